/*
 * Connects VideoPlayerActivity to its layout. bind looks up the player, the title and time texts,
 * the comment list and the input text, stores each one in its field, and makes a tap on the input
 * text call onInput. unbind clears all five fields again.
 */
package com.rennedex.vellenia.partyschool.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;

/**
 * Binds the player, the phase title and time, the live comment list and the comment input of
 * VideoPlayerActivity.
 */
public class VideoPlayerActivity$$ViewBinder<T extends VideoPlayerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every findRequiredView throws if its id is missing, so a layout that drops one of these
    // views fails at bind time rather than later.
    view = finder.findRequiredView(source, R.id.vp_video, "field 'mPlayerView'");
    target.mPlayerView = finder.castView(view, R.id.vp_video, "field 'mPlayerView'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.lcv_comments, "field 'mLcvComments'");
    target.mLcvComments = finder.castView(view, R.id.lcv_comments, "field 'mLcvComments'");
    view = finder.findRequiredView(source, R.id.tv_input, "field 'mTvInput' and method 'onInput'");
    target.mTvInput = finder.castView(view, R.id.tv_input, "field 'mTvInput'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap opens the input only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onInput();
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.mPlayerView = null;
    target.mTvTitle = null;
    target.mTvTime = null;
    target.mLcvComments = null;
    target.mTvInput = null;
  }
}
