/*
 * Finds the comments list, the no-data text and the list header inside a source view and assigns
 * them to the target CommentView's fields. unbind nulls those fields again and throws if it is run
 * a second time. No click listeners are attached.
 */
package com.rennedex.vellenia.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;

public class CommentView_ViewBinding implements Unbinder {
  private CommentView target;

  @UiThread
  public CommentView_ViewBinding(CommentView target) {
    // The view acts as its own source, so every lookup searches its own children.
    this(target, target);
  }

  @UiThread
  public CommentView_ViewBinding(CommentView target, View source) {
    this.target = target;

    target.mCommentsView = Utils.findRequiredViewAsType(source, R.id.lv_comments, "field 'mCommentsView'", CustomListView.class);
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTvNoData'", TextView.class);
    target.mClhHead = Utils.findRequiredViewAsType(source, R.id.clh_head, "field 'mClhHead'", CustomListHead.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommentsView = null;
    target.mTvNoData = null;
    target.mClhHead = null;
  }
}
