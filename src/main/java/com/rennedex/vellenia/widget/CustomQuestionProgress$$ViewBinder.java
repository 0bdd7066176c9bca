/*
 * Assigns the mLlProgress container of a CustomQuestionProgress from its layout through the
 * Finder, casting it to LinearLayout, and clears that single field again on unbind.
 */
package com.rennedex.vellenia.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class CustomQuestionProgress$$ViewBinder<T extends CustomQuestionProgress> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_progress, "field 'mLlProgress'");
    target.mLlProgress = finder.castView(view, R.id.ll_progress, "field 'mLlProgress'");
  }

  @Override
  public void unbind(T target) {
    target.mLlProgress = null;
  }
}
