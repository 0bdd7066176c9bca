/*
 * Binds three views of CancelActActivity by id into its fields and wires the submit button to
 * onSubmit; unbind clears the same fields.
 */
package com.rennedex.vellenia.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;

public class CancelActActivity$$ViewBinder<T extends CancelActActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout, so each of these views must
    // exist.
    view = finder.findRequiredView(source, R.id.et_content, "field 'mEtContent'");
    target.mEtContent = finder.castView(view, R.id.et_content, "field 'mEtContent'");
    view = finder.findRequiredView(source, R.id.tv_count_indicator, "field 'mTvCountIndicator'");
    target.mTvCountIndicator = finder.castView(view, R.id.tv_count_indicator, "field 'mTvCountIndicator'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onSubmit'");
    target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
    // The debouncing listener drops a click that follows another too closely, so a double tap does
    // not call onSubmit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are nulled; the click listener set in bind stays on the button.
    target.mEtContent = null;
    target.mTvCountIndicator = null;
    target.mBtnSubmit = null;
  }
}
