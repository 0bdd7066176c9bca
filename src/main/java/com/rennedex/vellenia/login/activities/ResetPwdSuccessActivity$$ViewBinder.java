/*
 * Hooks the back button of the success screen to ResetPwdSuccessActivity.exit. With no fields
 * bound, unbind has nothing to clear and the listener stays on the button.
 */
package com.rennedex.vellenia.login.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;

public class ResetPwdSuccessActivity$$ViewBinder<T extends ResetPwdSuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "method 'exit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.exit(
        );
      }
    });
  }

  @Override public void unbind(T target) {
  }
}
