/*
 * Wires the player widget's child views into its fields and click handlers, and clears them again.
 * bind looks up each id in the source, casts the view to the field's type and assigns it on the
 * target. Four of those views also get a click listener that forwards to a method on the target.
 * unbind nulls the same nine fields.
 */
package com.rennedex.vellenia.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;

/**
 * Typed on the player class so bind and unbind can write its fields directly, which means every
 * field assigned here must stay non-private in that class.
 */
public class VideoPlayerView$$ViewBinder<T extends com.rennedex.vellenia.widget.VideoPlayerView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ButterKnife puts the description string into the error it raises when a required view is
    // absent, so a layout without tv_progress fails here rather than later.
    view = finder.findRequiredView(source, R.id.tv_progress, "field 'mTextProgress'");
    target.mTextProgress = finder.castView(view, R.id.tv_progress, "field 'mTextProgress'");
    view = finder.findRequiredView(source, R.id.pb_progress, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.pb_progress, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.iv_play, "field 'mIvPlay' and method 'togglePlay'");
    target.mIvPlay = finder.castView(view, R.id.iv_play, "field 'mIvPlay'");
    // The debouncing base class drops a click that arrives right after another, so a quick double
    // tap toggles playback once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.togglePlay(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_full_screen, "field 'mIvFullScreen' and method 'fullScreen'");
    target.mIvFullScreen = finder.castView(view, R.id.iv_full_screen, "field 'mIvFullScreen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.fullScreen();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_4g_notice, "field 'mLl4GNotice' and method 'onPlayOnMobileClick'");
    target.mLl4GNotice = finder.castView(view, R.id.ll_4g_notice, "field 'mLl4GNotice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPlayOnMobileClick();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_no_network, "field 'mLlNoNetwork'");
    target.mLlNoNetwork = finder.castView(view, R.id.ll_no_network, "field 'mLlNoNetwork'");
    view = finder.findRequiredView(source, R.id.tv_file_size, "field 'mTvFileSize'");
    target.mTvFileSize = finder.castView(view, R.id.tv_file_size, "field 'mTvFileSize'");
    view = finder.findRequiredView(source, R.id.vv_video, "field 'mVideoView' and method 'togglePlay'");
    target.mVideoView = finder.castView(view, R.id.vv_video, "field 'mVideoView'");
    // Uses the same togglePlay handler as the play button; togglePlay tells the two apart by the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.togglePlay(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_vedeo_controller_parent, "field 'mLlControllerParent'");
    target.mLlControllerParent = finder.castView(view, R.id.ll_vedeo_controller_parent, "field 'mLlControllerParent'");
  }

  /**
   * Clears exactly the fields bind set, so the target must not use them again until it is bound
   * again.
   */
  @Override
  public void unbind(T target) {
    target.mTextProgress = null;
    target.mProgressBar = null;
    target.mIvPlay = null;
    target.mIvFullScreen = null;
    target.mLl4GNotice = null;
    target.mLlNoNetwork = null;
    target.mTvFileSize = null;
    target.mVideoView = null;
    target.mLlControllerParent = null;
  }
}
