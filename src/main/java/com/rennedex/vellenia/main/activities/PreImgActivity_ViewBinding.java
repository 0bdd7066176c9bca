/*
 * Stores PreImgActivity's image pager, back image and count text, found under the decor view, on
 * the activity. unbind nulls them and throws on a second call.
 */
package com.rennedex.vellenia.main.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;

public class PreImgActivity_ViewBinding implements Unbinder {
  private PreImgActivity target;

  @UiThread
  public PreImgActivity_ViewBinding(PreImgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreImgActivity_ViewBinding(PreImgActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pre_img_viewpager, "field 'viewPager'", ViewPager.class);
    // The back image is only stored; no click handler is attached to it here.
    target.back = Utils.findRequiredViewAsType(source, R.id.long_picture_back, "field 'back'", ImageView.class);
    // Each description string, such as field 'numShow', is the name used in the exception message
    // when the view is missing.
    target.numShow = Utils.findRequiredViewAsType(source, R.id.long_picture_num, "field 'numShow'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    PreImgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.back = null;
    target.numShow = null;
  }
}
