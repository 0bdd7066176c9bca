/*
 * Binds the nav bar's back icon, title, right icon, right text, ConstraintLayout parent and status
 * bar view from a source view into a CustomNavBar. unbind nulls all six fields and throws if it is
 * called a second time. This binder sets up no click handling, so taps on the back or right views
 * are not handled by it.
 */
package com.rennedex.vellenia.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;

public class CustomNavBar_ViewBinding implements Unbinder {
  private CustomNavBar target;

  @UiThread
  public CustomNavBar_ViewBinding(CustomNavBar target) {
    this(target, target);
  }

  @UiThread
  public CustomNavBar_ViewBinding(CustomNavBar target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.iv_nav_back, "field 'mBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'mTitle'", TextView.class);
    target.mRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_nav_right, "field 'mRightIcon'", ImageView.class);
    target.mRightText = Utils.findRequiredViewAsType(source, R.id.tv_nav_right, "field 'mRightText'", TextView.class);
    // The parent is found by id within source like the other views. With the one-argument
    // constructor the source is the nav bar itself, so cl_nav_bar must be the bar or one of its
    // descendants.
    target.mParent = Utils.findRequiredViewAsType(source, R.id.cl_nav_bar, "field 'mParent'", ConstraintLayout.class);
    // The status bar is kept as a plain View because only its id is checked.
    target.mStatusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'mStatusBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomNavBar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mRightIcon = null;
    target.mRightText = null;
    target.mParent = null;
    target.mStatusBar = null;
  }
}
