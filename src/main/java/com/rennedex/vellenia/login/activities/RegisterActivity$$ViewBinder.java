/*
 * Connects RegisterActivity's views to its fields and click handlers, and clears those fields on
 * unbind. bind looks up each id through the Finder, which fails with the quoted description if the
 * view is missing. It then casts and assigns the view. The request-code, next and protocol views
 * also get click listeners that call back into the activity.
 */
package com.rennedex.vellenia.login.activities;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.mEtPhone = finder.castView(finder.<EditText>findRequiredView(source, R.id.et_phone, "field 'mEtPhone'"), R.id.et_phone, "field 'mEtPhone'");
    target.mEtCode = finder.castView(finder.<EditText>findRequiredView(source, R.id.et_sms_code, "field 'mEtCode'"), R.id.et_sms_code, "field 'mEtCode'");
    // This view is both a field and a click source, so it is found once into the shared local. The
    // same view is then reused for the cast and the listener.
    view = finder.findRequiredView(source, R.id.tv_request_code, "field 'mTvRequestCode' and method 'requestCode'");
    target.mTvRequestCode = finder.castView(view, R.id.tv_request_code, "field 'mTvRequestCode'");
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
    // tap sends one code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.requestCode(
        );
      }
    });
    view = finder.findRequiredView(source, R.id.btn_next, "field 'mNext' and method 'verifyCode'");
    target.mNext = finder.castView(view, R.id.btn_next, "field 'mNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.verifyCode(
        );
      }
    });
    target.mCbProtocol = finder.castView(finder.<CheckBox>findRequiredView(source, R.id.cb_protocol, "field 'mCbProtocol'"), R.id.cb_protocol, "field 'mCbProtocol'");
    target.mEtPWd = finder.castView(finder.<EditText>findRequiredView(source, R.id.et_pwd, "field 'mEtPWd'"), R.id.et_pwd, "field 'mEtPWd'");
    // The protocol text has no field; it is looked up only to attach the click that opens the
    // service agreement.
    view = finder.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(
        );
      }
    });
  }

  /**
   * Only field references are cleared; the listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.mEtPhone = null;
    target.mEtCode = null;
    target.mTvRequestCode = null;
    target.mNext = null;
    target.mCbProtocol = null;
    target.mEtPWd = null;
  }
}
