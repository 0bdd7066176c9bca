/*
 * Wires MyActivityActivity's list view through ButterKnife. bind looks up lv_list once, stores it
 * in mListView and forwards each row click to itemClick with the clicked row view and its
 * position. unbind clears the field so the activity no longer holds the view.
 */
package com.rennedex.vellenia.mine.activities;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

/**
 * Binds mListView and sends item clicks to itemClick.
 */
public class MyActivityActivity$$ViewBinder<T extends MyActivityActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws, naming the field and the method, if the list view is absent.
    view = finder.findRequiredView(source, R.id.lv_list, "field 'mListView' and method 'itemClick'");
    target.mListView = finder.castView(view, R.id.lv_list, "field 'mListView'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
          // The adapter row id is dropped; only the row view and the position reach itemClick.
          target.itemClick(itemView, position);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.mListView = null;
  }
}
