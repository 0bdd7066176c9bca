/*
 * Connects SetPwdActivity's views to its fields and click handlers as its ButterKnife binder. bind
 * finds four views in source and stores each in one of the target's package-visible fields. It
 * gives three of those views debounced listeners that call onViewClicked, toggleAgreeProtocol and
 * onFinish. unbind clears the same four fields.
 */
package com.rennedex.vellenia.login.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;

public class SetPwdActivity$$ViewBinder<T extends com.rennedex.vellenia.login.activities.SetPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws with this description if the layout has no such id, so a missing view fails at bind
    // time instead of showing up later as a null field.
    view = finder.findRequiredView(source, R.id.tv_protocol, "field 'mTvProtocol' and method 'onViewClicked'");
    target.mTvProtocol = finder.castView(view, R.id.tv_protocol, "field 'mTvProtocol'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_protocol, "field 'mIvProtocol' and method 'toggleAgreeProtocol'");
    target.mIvProtocol = finder.castView(view, R.id.iv_protocol, "field 'mIvProtocol'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleAgreeProtocol();
      }
    });
    target.mEtPWd = finder.castView(finder.findRequiredView(source, R.id.et_pwd, "field 'mEtPWd'"), R.id.et_pwd, "field 'mEtPWd'");
    view = finder.findRequiredView(source, R.id.btn_finish, "field 'mBtnFinish' and method 'onFinish'");
    target.mBtnFinish = finder.castView(view, R.id.btn_finish, "field 'mBtnFinish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinish();
      }
    });
  }

  /**
   * Clears only the fields; the listeners set in bind stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.mTvProtocol = null;
    target.mIvProtocol = null;
    target.mEtPWd = null;
    target.mBtnFinish = null;
  }
}
