/*
 * Looks up the view with id lv_list in the source and stores it, cast to ListView, in the target's
 * mListView field; unbind sets that field back to null so the target stops holding the view.
 */
package com.rennedex.vellenia.activities;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class MyDynamicActivity$$ViewBinder<T extends MyDynamicActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.lv_list, "field 'mListView'");
    target.mListView = (ListView) finder.castView(view, R.id.lv_list, "field 'mListView'");
  }

  @Override
  public void unbind(T target) {
    target.mListView = null;
  }
}
