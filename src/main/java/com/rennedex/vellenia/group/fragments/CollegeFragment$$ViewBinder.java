/*
 * Connects CollegeFragment's view fields to its inflated layout. bind looks up six views by
 * resource id in source, casts each to its field's type and assigns it on the target, and unbind
 * clears the same six fields, so bind has to run before the fragment uses them.
 */
package com.rennedex.vellenia.group.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class CollegeFragment$$ViewBinder<T extends CollegeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is missing, so every id
    // listed here must exist in the layout.
    view = finder.findRequiredView(source, R.id.search_view, "field 'mSearchView'");
    target.mSearchView = finder.castView(view, R.id.search_view, "field 'mSearchView'");
    view = finder.findRequiredView(source, R.id.tabLayout_, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tabLayout_, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.vp_pager, "field 'mVpPager'");
    target.mVpPager = finder.castView(view, R.id.vp_pager, "field 'mVpPager'");
    view = finder.findRequiredView(source, R.id.iv_scan, "field 'mIvScan'");
    target.mIvScan = finder.castView(view, R.id.iv_scan, "field 'mIvScan'");
    view = finder.findRequiredView(source, R.id.iv_task, "field 'mIvTask'");
    target.mIvTask = finder.castView(view, R.id.iv_task, "field 'mIvTask'");
    view = finder.findRequiredView(source, R.id.tv_test, "field 'mTvTest'");
    target.mTvTest = finder.castView(view, R.id.tv_test, "field 'mTvTest'");
  }

  /**
   * Any field added to bind needs a matching line here so the fragment drops that view reference
   * on teardown.
   */
  @Override public void unbind(T target) {
    target.mSearchView = null;
    target.mTabLayout = null;
    target.mVpPager = null;
    target.mIvScan = null;
    target.mIvTask = null;
    target.mTvTest = null;
  }
}
