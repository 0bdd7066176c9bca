/*
 * Puts the list view from the layout into the activity's mListView field and passes each item
 * click to the activity's onItemClick as a position. unbind clears that field.
 */
package com.rennedex.vellenia.partyschool.activities;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class TestListActivity$$ViewBinder<T extends TestListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_list, "field 'mListView' and method 'onItemClick'");
    target.mListView = (ListView) finder.castView(view, R.id.lv_list, "field 'mListView'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // Only the position is passed on; the activity looks the item up in its own data list.
        target.onItemClick(position);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mListView = null;
  }
}
