/*
 * Looks up the tab strip and pager for MyTaskActivity and stores them in mTabLayout and mVpPager.
 * findRequiredView and castView throw, naming the quoted field, if a view is missing or has
 * another type. unbind clears both fields.
 */
package com.rennedex.vellenia.group.activities;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.widget.SlidingTabLayout;

public class MyTaskActivity$$ViewBinder<T extends MyTaskActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.mTabLayout = finder.<SlidingTabLayout>castView(finder.<View>findRequiredView(source, R.id.tabLayout_, "field 'mTabLayout'"), R.id.tabLayout_, "field 'mTabLayout'");
    target.mVpPager = finder.<ViewPager>castView(finder.<View>findRequiredView(source, R.id.vp_pager, "field 'mVpPager'"), R.id.vp_pager, "field 'mVpPager'");
  }

  @Override
  public void unbind(T target) {
    target.mTabLayout = null;
    target.mVpPager = null;
  }
}
