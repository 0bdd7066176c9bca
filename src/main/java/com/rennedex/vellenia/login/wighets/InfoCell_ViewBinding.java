/*
 * Binds InfoCell's text view to mText. InfoCell is itself the View that is searched, so the
 * one-argument constructor passes it as both target and source. unbind nulls mText and throws if
 * it is called a second time.
 */
package com.rennedex.vellenia.login.wighets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;

public class InfoCell_ViewBinding implements Unbinder {
  private InfoCell target;

  @UiThread
  public InfoCell_ViewBinding(InfoCell target) {
    this(target, target);
  }

  @UiThread
  public InfoCell_ViewBinding(InfoCell target, View source) {
    this.target = target;

    target.mText = Utils.findRequiredViewAsType(source, R.id.tv_info_text, "field 'mText'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    InfoCell target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
  }
}
