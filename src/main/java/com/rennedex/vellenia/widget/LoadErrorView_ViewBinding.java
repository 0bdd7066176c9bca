/*
 * Fills a LoadErrorView's error image and error message fields from its own child views and nulls
 * them again on unbind.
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

public class LoadErrorView_ViewBinding implements Unbinder {
  private LoadErrorView target;

  @UiThread
  public LoadErrorView_ViewBinding(LoadErrorView target) {
    // Using the target as source means both ids must be descendants of the LoadErrorView itself.
    this(target, target);
  }

  @UiThread
  public LoadErrorView_ViewBinding(LoadErrorView target, View source) {
    this.target = target;

    // Both views are required, so a layout without either id, or with a view of the wrong class,
    // fails at construction rather than later on use.
    target.mErrorImg = Utils.findRequiredViewAsType(source, R.id.iv_error_img, "field 'mErrorImg'", ImageView.class);
    target.mErrorMsg = Utils.findRequiredViewAsType(source, R.id.tv_error_msg, "field 'mErrorMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadErrorView target = this.target;
    // A repeated unbind throws because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mErrorImg = null;
    target.mErrorMsg = null;
  }
}
