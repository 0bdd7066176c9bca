/*
 * Binds ten child views of a CommonText3picItemCell to its fields by resource id, and clears them
 * on unbind. The layout has three image views, a ConstraintLayout container, a flex tag row and
 * several text views. Either constructor fills all fields in one pass and keeps the cell as
 * target. Unbind then nulls every field and the target, so it can be called only once.
 */
package com.rennedex.vellenia.widget.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.rennedex.vellenia.R;

public class CommonText3picItemCell_ViewBinding implements Unbinder {
  private CommonText3picItemCell target;

  @UiThread
  public CommonText3picItemCell_ViewBinding(CommonText3picItemCell target) {
    // The cell doubles as the search root, so the ids must sit inside the cell's own view tree.
    this(target, target);
  }

  @UiThread
  public CommonText3picItemCell_ViewBinding(CommonText3picItemCell target, View source) {
    this.target = target;

    // These lookups run in source order. A missing or mistyped view stops the constructor at that
    // line with an exception naming the field.
    target.mIvSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'mIvSelected'", ImageView.class);
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mIvCommonImg1 = Utils.findRequiredViewAsType(source, R.id.iv_common_img1, "field 'mIvCommonImg1'", ImageView.class);
    target.mIvCommonImg2 = Utils.findRequiredViewAsType(source, R.id.iv_common_img2, "field 'mIvCommonImg2'", ImageView.class);
    target.mIvCommonImg3 = Utils.findRequiredViewAsType(source, R.id.iv_common_img3, "field 'mIvCommonImg3'", ImageView.class);
    // The cast is to the ConstraintLayout class imported at the top, so the view with this id must
    // be an instance of that class.
    target.mClContainer = Utils.findRequiredViewAsType(source, R.id.cl_container, "field 'mClContainer'", ConstraintLayout.class);
    target.mFlTags = Utils.findRequiredViewAsType(source, R.id.fl_tags, "field 'mFlTags'", FlexboxLayout.class);
    target.mTvClumn = Utils.findRequiredViewAsType(source, R.id.tv_clumn, "field 'mTvClumn'", TextView.class);
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonText3picItemCell target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at the null check.
    this.target = null;

    // Every field set in the constructor is nulled here. A field added to the constructor also
    // needs a line here, or the cell keeps holding that view.
    target.mIvSelected = null;
    target.mTvCommonTitle = null;
    target.mTvDate = null;
    target.mIvCommonImg1 = null;
    target.mIvCommonImg2 = null;
    target.mIvCommonImg3 = null;
    target.mClContainer = null;
    target.mFlTags = null;
    target.mTvClumn = null;
    target.mTvProgress = null;
  }
}
