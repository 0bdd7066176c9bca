/*
 * Finds a right-side image, a title text, a tag text and a left line view inside a source view and
 * assigns them to a CustomListHead. unbind nulls them again and may run only once.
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

public class CustomListHead_ViewBinding implements Unbinder {
  private CustomListHead target;

  @UiThread
  public CustomListHead_ViewBinding(CustomListHead target) {
    // The header is its own source, so the lookups stay within its own view tree.
    this(target, target);
  }

  @UiThread
  public CustomListHead_ViewBinding(CustomListHead target, View source) {
    this.target = target;

    target.mIvHeadRight = Utils.findRequiredViewAsType(source, R.id.iv_head_right, "field 'mIvHeadRight'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'mTitle'", TextView.class);
    target.mTag = Utils.findRequiredViewAsType(source, R.id.tv_head_tag, "field 'mTag'", TextView.class);
    // The line is bound as a plain View, so only its id is checked and no cast is made.
    target.mViewLeftLine = Utils.findRequiredView(source, R.id.view_left_line, "field 'mViewLeftLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomListHead target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHeadRight = null;
    target.mTitle = null;
    target.mTag = null;
    target.mViewLeftLine = null;
  }
}
