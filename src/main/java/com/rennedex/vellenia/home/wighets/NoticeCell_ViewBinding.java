/*
 * Fills a NoticeCell's text and image fields from its layout by id and releases them in unbind.
 * This binding attaches no listeners.
 */
package com.rennedex.vellenia.home.wighets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class NoticeCell_ViewBinding implements Unbinder {
  private NoticeCell target;

  @UiThread
  public NoticeCell_ViewBinding(NoticeCell target) {
    // The cell itself serves as the source, so ids resolve among its own descendants.
    this(target, target);
  }

  @UiThread
  public NoticeCell_ViewBinding(NoticeCell target, View source) {
    this.target = target;

    // Lookups run in order and stop at the first missing or mistyped view, which leaves the later
    // fields unset.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    // mCvNotice must be a CircleImageView in the layout, and any other view type makes the type
    // check throw.
    target.mCvNotice = Utils.findRequiredViewAsType(source, R.id.cv_notice, "field 'mCvNotice'", CircleImageView.class);
    target.mIvNotice = Utils.findRequiredViewAsType(source, R.id.iv_notice, "field 'mIvNotice'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call sees null here and throws IllegalStateException.
    NoticeCell target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvDesc = null;
    target.mTvTime = null;
    target.mCvNotice = null;
    target.mIvNotice = null;
  }
}
