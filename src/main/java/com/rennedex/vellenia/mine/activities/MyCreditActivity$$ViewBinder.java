/*
 * Lets ButterKnife fill MyCreditActivity's mListView from lv_credit_records in bind and empty it
 * again in unbind, so the activity holds the list only between those two calls.
 */
package com.rennedex.vellenia.mine.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

/**
 * Binds only mListView from lv_credit_records, with no click listener.
 */
public class MyCreditActivity$$ViewBinder<T extends MyCreditActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws if lv_credit_records is absent from the layout.
    view = finder.findRequiredView(source, R.id.lv_credit_records, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.lv_credit_records, "field 'mListView'");
  }

  @Override
  public void unbind(T target) {
    target.mListView = null;
  }
}
