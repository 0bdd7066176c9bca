/*
 * Wires a CollectFragment's views once its layout exists. bind looks up the list and the refresh
 * layout by resource id, stores them in the fragment's package-visible fields, and routes list
 * item taps to the fragment's onItemClick. unbind nulls the same two fields, so the fragment holds
 * no view references afterward.
 */
package com.rennedex.vellenia.partyschool.fragments;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class CollectFragment$$ViewBinder<T extends com.rennedex.vellenia.partyschool.fragments.CollectFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and method that depend on this view, so a layout
    // without lv_list fails with a message pointing at them.
    view = finder.findRequiredView(source, com.rennedex.vellenia.R.id.lv_list, "field 'mLvList' and method 'onItemClick'");
    target.mLvList = finder.castView(view, com.rennedex.vellenia.R.id.lv_list, "field 'mLvList'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // All four listener arguments pass through unchanged, so the position indexes the
          // fragment's list directly.
          target.onItemClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, com.rennedex.vellenia.R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, com.rennedex.vellenia.R.id.refresh_layout, "field 'mRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.mLvList = null;
    target.mRefreshLayout = null;
  }
}
