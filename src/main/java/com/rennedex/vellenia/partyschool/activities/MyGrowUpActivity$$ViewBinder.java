/*
 * Binds MyGrowUpActivity's navigation bar, sliding tab strip and view pager from its layout into
 * the activity's fields, and clears the same three fields in unbind. Each lookup fails if its id
 * is absent, so the layout must contain all three views.
 */
package com.rennedex.vellenia.partyschool.activities;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.widget.CustomNavBar;
import com.rennedex.vellenia.widget.SlidingTabLayout;

public class MyGrowUpActivity$$ViewBinder<T extends MyGrowUpActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.custom_nav_bar, "field 'mCustomNavBar'");
    target.mCustomNavBar = (CustomNavBar) finder.castView(view, R.id.custom_nav_bar, "field 'mCustomNavBar'");
    view = finder.findRequiredView(source, R.id.tabLayout_, "field 'mTabLayout'");
    target.mTabLayout = (SlidingTabLayout) finder.castView(view, R.id.tabLayout_, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.vp_pager, "field 'mVpPager'");
    target.mVpPager = (ViewPager) finder.castView(view, R.id.vp_pager, "field 'mVpPager'");
  }

  @Override
  public void unbind(T target) {
    // unbind only drops the field references; the pager keeps its adapter.
    target.mCustomNavBar = null;
    target.mTabLayout = null;
    target.mVpPager = null;
  }
}
