/*
 * Binds the views of AudioDetailActivity's layout to the activity's package-visible fields and
 * attaches its click handlers, following ButterKnife's ViewBinder contract. bind looks up each
 * view by resource id in the source and casts it to the field's type, and unbind clears those
 * fields again. The activity's fields stay null until bind has run.
 */
package com.rennedex.vellenia.partyschool.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.home.wighets.AudioPlayerView;
import com.rennedex.vellenia.widget.CommentOperateView;
import com.rennedex.vellenia.widget.CommentView;

public class AudioDetailActivity$$ViewBinder<T extends AudioDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source; the quoted string only names
    // the field in that failure message.
    view = finder.findRequiredView(source, R.id.tv_source, "field 'mTvSource'");
    target.mTvSource = (TextView) finder.castView(view, R.id.tv_source, "field 'mTvSource'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.view_line_comment, "field 'mViewLineComment'");
    // The field is a plain View, so no cast is needed.
    target.mViewLineComment = view;
    view = finder.findRequiredView(source, R.id.ap_player, "field 'mAudioView'");
    target.mAudioView = (AudioPlayerView) finder.castView(view, R.id.ap_player, "field 'mAudioView'");
    view = finder.findRequiredView(source, R.id.wv_content, "field 'mWvContent'");
    target.mWvContent = (WebView) finder.castView(view, R.id.wv_content, "field 'mWvContent'");
    view = finder.findRequiredView(source, R.id.cv_comment, "field 'mCvComment'");
    target.mCvComment = (CommentView) finder.castView(view, R.id.cv_comment, "field 'mCvComment'");
    view = finder.findRequiredView(source, R.id.cov_comment, "field 'mCovComment'");
    target.mCovComment = (CommentOperateView) finder.castView(view, R.id.cov_comment, "field 'mCovComment'");
    view = finder.findRequiredView(source, R.id.iv_collect, "method 'collect'");
    // DebouncingOnClickListener swallows rapid repeated taps, so a quick double tap on the collect
    // icon does not send two toggle requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collect();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_download, "method 'onDownload'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDownload();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners on iv_collect and iv_download stay attached
    // to those views.
    target.mTvSource = null;
    target.mTvTitle = null;
    target.mTvTime = null;
    target.mViewLineComment = null;
    target.mAudioView = null;
    target.mWvContent = null;
    target.mCvComment = null;
    target.mCovComment = null;
  }
}
