/*
 * Binds the WebView with id wv_content to mWvContent and clears it in unbind. bind fails if the
 * layout has no view with that id.
 */
package com.rennedex.vellenia.team.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class TeamIntroActivity$$ViewBinder<T extends TeamIntroActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wv_content, "field 'mWvContent'");
    target.mWvContent = finder.castView(view, R.id.wv_content, "field 'mWvContent'");
  }

  @Override
  public void unbind(T target) {
    target.mWvContent = null;
  }
}
