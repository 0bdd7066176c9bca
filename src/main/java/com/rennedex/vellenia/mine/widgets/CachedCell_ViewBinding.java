/*
 * Links a CachedCell to six child views found under a root view, and later releases them. The
 * constructor looks up each id and assigns the typed view to the matching field of the cell.
 * unbind nulls the same six fields, so it only makes sense after construction and may run at most
 * once.
 */
package com.rennedex.vellenia.mine.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.rennedex.vellenia.R;

public class CachedCell_ViewBinding implements Unbinder {
  private CachedCell target;

  @UiThread
  public CachedCell_ViewBinding(CachedCell target) {
    // The cell itself is the root that is searched for the child ids.
    this(target, target);
  }

  @UiThread
  public CachedCell_ViewBinding(CachedCell target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing under the source or the view found is of another
    // type. The layout must therefore hold all six views, and no field is left null after
    // construction.
    target.mIvCommonImg = Utils.findRequiredViewAsType(source, R.id.iv_common_img, "field 'mIvCommonImg'", ImageView.class);
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
    target.mFlTags = Utils.findRequiredViewAsType(source, R.id.fl_tags, "field 'mFlTags'", FlexboxLayout.class);
    target.mTvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'mTvSize'", TextView.class);
    target.mIvSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'mIvSelected'", ImageView.class);
    target.mTvViewProgress = Utils.findRequiredViewAsType(source, R.id.tv_view_progress, "field 'mTvViewProgress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CachedCell target = this.target;
    // Because target is set to null on the first call, a second unbind throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCommonImg = null;
    target.mTvCommonTitle = null;
    target.mFlTags = null;
    target.mTvSize = null;
    target.mIvSelected = null;
    target.mTvViewProgress = null;
  }
}
