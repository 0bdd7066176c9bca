/*
 * Connects MyLikeActivity to its layout. bind looks up the required lv_list view (ButterKnife
 * fails at bind time if it is missing), stores it in mListView, and forwards each tapped row's
 * position to onItemClick. unbind clears mListView so the activity stops referencing the view.
 */
package com.rennedex.vellenia.mine.activities;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class MyLikeActivity$$ViewBinder<T extends com.rennedex.vellenia.mine.activities.MyLikeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_list, "field 'mListView' and method 'onItemClick'");
    target.mListView = finder.castView(view, R.id.lv_list, "field 'mListView'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onItemClick(position);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mListView = null;
  }
}
