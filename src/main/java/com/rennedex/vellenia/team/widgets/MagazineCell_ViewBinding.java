/*
 * Fills a MagazineCell's cover-image and name-text fields from views found by id under a root, and
 * unbind nulls both. A missing or mistyped view throws during binding, and the message names the
 * field.
 */
package com.rennedex.vellenia.team.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;

public class MagazineCell_ViewBinding implements Unbinder {
  private MagazineCell target;

  @UiThread
  public MagazineCell_ViewBinding(MagazineCell target) {
    this(target, target);
  }

  @UiThread
  public MagazineCell_ViewBinding(MagazineCell target, View source) {
    this.target = target;

    // Lookups run in order, so if several ids are missing, the first one is reported.
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MagazineCell target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCover = null;
    target.mTvName = null;
  }
}
