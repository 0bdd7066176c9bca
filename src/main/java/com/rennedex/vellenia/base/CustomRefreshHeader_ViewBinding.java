/*
 * Finds the loading image inside a CustomRefreshHeader and stores it in the header's mPic field,
 * then clears that field again on unbind. The one-argument constructor searches the header itself,
 * and unbind may run only once per binding.
 */
package com.rennedex.vellenia.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;

public class CustomRefreshHeader_ViewBinding implements Unbinder {
  private CustomRefreshHeader target;

  @UiThread
  public CustomRefreshHeader_ViewBinding(CustomRefreshHeader target) {
    this(target, target);
  }

  @UiThread
  public CustomRefreshHeader_ViewBinding(CustomRefreshHeader target, View source) {
    this.target = target;

    // This throws if no view with this id exists under source or if it is not an ImageView; the
    // quoted text names the field in that error.
    target.mPic = Utils.findRequiredViewAsType(source, R.id.iv_loading_image, "field 'mPic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomRefreshHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPic = null;
  }
}
