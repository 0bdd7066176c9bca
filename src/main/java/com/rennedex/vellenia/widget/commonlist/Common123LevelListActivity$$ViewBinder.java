/*
 * Binds the view pager, the tab strip and the navigation bar of the activity's layout to its
 * package-visible fields, and sets them back to null on unbind. Each lookup finds the view and
 * then casts it, and the description string names the field in the error ButterKnife raises when
 * that view is missing or has the wrong type.
 */
package com.rennedex.vellenia.widget.commonlist;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.widget.CustomNavBar;

public class Common123LevelListActivity$$ViewBinder<T extends com.rennedex.vellenia.widget.commonlist.Common123LevelListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.vp_pager, "field 'mPager'");
        target.mPager = (ViewPager) finder.castView(view, R.id.vp_pager, "field 'mPager'");
        view = (View) finder.findRequiredView(source, R.id.tabLayout_, "field 'mIndicator'");
        target.mIndicator = (SlidingTabLayout) finder.castView(view, R.id.tabLayout_, "field 'mIndicator'");
        view = (View) finder.findRequiredView(source, R.id.custom_nav_bar, "field 'mCustomNavBar'");
        target.mCustomNavBar = (CustomNavBar) finder.castView(view, R.id.custom_nav_bar, "field 'mCustomNavBar'");
    }

    @Override
    public void unbind(T target) {
        // Clears only the three references; the views themselves are left untouched.
        target.mPager = null;
        target.mIndicator = null;
        target.mCustomNavBar = null;
    }
}
