/*
 * Wires the SMS login screen's views to its fields and click handlers, and later clears those
 * fields. The host activity calls bind once its layout is in place; each required id is looked up
 * in the given source and cast to the field's type. Five views get click listeners that forward to
 * no-argument methods on the target. Unbind then nulls the seven view fields so they no longer
 * hold the views.
 */
package com.rennedex.vellenia.login.activities;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;

public class LoginSMSActivity$$ViewBinder<T extends LoginSMSActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for the two views that need both a field and a click handler, so each is looked up
    // only once.
    View view;
    // Field and method bindings
    target.mEtPhone = finder.castView((View) finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'"), R.id.et_phone, "field 'mEtPhone'");
    target.mEtSmsCode = finder.castView((View) finder.findRequiredView(source, R.id.et_sms_code, "field 'mEtSmsCode'"), R.id.et_sms_code, "field 'mEtSmsCode'");
    // The description text names the field and method that depend on this id, and the finder
    // reports it if the view is absent from the layout.
    view = finder.findRequiredView(source, R.id.tv_request_code, "field 'mTvRequestCode' and method 'onRequestCode'");
    target.mTvRequestCode = finder.castView(view, R.id.tv_request_code, "field 'mTvRequestCode'");
    // A debouncing listener drops repeated taps that arrive close together, so a double tap does
    // not fire two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRequestCode();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The register, password-login and forgot-password views that follow are never stored in
    // fields; they are looked up only to attach listeners.
    target.mCbAgree = finder.castView((View) finder.findRequiredView(source, R.id.cb_agree, "field 'mCbAgree'"), R.id.cb_agree, "field 'mCbAgree'");
    target.mTvPrivacy = finder.castView((View) finder.findRequiredView(source, R.id.tv_privacy, "field 'mTvPrivacy'"), R.id.tv_privacy, "field 'mTvPrivacy'");
    target.mTvVersion = finder.castView((View) finder.findRequiredView(source, R.id.tv_version, "field 'mTvVersion'"), R.id.tv_version, "field 'mTvVersion'");
    ((View) finder.findRequiredView(source, R.id.tv_register, "method 'onMTvRegisterClicked'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvRegisterClicked();
      }
    });
    ((View) finder.findRequiredView(source, R.id.tv_pwd_login, "method 'onPwdLoginClicked'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPwdLoginClicked();
      }
    });
    ((View) finder.findRequiredView(source, R.id.tv_find_pwd, "method 'onFindPwd'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFindPwd();
      }
    });
  }

  /**
   * Only the fields are nulled here; the click listeners stay attached to their views.
   */
  @Override
  public void unbind(T target) {
    target.mEtPhone = null;
    target.mEtSmsCode = null;
    target.mTvRequestCode = null;
    target.mBtnSubmit = null;
    target.mCbAgree = null;
    target.mTvPrivacy = null;
    target.mTvVersion = null;
  }
}
