/*
 * Binds and releases the three text views of MyInfoStatusDetailActivity. bind looks up each
 * required view by resource id in the source and casts it into the matching target field, and
 * unbind sets the same fields back to null so the target no longer holds the views.
 */
package com.rennedex.vellenia.home.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class MyInfoStatusDetailActivity$$ViewBinder<T extends MyInfoStatusDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field description only labels the field in the error raised when the lookup or
    // cast fails.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitleView'");
    target.mTvTitleView = finder.castView(view, R.id.tv_title, "field 'mTvTitleView'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTimeView'");
    target.mTvTimeView = finder.castView(view, R.id.tv_time, "field 'mTvTimeView'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
  }

  @Override
  public void unbind(T target) {
    target.mTvTitleView = null;
    target.mTvTimeView = null;
    target.mTvContent = null;
  }
}
