/*
 * Binds the list view of a TeamTabFragment1 into mListView and forwards item clicks to onItemClick
 * with the raw list position. That position still counts the banner header the fragment adds.
 * unbind clears the field.
 */
package com.rennedex.vellenia.team.fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class TeamTabFragment1$$ViewBinder<T extends TeamTabFragment1> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_list, "field 'mListView' and method 'onItemClick'");
    target.mListView = finder.castView(view, R.id.lv_list, "field 'mListView'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p2);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mListView = null;
  }
}
