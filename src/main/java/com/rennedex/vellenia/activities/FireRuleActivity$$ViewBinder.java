/*
 * Implements ButterKnife's binder for FireRuleActivity. bind finds R.id.wv_content and assigns it
 * to mWvContent, and unbind clears that field again.
 */
package com.rennedex.vellenia.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

/**
 * Binds the web view that shows the fire-value rules.
 */
public class FireRuleActivity$$ViewBinder<T extends FireRuleActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the layout has no such id. The quoted field name is only used in
    // that error message.
    view = finder.findRequiredView(source, R.id.wv_content, "field 'mWvContent'");
    target.mWvContent = finder.castView(view, R.id.wv_content, "field 'mWvContent'");
  }

  @Override
  public void unbind(T target) {
    target.mWvContent = null;
  }
}
