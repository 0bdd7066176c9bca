/*
 * Binds nine child views of a CommonText2picItemCell to its fields by resource id, and nulls them
 * on unbind. Compared with the one-picture cell, it has two image views instead of one and adds a
 * ConstraintLayout container. The constructor must run before any code reads these fields, because
 * they stay unset until then. Unbind clears the stored target first, so it works only once per
 * binding.
 */
package com.rennedex.vellenia.widget.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.rennedex.vellenia.R;

public class CommonText2picItemCell_ViewBinding implements Unbinder {
  private CommonText2picItemCell target;

  @UiThread
  public CommonText2picItemCell_ViewBinding(CommonText2picItemCell target) {
    // With one argument, the cell is both the object whose fields are filled and the view tree
    // searched for the ids.
    this(target, target);
  }

  @UiThread
  public CommonText2picItemCell_ViewBinding(CommonText2picItemCell target, View source) {
    this.target = target;

    // If any of these ids is missing under source, or resolves to another class, the constructor
    // throws. The cell is then left with only the fields assigned before that point.
    target.mIvSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'mIvSelected'", ImageView.class);
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mIvCommonImg1 = Utils.findRequiredViewAsType(source, R.id.iv_common_img1, "field 'mIvCommonImg1'", ImageView.class);
    target.mIvCommonImg2 = Utils.findRequiredViewAsType(source, R.id.iv_common_img2, "field 'mIvCommonImg2'", ImageView.class);
    // The container is looked up as a ConstraintLayout, so the view with this id must be of that
    // type.
    target.mClContainer = Utils.findRequiredViewAsType(source, R.id.cl_container, "field 'mClContainer'", ConstraintLayout.class);
    target.mFlTags = Utils.findRequiredViewAsType(source, R.id.fl_tags, "field 'mFlTags'", FlexboxLayout.class);
    target.mTvClumn = Utils.findRequiredViewAsType(source, R.id.tv_clumn, "field 'mTvClumn'", TextView.class);
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonText2picItemCell target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, the binding holds nothing, and any further unbind throws.
    this.target = null;

    // Nulling every field lets the cell stop referencing the inflated child views. Code that reads
    // them after unbind will see null.
    target.mIvSelected = null;
    target.mTvCommonTitle = null;
    target.mTvDate = null;
    target.mIvCommonImg1 = null;
    target.mIvCommonImg2 = null;
    target.mClContainer = null;
    target.mFlTags = null;
    target.mTvClumn = null;
    target.mTvProgress = null;
  }
}
