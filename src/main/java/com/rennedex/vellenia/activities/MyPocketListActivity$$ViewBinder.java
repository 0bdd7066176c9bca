/*
 * Looks up the custom nav bar, the sliding tab layout and the view pager by id in the source and
 * stores each, cast to its widget type, in the target's matching field. Every lookup is required
 * and names its field in the error it reports; unbind sets all three fields back to null.
 */
package com.rennedex.vellenia.activities;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.widget.CustomNavBar;
import com.rennedex.vellenia.widget.SlidingTabLayout;

public class MyPocketListActivity$$ViewBinder<T extends MyPocketListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.custom_nav_bar, "field 'mCustomNavBar'");
    target.mCustomNavBar = (CustomNavBar) finder.castView(view, R.id.custom_nav_bar, "field 'mCustomNavBar'");
    view = (View) finder.findRequiredView(source, R.id.tabLayout_, "field 'mTabLayout'");
    target.mTabLayout = (SlidingTabLayout) finder.castView(view, R.id.tabLayout_, "field 'mTabLayout'");
    view = (View) finder.findRequiredView(source, R.id.vp_pager, "field 'mVpPager'");
    target.mVpPager = (ViewPager) finder.castView(view, R.id.vp_pager, "field 'mVpPager'");
  }

  @Override
  public void unbind(T target) {
    target.mCustomNavBar = null;
    target.mTabLayout = null;
    target.mVpPager = null;
  }
}
