/*
 * Connects a MsgCell to the views of its layout and sends their clicks back to the cell. bind
 * looks up each view by id in source, casts it to the type of its field and stores it on target.
 * For nine of the fifteen views, bind also attaches a debouncing click listener that calls
 * target.onViewClicked. unbind sets all fifteen fields back to null. The cell's fields are usable
 * only between bind and unbind.
 */
package com.rennedex.vellenia.cell;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;

public class MsgCell$$ViewBinder<T extends MsgCell> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is missing from the layout, and the description string is
   * used in that error message. A layout without one of these ids therefore fails at bind time,
   * not later at first use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar'");
    target.mIvAvatar = finder.castView(view, R.id.iv_avatar, "field 'mIvAvatar'");
    view = finder.findRequiredView(source, R.id.rr_avatar, "field 'mRrAvatar'");
    target.mRrAvatar = finder.castView(view, R.id.rr_avatar, "field 'mRrAvatar'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    // The description names both the field and the click method, so an error for a missing view
    // mentions both parts that depend on it.
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'mIvPic' and method 'onViewClicked'");
    target.mIvPic = finder.castView(view, R.id.iv_pic, "field 'mIvPic'");
    // DebouncingOnClickListener drops a click that arrives before the previous click's re-enable
    // has been posted back to the main thread, so a quick double tap reaches the cell once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same method, and MsgCell tells the views apart by
        // switching on the view id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_play, "field 'mIvPlay' and method 'onViewClicked'");
    target.mIvPlay = finder.castView(view, R.id.iv_play, "field 'mIvPlay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.gv_multi_pic, "field 'mGvMultiPic'");
    target.mGvMultiPic = finder.castView(view, R.id.gv_multi_pic, "field 'mGvMultiPic'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
    target.mIvShare = finder.castView(view, R.id.iv_share, "field 'mIvShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_like, "field 'mIvLike' and method 'onViewClicked'");
    target.mIvLike = finder.castView(view, R.id.iv_like, "field 'mIvLike'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The like count text has a listener too, so MsgCell can treat a tap on the count the same as
    // a tap on the like icon.
    view = finder.findRequiredView(source, R.id.tv_like_count, "field 'mTvLikeCount' and method 'onViewClicked'");
    target.mTvLikeCount = finder.castView(view, R.id.tv_like_count, "field 'mTvLikeCount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_comment, "field 'mIvComment' and method 'onViewClicked'");
    target.mIvComment = finder.castView(view, R.id.iv_comment, "field 'mIvComment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_comment_count, "field 'mTvCommentCount' and method 'onViewClicked'");
    target.mTvCommentCount = finder.castView(view, R.id.tv_comment_count, "field 'mTvCommentCount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'onViewClicked'");
    target.mIvDelete = finder.castView(view, R.id.iv_delete, "field 'mIvDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_pic_one, "field 'mIvPicOne' and method 'onViewClicked'");
    target.mIvPicOne = finder.castView(view, R.id.iv_pic_one, "field 'mIvPicOne'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the field references are cleared. The click listeners stay attached to the views and
   * still hold target.
   */
  @Override public void unbind(T target) {
    target.mIvAvatar = null;
    target.mRrAvatar = null;
    target.mTvName = null;
    target.mTvContent = null;
    target.mIvPic = null;
    target.mIvPlay = null;
    target.mGvMultiPic = null;
    target.mTvTime = null;
    target.mIvShare = null;
    target.mIvLike = null;
    target.mTvLikeCount = null;
    target.mIvComment = null;
    target.mTvCommentCount = null;
    target.mIvDelete = null;
    target.mIvPicOne = null;
  }
}
