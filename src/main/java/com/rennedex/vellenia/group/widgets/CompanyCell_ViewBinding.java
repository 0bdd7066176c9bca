/*
 * Finds CompanyCell's cover image and content text views by id in a source view, stores them in
 * the cell's fields, and clears them on unbind. The one-argument constructor uses the cell itself
 * as the source. findRequiredViewAsType throws if a view is missing or has the wrong type.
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

public class CompanyCell_ViewBinding implements Unbinder {
  private CompanyCell target;

  @UiThread
  public CompanyCell_ViewBinding(CompanyCell target) {
    this(target, target);
  }

  @UiThread
  public CompanyCell_ViewBinding(CompanyCell target, View source) {
    this.target = target;

    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyCell target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCover = null;
    target.mTvContent = null;
  }
}
