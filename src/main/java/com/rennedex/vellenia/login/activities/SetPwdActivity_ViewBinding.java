/*
 * Binds SetPwdActivity's protocol text, protocol image, password input and finish button. Three of
 * them get debounced click handlers: the text calls onViewClicked, the image calls
 * toggleAgreeProtocol and the button calls onFinish. Each lookup throws, naming the field, if the
 * view is missing or has the wrong type. unbind may run only once: it nulls the four fields, then
 * removes the three listeners so none of them keeps the activity reachable.
 */
package com.rennedex.vellenia.login.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;

public class SetPwdActivity_ViewBinding implements Unbinder {
  private SetPwdActivity target;

  /**
   * Each of these three fields holds one clickable view so that unbind can clear its listener.
   * They are cleared in the same order they were bound.
   */
  private View view2131492972;

  private View view2131492974;

  private View view2131492980;

  @UiThread
  public SetPwdActivity_ViewBinding(SetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPwdActivity_ViewBinding(final SetPwdActivity target, View source) {
    this.target = target;

    View view;
    // Using findRequiredView and then castView, rather than findRequiredViewAsType, keeps the
    // untyped view for both the listener and the activity's field.
    view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'mTvProtocol' and method 'onViewClicked'");
    target.mTvProtocol = Utils.castView(view, R.id.tv_protocol, "field 'mTvProtocol'", TextView.class);
    view2131492972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_protocol, "field 'mIvProtocol' and method 'toggleAgreeProtocol'");
    target.mIvProtocol = Utils.castView(view, R.id.iv_protocol, "field 'mIvProtocol'", ImageView.class);
    view2131492974 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleAgreeProtocol();
      }
    });
    // The password input only gets a field and has no handler here.
    target.mEtPWd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPWd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'mBtnFinish' and method 'onFinish'");
    target.mBtnFinish = Utils.castView(view, R.id.btn_finish, "field 'mBtnFinish'", Button.class);
    view2131492980 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinish();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    SetPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail at the check above.
    this.target = null;

    target.mTvProtocol = null;
    target.mIvProtocol = null;
    target.mEtPWd = null;
    target.mBtnFinish = null;

    view2131492972.setOnClickListener(null);
    view2131492972 = null;
    view2131492974.setOnClickListener(null);
    view2131492974 = null;
    view2131492980.setOnClickListener(null);
    view2131492980 = null;
  }
}
