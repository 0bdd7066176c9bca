/*
 * Connects PrivacyActivity's mTvContent field to the tv_content view, cast to TextView, and clears
 * that field again on unbind.
 */
package com.rennedex.vellenia.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class PrivacyActivity$$ViewBinder<T extends PrivacyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'mTvContent'");
  }

  @Override
  public void unbind(T target) {
    // Drops the view reference so the activity no longer holds the released view.
    target.mTvContent = null;
  }
}
