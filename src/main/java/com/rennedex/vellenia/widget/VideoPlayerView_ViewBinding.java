/*
 * Wires a VideoPlayerView to its own child views: progress text and bar, play button, mobile-data
 * notice, no-network row, file size text, inner VideoView, controller bar and full-screen button.
 * Clicks on the play button and on the video surface both reach togglePlay with the clicked view.
 * The notice calls onPlayOnMobileClick and the full-screen button calls fullScreen. The four
 * clickable views are kept here so unbind can remove their listeners after clearing the eight
 * target fields, and a second unbind throws.
 */
package com.rennedex.vellenia.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;

public class VideoPlayerView_ViewBinding implements Unbinder {
  private VideoPlayerView target;

  private View ivPlayView;

  private View ll4gNoticeView;

  private View vvVideoView;

  private View ivFullScreenView;

  @UiThread
  public VideoPlayerView_ViewBinding(VideoPlayerView target) {
    // The player view is its own source, so every id below must be a descendant of it.
    this(target, target);
  }

  @UiThread
  public VideoPlayerView_ViewBinding(VideoPlayerView target, View source) {
    this.target = target;

    View view;
    target.mTextProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTextProgress'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'mProgressBar'", ProgressBar.class);
    // This button and the video surface below both call togglePlay and pass p0, so the target can
    // see which one was tapped.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'mIvPlay' and method 'togglePlay'");
    target.mIvPlay = Utils.castView(view, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
    ivPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.togglePlay(p0);
      }
    });
    // The notice row is itself clickable, and a tap on it calls onPlayOnMobileClick.
    view = Utils.findRequiredView(source, R.id.ll_4g_notice, "field 'mLl4GNotice' and method 'onPlayOnMobileClick'");
    target.mLl4GNotice = Utils.castView(view, R.id.ll_4g_notice, "field 'mLl4GNotice'", LinearLayout.class);
    ll4gNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayOnMobileClick();
      }
    });
    target.mLlNoNetwork = Utils.findRequiredViewAsType(source, R.id.ll_no_network, "field 'mLlNoNetwork'", LinearLayout.class);
    target.mTvFileSize = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'mTvFileSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vv_video, "field 'mVideoView' and method 'togglePlay'");
    // VideoView resolves to this package's class, the same one VideoView_ViewBinding binds.
    target.mVideoView = Utils.castView(view, R.id.vv_video, "field 'mVideoView'", VideoView.class);
    vvVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.togglePlay(p0);
      }
    });
    target.mLlControllerParent = Utils.findRequiredViewAsType(source, R.id.ll_vedeo_controller_parent, "field 'mLlControllerParent'", LinearLayout.class);
    // The full-screen button has no field on the target, so ivFullScreenView is its only
    // reference.
    view = Utils.findRequiredView(source, R.id.iv_full_screen, "method 'fullScreen'");
    ivFullScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fullScreen();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextProgress = null;
    target.mProgressBar = null;
    target.mIvPlay = null;
    target.mLl4GNotice = null;
    target.mLlNoNetwork = null;
    target.mTvFileSize = null;
    target.mVideoView = null;
    target.mLlControllerParent = null;

    // Each listener is removed so a click after unbind cannot reach togglePlay,
    // onPlayOnMobileClick or fullScreen while the target's fields are null.
    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
    ll4gNoticeView.setOnClickListener(null);
    ll4gNoticeView = null;
    vvVideoView.setOnClickListener(null);
    vvVideoView = null;
    ivFullScreenView.setOnClickListener(null);
    ivFullScreenView = null;
  }
}
