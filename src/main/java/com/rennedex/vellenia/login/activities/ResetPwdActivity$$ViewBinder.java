/*
 * Attaches the reset screen's submit button, with its click handler, and the two password inputs
 * to ResetPwdActivity, and clears those fields on unbind. Every lookup is required, so a layout
 * missing any of the three ids fails at bind time.
 */
package com.rennedex.vellenia.login.activities;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;

public class ResetPwdActivity$$ViewBinder<T extends ResetPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onSubmit'");
    target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
    // Quick repeated taps are dropped by the debouncing listener before they reach onSubmit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSubmit(
        );
      }
    });
    target.mNewPwd = finder.castView(finder.<EditText>findRequiredView(source, R.id.et_new_pwd, "field 'mNewPwd'"), R.id.et_new_pwd, "field 'mNewPwd'");
    target.mConfirmPwd = finder.castView(finder.<EditText>findRequiredView(source, R.id.et_confirm_pwd, "field 'mConfirmPwd'"), R.id.et_confirm_pwd, "field 'mConfirmPwd'");
  }

  @Override public void unbind(T target) {
    target.mBtnSubmit = null;
    target.mNewPwd = null;
    target.mConfirmPwd = null;
  }
}
