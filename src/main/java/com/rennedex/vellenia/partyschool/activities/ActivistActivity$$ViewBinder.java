/*
 * Generated ButterKnife binder that finds the required lv_list view in the source, casts it into
 * the activity's mListView field, and sets that field back to null on unbind.
 */
package com.rennedex.vellenia.partyschool.activities;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class ActivistActivity$$ViewBinder<T extends ActivistActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_list, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.lv_list, "field 'mListView'");
  }

  @Override
  public void unbind(T target) {
    target.mListView = null;
  }
}
