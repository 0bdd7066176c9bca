/*
 * Binds TestAnalyzeActivity's list field to the lv_list view, failing through the Finder if that
 * view is missing, and clears the field on unbind.
 */
package com.rennedex.vellenia.partyschool.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class TestAnalyzeActivity$$ViewBinder<T extends TestAnalyzeActivity> implements ButterKnife.ViewBinder<T> {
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
