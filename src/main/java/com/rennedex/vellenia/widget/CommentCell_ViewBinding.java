/*
 * Looks up the cell's avatar, name, content, like icon, like count, time and delete views inside a
 * source view and stores them in fields of the target CommentCell. Both like views send their
 * clicks to toggleLike, and the delete view sends its clicks to onDelete. Each click goes through
 * ButterKnife's DebouncingOnClickListener, which drops a click that comes too soon after one it
 * has just handled. unbind reverses all of this: it nulls the target's fields, detaches the
 * listeners, and may be called only once.
 */
package com.rennedex.vellenia.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;

public class CommentCell_ViewBinding implements Unbinder {
  private CommentCell target;

  /**
   * The clickable views are kept here, apart from the target's fields, so that unbind can still
   * reach them to remove their listeners after those fields are nulled.
   */
  private View mIvLikeView;

  private View mTvLikeView;

  private View mTvDeleteView;

  @UiThread
  public CommentCell_ViewBinding(CommentCell target) {
    // Passing the cell as its own source means the child views are searched for inside the cell
    // itself.
    this(target, target);
  }

  @UiThread
  public CommentCell_ViewBinding(final CommentCell target, View source) {
    this.target = target;

    View view;
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    // findRequiredView throws IllegalStateException if the id is not under source, so a layout
    // without any of these ids fails here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_like, "field 'mIvLike' and method 'toggleLike'");
    target.mIvLike = Utils.castView(view, R.id.iv_like, "field 'mIvLike'", ImageView.class);
    mIvLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toggleLike();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_like, "field 'mTvLike' and method 'toggleLike'");
    target.mTvLike = Utils.castView(view, R.id.tv_like, "field 'mTvLike'", TextView.class);
    mTvLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toggleLike();
      }
    });
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'onDelete'");
    target.mTvDelete = Utils.castView(view, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    mTvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDelete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentCell target = this.target;
    // A second call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvContent = null;
    target.mIvLike = null;
    target.mTvLike = null;
    target.mTvTime = null;
    target.mTvDelete = null;

    mIvLikeView.setOnClickListener(null);
    mIvLikeView = null;
    mTvLikeView.setOnClickListener(null);
    mTvLikeView = null;
    mTvDeleteView.setOnClickListener(null);
    mTvDeleteView = null;
  }
}
