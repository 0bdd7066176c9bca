/*
 * Binds the old, new and confirm password inputs and the submit button of ResetPwdWithPwdActivity,
 * and routes submit clicks to its sumbit method. Each id is required, so a missing view fails
 * during bind. unbind nulls the four fields but leaves the click listener on the button.
 */
package com.rennedex.vellenia.login.activities;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;

public class ResetPwdWithPwdActivity$$ViewBinder<T extends ResetPwdWithPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.mOldPwd = finder.castView(finder.<EditText>findRequiredView(source, R.id.et_old_pwd, "field 'mOldPwd'"), R.id.et_old_pwd, "field 'mOldPwd'");
    target.mNewPwd = finder.castView(finder.<EditText>findRequiredView(source, R.id.et_new_pwd, "field 'mNewPwd'"), R.id.et_new_pwd, "field 'mNewPwd'");
    target.mConfirmPwd = finder.castView(finder.<EditText>findRequiredView(source, R.id.et_confirm_pwd, "field 'mConfirmPwd'"), R.id.et_confirm_pwd, "field 'mConfirmPwd'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'mSubmit' and method 'sumbit'");
    target.mSubmit = finder.castView(view, R.id.btn_submit, "field 'mSubmit'");
    // Debounced, so taps in quick succession trigger sumbit only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.sumbit(
        );
      }
    });
  }

  @Override public void unbind(T target) {
    target.mOldPwd = null;
    target.mNewPwd = null;
    target.mConfirmPwd = null;
    target.mSubmit = null;
  }
}
