/*
 * Binds the list view with id lv_list to mListView and forwards row taps to the activity's
 * onItemClick with just the row position. unbind clears mListView.
 */
package com.rennedex.vellenia.team.activities;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class TeamDynamicListActivity$$ViewBinder<T extends TeamDynamicListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_list, "field 'mListView' and method 'onItemClick'");
    target.mListView = finder.castView(view, R.id.lv_list, "field 'mListView'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
          // The position is passed unchanged, and the activity uses it directly as an index into
          // its data list.
          target.onItemClick(position);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.mListView = null;
  }
}
