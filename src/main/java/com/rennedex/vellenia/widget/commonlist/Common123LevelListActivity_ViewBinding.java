/*
 * Connects the list activity's pager, tab indicator and navigation bar fields to views found by
 * id, and clears them again on unbind. The one-argument constructor searches the window's decor
 * view, so it must run after the activity's content view is set.
 */
package com.rennedex.vellenia.widget.commonlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.widget.CustomNavBar;

public class Common123LevelListActivity_ViewBinding implements Unbinder {
    private Common123LevelListActivity target;

    @UiThread
    public Common123LevelListActivity_ViewBinding(Common123LevelListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Common123LevelListActivity_ViewBinding(Common123LevelListActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is absent or the view has another type,
        // so the layout must hold all three ids.
        target.mPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'mPager'", ViewPager.class);
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.tabLayout_, "field 'mIndicator'", SlidingTabLayout.class);
        target.mCustomNavBar = Utils.findRequiredViewAsType(source, R.id.custom_nav_bar, "field 'mCustomNavBar'", CustomNavBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Common123LevelListActivity target = this.target;
        // A second unbind throws instead of passing silently, because target was nulled the first
        // time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPager = null;
        target.mIndicator = null;
        target.mCustomNavBar = null;
    }
}
