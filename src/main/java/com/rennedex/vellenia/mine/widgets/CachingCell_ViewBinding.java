/*
 * Links a CachingCell to eight child views under a root, and releases them in unbind. The views
 * include the project ProgressBar, the speed and progress texts, and the outer ConstraintLayout.
 * Binding happens once, in the constructor, and unbind nulls every bound field. Each binding
 * object may be unbound only once.
 */
package com.rennedex.vellenia.mine.widgets;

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
import com.rennedex.vellenia.widget.ProgressBar;

public class CachingCell_ViewBinding implements Unbinder {
  private CachingCell target;

  @UiThread
  public CachingCell_ViewBinding(CachingCell target) {
    // Passing the cell twice makes it both the object that receives the fields and the view tree
    // that is searched.
    this(target, target);
  }

  @UiThread
  public CachingCell_ViewBinding(CachingCell target, View source) {
    this.target = target;

    target.mIvSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'mIvSelected'", ImageView.class);
    target.mIvCommonImg = Utils.findRequiredViewAsType(source, R.id.iv_common_img, "field 'mIvCommonImg'", ImageView.class);
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
    target.mFlTags = Utils.findRequiredViewAsType(source, R.id.fl_tags, "field 'mFlTags'", FlexboxLayout.class);
    // The expected type is the project's own ProgressBar class, not the platform one. The view
    // with this id must be of that class, or the lookup throws.
    target.mPbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'mPbProgress'", ProgressBar.class);
    target.mTvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'mTvSpeed'", TextView.class);
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
    target.mClContainer = Utils.findRequiredViewAsType(source, R.id.cl_container, "field 'mClContainer'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CachingCell target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.mIvSelected = null;
    target.mIvCommonImg = null;
    target.mTvCommonTitle = null;
    target.mFlTags = null;
    target.mPbProgress = null;
    target.mTvSpeed = null;
    target.mTvProgress = null;
    target.mClContainer = null;
  }
}
