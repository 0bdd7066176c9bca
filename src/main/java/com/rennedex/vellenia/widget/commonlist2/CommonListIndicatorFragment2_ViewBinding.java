/*
 * Fills the second fragment's pager and tab indicator fields from the given root view and nulls
 * them on unbind. With only the two-argument constructor, the caller must pass a root that holds
 * both ids. The pager is the androidx type, and the indicator comes from the flyco tab layout
 * library.
 */
package com.rennedex.vellenia.widget.commonlist2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.rennedex.vellenia.R;

public class CommonListIndicatorFragment2_ViewBinding implements Unbinder {
    private CommonListIndicatorFragment2 target;

    @UiThread
    public CommonListIndicatorFragment2_ViewBinding(CommonListIndicatorFragment2 target, View source) {
        this.target = target;

        target.mPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'mPager'", ViewPager.class);
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.tabLayout_, "field 'mIndicator'", SlidingTabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonListIndicatorFragment2 target = this.target;
        // A repeated unbind throws, because target was nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPager = null;
        target.mIndicator = null;
    }
}
