/*
 * Binds the sign-in popup's title and day texts, its sign-in button and the parent
 * ConstraintLayout. Clicks on the button go to signIn and clicks on the parent go to cancel. Both
 * clickable views are also stored on the target, so unbind clears them there and removes their
 * listeners through the copies kept here.
 */
package com.rennedex.vellenia.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;

public class SignInPop_ViewBinding implements Unbinder {
  private SignInPop target;

  private View btnSignInView;

  private View clParentView;

  @UiThread
  public SignInPop_ViewBinding(SignInPop target, View source) {
    this.target = target;

    View view;
    target.mTvTipTitle = Utils.findRequiredViewAsType(source, R.id.tv_tip_title, "field 'mTvTipTitle'", TextView.class);
    target.mTvSignDay = Utils.findRequiredViewAsType(source, R.id.tv_sign_day, "field 'mTvSignDay'", TextView.class);
    // A missing view, or one that is not a Button, with this id throws here before any listener is
    // attached to it.
    view = Utils.findRequiredView(source, R.id.btn_sign_in, "field 'mBtnSignIn' and method 'signIn'");
    target.mBtnSignIn = Utils.castView(view, R.id.btn_sign_in, "field 'mBtnSignIn'", Button.class);
    btnSignInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signIn();
      }
    });
    // The parent layout itself is clickable, so a tap on it that no clickable child consumes calls
    // cancel, while a tap on the sign-in button calls signIn instead.
    view = Utils.findRequiredView(source, R.id.cl_parent, "field 'cl_parent' and method 'cancel'");
    target.cl_parent = Utils.castView(view, R.id.cl_parent, "field 'cl_parent'", ConstraintLayout.class);
    clParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInPop target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTipTitle = null;
    target.mTvSignDay = null;
    target.mBtnSignIn = null;
    target.cl_parent = null;

    btnSignInView.setOnClickListener(null);
    btnSignInView = null;
    clParentView.setOnClickListener(null);
    clParentView = null;
  }
}
