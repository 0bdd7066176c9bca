/*
 * Finds the seven child views of a CommonText1picItemCell by resource id and stores them in the
 * cell's fields, then sets those fields back to null on unbind. A binding is built once per cell,
 * with either the cell itself or a separate view as the search root. After that, unbind may run
 * only once.
 */
package com.rennedex.vellenia.widget.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.rennedex.vellenia.R;

public class CommonText1picItemCell_ViewBinding implements Unbinder {
  private CommonText1picItemCell target;

  @UiThread
  public CommonText1picItemCell_ViewBinding(CommonText1picItemCell target) {
    // Searches inside the cell itself, which works because the cell type is a View.
    this(target, target);
  }

  @UiThread
  public CommonText1picItemCell_ViewBinding(CommonText1picItemCell target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another class. The quoted string
    // names the field in that error.
    target.mIvSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'mIvSelected'", ImageView.class);
    target.mIvCommonImg = Utils.findRequiredViewAsType(source, R.id.iv_common_img, "field 'mIvCommonImg'", ImageView.class);
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
    target.mFlTags = Utils.findRequiredViewAsType(source, R.id.fl_tags, "field 'mFlTags'", FlexboxLayout.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvClumn = Utils.findRequiredViewAsType(source, R.id.tv_clumn, "field 'mTvClumn'", TextView.class);
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonText1picItemCell target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are cleared, so a second unbind reaches the check above and throws
    // instead of running again.
    this.target = null;

    target.mIvSelected = null;
    target.mIvCommonImg = null;
    target.mTvCommonTitle = null;
    target.mFlTags = null;
    target.mTvDate = null;
    target.mTvClumn = null;
    target.mTvProgress = null;
  }
}
