/*
 * Looks up each login-screen view by resource id in the source, casts it into the matching field
 * of the target activity, and attaches debounced click listeners that forward taps to the
 * activity's handler methods. bind must run before the activity reads any of those fields. unbind
 * only nulls the stored view fields, so the target no longer holds the views; the click listeners
 * stay on the views themselves.
 */
package com.rennedex.vellenia.login.activities;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;

public class LoginPwdActivity$$ViewBinder<T extends LoginPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each description string names the field or method
    // being bound, so a missing id fails with a message that points at that binding.
    View view;
    view = finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");
    target.mEtPhone = finder.castView(view, R.id.et_phone, "field 'mEtPhone'");
    view = finder.findRequiredView(source, R.id.et_pwd, "field 'mEtPwd'");
    target.mEtPwd = finder.castView(view, R.id.et_pwd, "field 'mEtPwd'");
    view = finder.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onLoginClicked'");
    target.mBtnLogin = finder.castView(view, R.id.btn_login, "field 'mBtnLogin'");
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a quick double tap does not
    // call onLoginClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.cb_agree, "field 'mCbAgree'");
    target.mCbAgree = finder.castView(view, R.id.cb_agree, "field 'mCbAgree'");
    view = finder.findRequiredView(source, R.id.tv_privacy, "field 'mTvPrivacy'");
    target.mTvPrivacy = finder.castView(view, R.id.tv_privacy, "field 'mTvPrivacy'");
    view = finder.findRequiredView(source, R.id.tv_version, "field 'mTvVersion'");
    target.mTvVersion = finder.castView(view, R.id.tv_version, "field 'mTvVersion'");
    // These three views are bound only for their click handlers and no field stores them, which is
    // why unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.tv_sms_login, "method 'onMTvSmsLoginClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvSmsLoginClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_register, "method 'onMTvRegisterClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvRegisterClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_find_pwd, "method 'onMTvFindPwdClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvFindPwdClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mEtPhone = null;
    target.mEtPwd = null;
    target.mBtnLogin = null;
    target.mCbAgree = null;
    target.mTvPrivacy = null;
    target.mTvVersion = null;
  }
}
