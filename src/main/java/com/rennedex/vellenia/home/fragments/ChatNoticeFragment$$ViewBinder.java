/*
 * Finds the list view of ChatNoticeFragment in its layout, stores it in the fragment's field and
 * forwards item clicks to the fragment by position; unbind clears the field so the fragment no
 * longer holds the view.
 */
package com.rennedex.vellenia.home.fragments;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class ChatNoticeFragment$$ViewBinder<T extends ChatNoticeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_list, "field 'mListView' and method 'OnItemClicked'");
    target.mListView = finder.castView(view, R.id.lv_list, "field 'mListView'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // Only the row position is passed on; the clicked row view and its id are dropped.
        target.OnItemClicked(position);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mListView = null;
  }
}
