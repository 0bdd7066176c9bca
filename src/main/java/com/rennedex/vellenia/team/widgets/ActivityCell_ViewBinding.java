/*
 * Binds an ActivityCell's title, icon, end-time and join-count views to its fields, and unbind
 * nulls those fields again. No listeners are attached, so the binding keeps nothing besides the
 * target.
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

public class ActivityCell_ViewBinding implements Unbinder {
  private ActivityCell target;

  /**
   * Uses the cell itself as the search root, so the cell's children must already be in place when
   * this runs.
   */
  @UiThread
  public ActivityCell_ViewBinding(ActivityCell target) {
    this(target, target);
  }

  @UiThread
  public ActivityCell_ViewBinding(ActivityCell target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_title, "field 'mTvTitle'", TextView.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_activity_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_end_time, "field 'mTvEndTime'", TextView.class);
    target.mTvJoinNum = Utils.findRequiredViewAsType(source, R.id.tv_activity_join_num, "field 'mTvJoinNum'", TextView.class);
  }

  /**
   * Clearing target before the fields makes a second call throw instead of quietly doing nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    ActivityCell target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvIcon = null;
    target.mTvEndTime = null;
    target.mTvJoinNum = null;
  }
}
