/*
 * Looks up the six child views of a CommentCell by resource id, casts each one to its field type
 * and stores it in the cell. The delete and reply views also get DebouncingOnClickListener
 * instances that call onDelete and onComment, so a rapid second tap is dropped. unbind clears
 * every field that bind set.
 */
package com.rennedex.vellenia.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;

public class CommentCell$$ViewBinder<T extends com.rennedex.vellenia.widget.CommentCell> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from source, so the
    // layout must contain every id used here.
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar'");
    target.mIvAvatar = finder.castView(view, R.id.iv_avatar, "field 'mIvAvatar'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'onDelete'");
    target.mTvDelete = finder.castView(view, R.id.tv_delete, "field 'mTvDelete'");
    // The listener goes on the same view object just stored in mTvDelete.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onDelete();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_comment, "field 'mIvComment' and method 'onComment'");
    target.mIvComment = finder.castView(view, R.id.iv_comment, "field 'mIvComment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onComment();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the cell's references to the views; the click listeners stay
    // attached to the views themselves.
    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvContent = null;
    target.mTvTime = null;
    target.mTvDelete = null;
    target.mIvComment = null;
  }
}
