/*
 * Binds a NoticeView's current and next rows to its fields and nulls them on unbind. Each row is a
 * LinearLayout with a news TextView and a time TextView. The fields come in current/next pairs,
 * matched by id.
 */
package com.rennedex.vellenia.home.wighets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;

public class NoticeView_ViewBinding implements Unbinder {
  private NoticeView target;

  @UiThread
  public NoticeView_ViewBinding(NoticeView target) {
    // Searches the view's own hierarchy by passing it as both the target and the source.
    this(target, target);
  }

  @UiThread
  public NoticeView_ViewBinding(NoticeView target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws here, so the layout must contain all six ids.
    target.mCurrent = Utils.findRequiredViewAsType(source, R.id.ll_current, "field 'mCurrent'", LinearLayout.class);
    target.mNext = Utils.findRequiredViewAsType(source, R.id.ll_next, "field 'mNext'", LinearLayout.class);
    target.mCurrentNews = Utils.findRequiredViewAsType(source, R.id.tv_current_news, "field 'mCurrentNews'", TextView.class);
    target.mNextNews = Utils.findRequiredViewAsType(source, R.id.tv_next_news, "field 'mNextNews'", TextView.class);
    target.mCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'mCurrentTime'", TextView.class);
    target.mNextTime = Utils.findRequiredViewAsType(source, R.id.tv_next_time, "field 'mNextTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeView target = this.target;
    // Unbinding twice throws, and the target reference is dropped before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCurrent = null;
    target.mNext = null;
    target.mCurrentNews = null;
    target.mNextNews = null;
    target.mCurrentTime = null;
    target.mNextTime = null;
  }
}
