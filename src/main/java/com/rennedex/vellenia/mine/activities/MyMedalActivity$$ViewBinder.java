/*
 * Connects MyMedalActivity to its layout. bind looks up the required lv_medals view (ButterKnife
 * fails at bind time if it is absent), stores it in mListView, and passes each tapped row's
 * position to onItemClick. unbind clears mListView so the activity drops its view reference.
 */
package com.rennedex.vellenia.mine.activities;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class MyMedalActivity$$ViewBinder<T extends com.rennedex.vellenia.mine.activities.MyMedalActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_medals, "field 'mListView' and method 'onItemClick'");
    target.mListView = finder.castView(view, R.id.lv_medals, "field 'mListView'");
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
