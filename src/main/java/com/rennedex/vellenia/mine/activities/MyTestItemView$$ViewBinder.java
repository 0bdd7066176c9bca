/*
 * Fills the three text fields of MyTestItemView from its row layout and clears them on unbind.
 * setData in the view writes into these fields, so bind must run before any data is set.
 */
package com.rennedex.vellenia.mine.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

/**
 * Binds the title, date and status texts of one test/questionnaire row.
 */
public class MyTestItemView$$ViewBinder<T extends MyTestItemView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws, naming the field, if its id is missing from the row layout.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'");
    target.mTvStatus = finder.castView(view, R.id.tv_status, "field 'mTvStatus'");
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mTvTime = null;
    target.mTvStatus = null;
  }
}
