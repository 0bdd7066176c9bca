/*
 * Binds lv_list to CommonListFragment.mListView and forwards item taps to the fragment's
 * onItemClick; unbind clears the field again.
 */
package com.rennedex.vellenia.partyschool.fragments;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class CommonListFragment$$ViewBinder<T extends com.rennedex.vellenia.partyschool.fragments.CommonListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, com.rennedex.vellenia.R.id.lv_list, "field 'mListView' and method 'onItemClick'");
    target.mListView = finder.castView(view, com.rennedex.vellenia.R.id.lv_list, "field 'mListView'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // Only the tapped position is forwarded. The parent view, row view and row id are
          // dropped, so the handler looks the item up by position in its own data list.
          target.onItemClick(p2);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.mListView = null;
  }
}
