package com.rennedex.vellenia.mine.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.rennedex.vellenia.R;

/**
 * Binds only the image container, with the cell itself as the search root.
 */
public class MyDynamicCell_ViewBinding implements Unbinder {
  private MyDynamicCell target;

  @UiThread
  public MyDynamicCell_ViewBinding(MyDynamicCell target) {
    this(target, target);
  }

  @UiThread
  public MyDynamicCell_ViewBinding(MyDynamicCell target, View source) {
    this.target = target;

    target.mPicContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mPicContent'", FlexboxLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDynamicCell target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target makes a second unbind throw instead of clearing again.
    this.target = null;

    target.mPicContent = null;
  }
}
