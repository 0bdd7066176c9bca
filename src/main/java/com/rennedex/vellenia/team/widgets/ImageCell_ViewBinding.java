/*
 * Finds the one image view under the cell and stores it in mImageView; unbind clears that field
 * and refuses to run twice.
 */
package com.rennedex.vellenia.team.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;

public class ImageCell_ViewBinding implements Unbinder {
  private ImageCell target;

  /**
   * This form searches the cell's own children, so it works only after the cell's layout has been
   * added.
   */
  @UiThread
  public ImageCell_ViewBinding(ImageCell target) {
    this(target, target);
  }

  @UiThread
  public ImageCell_ViewBinding(ImageCell target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageCell target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
  }
}
