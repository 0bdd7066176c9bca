/*
 * Looks up the search box, pager, tab strip and scan icon of IndexFragment in its layout and
 * stores them in the fragment's fields. Clicks on the scan icon reach onViewClicked through a
 * debouncing listener. unbind nulls the same four fields so the fragment no longer holds the
 * views.
 */
package com.rennedex.vellenia.home.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;

public class IndexFragment$$ViewBinder<T extends IndexFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.search_view, "field 'mSearchView'");
    target.mSearchView = finder.castView(view, R.id.search_view, "field 'mSearchView'");
    view = finder.findRequiredView(source, R.id.vp_pager, "field 'mVpPager'");
    target.mVpPager = finder.castView(view, R.id.vp_pager, "field 'mVpPager'");
    view = finder.findRequiredView(source, R.id.tabLayout_, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tabLayout_, "field 'mTabLayout'");
    // The scan icon is the only view here that gets a listener, and the debouncing listener
    // filters out rapid repeat taps.
    view = finder.findRequiredView(source, R.id.iv_scan2, "field 'mIvScan' and method 'onViewClicked'");
    target.mIvScan = finder.castView(view, R.id.iv_scan2, "field 'mIvScan'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onViewClicked();
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.mSearchView = null;
    target.mVpPager = null;
    target.mTabLayout = null;
    target.mIvScan = null;
  }
}
