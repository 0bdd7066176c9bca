/*
 * Finds ProgressCell's date text, image, content text and first-line view by id in a source view,
 * writes each into the cell's matching field, and sets all four fields to null on unbind. Passing
 * only the cell makes the cell its own source.
 */
package com.rennedex.vellenia.group.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;

public class ProgressCell_ViewBinding implements Unbinder {
  private ProgressCell target;

  @UiThread
  public ProgressCell_ViewBinding(ProgressCell target) {
    this(target, target);
  }

  @UiThread
  public ProgressCell_ViewBinding(ProgressCell target, View source) {
    this.target = target;

    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    // This view is looked up as a plain View, so no type check applies to it.
    target.mViewLineFirst = Utils.findRequiredView(source, R.id.view_line_first, "field 'mViewLineFirst'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgressCell target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so that unbind works only once. A repeated call throws instead of
    // touching the cell.
    this.target = null;

    target.mTvDate = null;
    target.mIvImage = null;
    target.mTvContent = null;
    target.mViewLineFirst = null;
  }
}
