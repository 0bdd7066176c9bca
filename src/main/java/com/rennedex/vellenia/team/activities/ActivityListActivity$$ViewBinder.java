/*
 * ButterKnife calls this when the activity binds. It looks up the list view, stores it in the
 * activity's field and attaches the item click listener.
 */
package com.rennedex.vellenia.team.activities;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

/**
 * Binds mListView and forwards its item clicks to onItemClick; unbind clears the field.
 */
public class ActivityListActivity$$ViewBinder<T extends ActivityListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when lv_list is absent from the layout, and its message names the
    // field and method that needed the view.
    view = finder.findRequiredView(source, R.id.lv_list, "field 'mListView' and method 'onItemClick'");
    target.mListView = finder.castView(view, R.id.lv_list, "field 'mListView'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
          // Only the position is forwarded; the clicked view and row id are dropped.
          target.onItemClick(position);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // The item listener stays on the view; only the activity's reference is cleared.
    target.mListView = null;
  }
}
