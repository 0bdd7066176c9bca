/*
 * Binds ResetPwdWithPwdActivity's three password inputs and its submit button by resource id, and
 * sends submit clicks to target.sumbit(). The one-argument constructor searches the activity's
 * window decor view, and the two-argument constructor does the lookups. Each lookup throws, naming
 * the field, if the view is missing or has the wrong type. unbind may run only once: it nulls the
 * fields and removes the click listener, so the listener no longer holds the activity.
 */
package com.rennedex.vellenia.login.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;

public class ResetPwdWithPwdActivity_ViewBinding implements Unbinder {
  private ResetPwdWithPwdActivity target;

  /**
   * Kept so unbind can detach the listener from the submit button after the activity's field has
   * been nulled.
   */
  private View view2131492959;

  @UiThread
  public ResetPwdWithPwdActivity_ViewBinding(ResetPwdWithPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPwdWithPwdActivity_ViewBinding(final ResetPwdWithPwdActivity target, View source) {
    this.target = target;

    View view;
    target.mOldPwd = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'mOldPwd'", EditText.class);
    target.mNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'mNewPwd'", EditText.class);
    target.mConfirmPwd = Utils.findRequiredViewAsType(source, R.id.et_confirm_pwd, "field 'mConfirmPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mSubmit' and method 'sumbit'");
    target.mSubmit = Utils.castView(view, R.id.btn_submit, "field 'mSubmit'", Button.class);
    view2131492959 = view;
    // The listener is debounced, so a rapid second tap is dropped instead of calling sumbit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sumbit();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    ResetPwdWithPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind hits the null check and throws.
    this.target = null;

    target.mOldPwd = null;
    target.mNewPwd = null;
    target.mConfirmPwd = null;
    target.mSubmit = null;

    view2131492959.setOnClickListener(null);
    view2131492959 = null;
  }
}
