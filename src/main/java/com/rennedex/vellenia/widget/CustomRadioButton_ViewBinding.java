/*
 * Finds an icon image and a text label inside a source view and stores them in a
 * CustomRadioButton's icon and text fields. unbind nulls both fields and refuses a second call.
 */
package com.rennedex.vellenia.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;

public class CustomRadioButton_ViewBinding implements Unbinder {
  private CustomRadioButton target;

  @UiThread
  public CustomRadioButton_ViewBinding(CustomRadioButton target) {
    // The button serves as its own source, so both ids must be among its own views.
    this(target, target);
  }

  @UiThread
  public CustomRadioButton_ViewBinding(CustomRadioButton target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.iv_radio_icon, "field 'icon'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.tv_radio_text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomRadioButton target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.text = null;
  }
}
