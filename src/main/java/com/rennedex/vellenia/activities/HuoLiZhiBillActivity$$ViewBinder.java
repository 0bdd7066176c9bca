/*
 * Looks up seven required views of HuoLiZhiBillActivity by id and assigns them to its fields;
 * unbind sets the same seven fields back to null. No listeners are attached here, so clicks are
 * wired in the activity itself.
 */
package com.rennedex.vellenia.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class HuoLiZhiBillActivity$$ViewBinder<T extends HuoLiZhiBillActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.custom_nav_bar, "field 'mCustomNavBar'");
    target.mCustomNavBar = finder.castView(view, R.id.custom_nav_bar, "field 'mCustomNavBar'");
    // castView converts each found view to the field's declared type, such as SlidingTabLayout for
    // mTabLayout. The id must match the layout exactly, including its trailing underscore.
    view = finder.findRequiredView(source, R.id.tabLayout_, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tabLayout_, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.vp_pager, "field 'mVpPager'");
    target.mVpPager = finder.castView(view, R.id.vp_pager, "field 'mVpPager'");
    view = finder.findRequiredView(source, R.id.tv_rule, "field 'mTvRule'");
    target.mTvRule = finder.castView(view, R.id.tv_rule, "field 'mTvRule'");
    view = finder.findRequiredView(source, R.id.tv_year_fire, "field 'mTvYearFire'");
    target.mTvYearFire = finder.castView(view, R.id.tv_year_fire, "field 'mTvYearFire'");
    view = finder.findRequiredView(source, R.id.tv_top1, "field 'mTvTop1'");
    target.mTvTop1 = finder.castView(view, R.id.tv_top1, "field 'mTvTop1'");
    view = finder.findRequiredView(source, R.id.tv_top2, "field 'mTvTop2'");
    target.mTvTop2 = finder.castView(view, R.id.tv_top2, "field 'mTvTop2'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the references to the views, so the activity must not touch them
    // after unbinding.
    target.mCustomNavBar = null;
    target.mTabLayout = null;
    target.mVpPager = null;
    target.mTvRule = null;
    target.mTvYearFire = null;
    target.mTvTop1 = null;
    target.mTvTop2 = null;
  }
}
