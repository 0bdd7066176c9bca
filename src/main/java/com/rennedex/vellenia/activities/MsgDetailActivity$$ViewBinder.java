/*
 * Connects MsgDetailActivity's view fields to its inflated layout and sends taps to its single
 * click handler. bind looks up each view by resource id in the given source, casts it to the
 * field's declared type and stores it on the target. For the clickable views it also installs a
 * debouncing listener that forwards the tapped view to onViewClicked, which tells the views apart
 * by id. unbind clears every field that bind sets, so the two methods must be kept in step
 * whenever a view field is added or removed.
 */
package com.rennedex.vellenia.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.widget.CommentOperateView;
import com.rennedex.vellenia.widget.CustomGridView;
import com.rennedex.vellenia.widget.CustomListView;
import com.rennedex.vellenia.widget.VideoPlayerView;
import com.rennedex.vellenia.widget.textutillib.RichTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Generic over T so the same binder serves MsgDetailActivity or any subclass, since each of them
 * inherits the package-visible fields written here.
 */
public class MsgDetailActivity$$ViewBinder<T extends MsgDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each view that gets both a field and a click listener, so the one looked-up
    // instance can be cast into the field and then given its listener without a second lookup.
    View view;

    // findRequiredView fails with the quoted description if the id is absent from the source, and
    // castView fails the same way if the view is not of the field's class. A layout change that
    // drops or retypes a view therefore shows up here at bind time rather than later as a null
    // field.
    target.mIvAvatar = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar'"), R.id.iv_avatar, "field 'mIvAvatar'");
    target.mRrAvatar = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rr_avatar, "field 'mRrAvatar'"), R.id.rr_avatar, "field 'mRrAvatar'");
    target.mTvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'"), R.id.tv_name, "field 'mTvName'");
    target.mTvContent = (RichTextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'"), R.id.tv_content, "field 'mTvContent'");
    // The description names both the field and onViewClicked because this one view serves both, so
    // an error for a missing view points at every binding that depends on it.
    view = (View) finder.findRequiredView(source, R.id.iv_pic, "field 'mIvPic' and method 'onViewClicked'");
    target.mIvPic = (ImageView) finder.castView(view, R.id.iv_pic, "field 'mIvPic'");
    // DebouncingOnClickListener filters out rapid repeat taps before calling doClick; every
    // listener here passes the tapped view on unchanged, and onViewClicked switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_play, "field 'mIvPlay' and method 'onViewClicked'");
    target.mIvPlay = (ImageView) finder.castView(view, R.id.iv_play, "field 'mIvPlay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mGvMultiPic = (CustomGridView) finder.castView((View) finder.findRequiredView(source, R.id.gv_multi_pic, "field 'mGvMultiPic'"), R.id.gv_multi_pic, "field 'mGvMultiPic'");
    target.mTvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'"), R.id.tv_time, "field 'mTvTime'");
    view = (View) finder.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
    target.mIvShare = (ImageView) finder.castView(view, R.id.iv_share, "field 'mIvShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_like, "field 'mIvLike' and method 'onViewClicked'");
    target.mIvLike = (ImageView) finder.castView(view, R.id.iv_like, "field 'mIvLike'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The like icon and its count text get the same listener, so tapping either one reaches the
    // like case; the comment icon and comment count further down are paired the same way.
    view = (View) finder.findRequiredView(source, R.id.tv_like_count, "field 'mTvLikeCount' and method 'onViewClicked'");
    target.mTvLikeCount = (TextView) finder.castView(view, R.id.tv_like_count, "field 'mTvLikeCount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_comment, "field 'mIvComment' and method 'onViewClicked'");
    target.mIvComment = (ImageView) finder.castView(view, R.id.iv_comment, "field 'mIvComment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_comment_count, "field 'mTvCommentCount' and method 'onViewClicked'");
    target.mTvCommentCount = (TextView) finder.castView(view, R.id.tv_comment_count, "field 'mTvCommentCount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLvComments = (CustomListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_comments, "field 'mLvComments'"), R.id.lv_comments, "field 'mLvComments'");
    target.mTvNoData = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_no_data, "field 'mTvNoData'"), R.id.tv_no_data, "field 'mTvNoData'");
    target.mClComment = (ConstraintLayout) finder.castView((View) finder.findRequiredView(source, R.id.cl_comment, "field 'mClComment'"), R.id.cl_comment, "field 'mClComment'");
    target.mRefreshLayout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'"), R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mCovComment = (CommentOperateView) finder.castView((View) finder.findRequiredView(source, R.id.cov_comment, "field 'mCovComment'"), R.id.cov_comment, "field 'mCovComment'");
    // Here the field name does not follow the id: the lookup uses R.id.vp_video while the field is
    // mPlayerView.
    target.mPlayerView = (VideoPlayerView) finder.castView((View) finder.findRequiredView(source, R.id.vp_video, "field 'mPlayerView'"), R.id.vp_video, "field 'mPlayerView'");
    target.mRlVideo = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_video, "field 'mRlVideo'"), R.id.rl_video, "field 'mRlVideo'");
    view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_pic_one, "field 'mIvPicOne' and method 'onViewClicked'");
    target.mIvPicOne = (ImageView) finder.castView(view, R.id.iv_pic_one, "field 'mIvPicOne'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls each reference that bind assigned, in the same order, so the activity no longer holds
   * the views; the click listeners set in bind are not removed here and stay on the views.
   */
  @Override
  public void unbind(T target) {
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
    target.mLvComments = null;
    target.mTvNoData = null;
    target.mClComment = null;
    target.mRefreshLayout = null;
    target.mCovComment = null;
    target.mPlayerView = null;
    target.mRlVideo = null;
    target.mIvBack = null;
    target.mIvPicOne = null;
  }
}
