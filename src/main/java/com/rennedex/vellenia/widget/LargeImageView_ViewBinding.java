/*
 * Binds the ImageView with id iv_image inside a LargeImageView to its mIvImageView field and
 * clears that field on unbind.
 */
package com.rennedex.vellenia.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;

public class LargeImageView_ViewBinding implements Unbinder {
  private LargeImageView target;

  @UiThread
  public LargeImageView_ViewBinding(LargeImageView target) {
    // The view is its own source, so the lookup searches the LargeImageView's own child hierarchy.
    this(target, target);
  }

  @UiThread
  public LargeImageView_ViewBinding(LargeImageView target, View source) {
    this.target = target;

    target.mIvImageView = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LargeImageView target = this.target;
    // target is nulled on the first call, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImageView = null;
  }
}
