/*
 * Fills the fragment's pager and tab indicator fields from the given root view and nulls them on
 * unbind. Only the two-argument constructor exists, so the caller must pass a root that contains
 * both ids. The indicator type here is the app's own SlidingTabLayout.
 */
package com.rennedex.vellenia.widget.commonlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.widget.SlidingTabLayout;

public class CommonListIndicatorFragment_ViewBinding implements Unbinder {
    private CommonListIndicatorFragment target;

    @UiThread
    public CommonListIndicatorFragment_ViewBinding(CommonListIndicatorFragment target, View source) {
        this.target = target;

        target.mPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'mPager'", ViewPager.class);
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.tabLayout_, "field 'mIndicator'", SlidingTabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonListIndicatorFragment target = this.target;
        // A repeated unbind throws, since target is nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPager = null;
        target.mIndicator = null;
    }
}
