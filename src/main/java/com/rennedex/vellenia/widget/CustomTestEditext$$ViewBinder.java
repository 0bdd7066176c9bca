/*
 * Assigns the numbering TextView and the answer EditText of a CustomTestEditext from its layout,
 * finding each by id through the Finder and casting it to the field type; unbind clears both. The
 * EditText comes from id ed_answer1 although the field is named mEdAnswer2.
 */
package com.rennedex.vellenia.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class CustomTestEditext$$ViewBinder<T extends CustomTestEditext> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_answer1, "field 'mTvAnswer1'");
    target.mTvAnswer1 = finder.castView(view, R.id.tv_answer1, "field 'mTvAnswer1'");
    view = finder.findRequiredView(source, R.id.ed_answer1, "field 'mEdAnswer2'");
    target.mEdAnswer2 = finder.castView(view, R.id.ed_answer1, "field 'mEdAnswer2'");
  }

  @Override
  public void unbind(T target) {
    target.mTvAnswer1 = null;
    target.mEdAnswer2 = null;
  }
}
