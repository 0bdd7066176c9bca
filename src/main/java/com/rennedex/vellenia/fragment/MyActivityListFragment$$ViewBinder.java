/*
 * Connects a MyActivityListFragment to its layout: it finds the list and the refresh layout by id
 * and stores them in the fragment's fields. Item taps on the list are forwarded to the fragment's
 * onItemClick with all four adapter arguments. unbind clears both fields.
 */
package com.rennedex.vellenia.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyActivityListFragment$$ViewBinder<T extends MyActivityListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view is used as an AdapterView, so R.id.lv_list must be a list-type view or the cast
    // fails.
    view = finder.findRequiredView(source, R.id.lv_list, "field 'mLvList' and method 'onItemClick'");
    target.mLvList = finder.castView(view, R.id.lv_list, "field 'mLvList'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // The position passed on here is what onItemClick uses to index listDatas.
          target.onItemClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
  }

  /**
   * The item click listener set in bind stays on the list; only the fields are cleared.
   */
  @Override
  public void unbind(T target) {
    target.mLvList = null;
    target.mRefreshLayout = null;
  }
}
