/*
 * Binds the list view of ModelListActivity into mListView and forwards each item click, with
 * parent, clicked view, position and id, to the activity's onItemClick2. unbind only nulls the
 * field.
 */
package com.rennedex.vellenia.home.activities;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class ModelListActivity$$ViewBinder<T extends ModelListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ********************** findRequiredView start ********************************
    view = finder.findRequiredView(source, R.id.lv_list, "field 'mListView' and method 'onItemClick2'");
    target.mListView = finder.castView(view, R.id.lv_list, "field 'mListView'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onItemClick2(parent, itemView, position, id);
      }
    });
    // ********************** findRequiredView end ********************************
  }

  @Override
  public void unbind(T target) {
    target.mListView = null;

  }
}
