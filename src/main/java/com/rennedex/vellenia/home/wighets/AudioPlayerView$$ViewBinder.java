/*
 * Binds the six views of the audio player layout to AudioPlayerView's fields and routes clicks on
 * the play icon to pauseOrPlay. unbind clears every field it set. A missing id, or a view of the
 * wrong class, makes binding fail right away instead of leaving a field null.
 */
package com.rennedex.vellenia.home.wighets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.widget.ProgressBar;

public class AudioPlayerView$$ViewBinder<T extends AudioPlayerView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.iv_play, "field 'mIvPlay' and method 'pauseOrPlay'");
    target.mIvPlay = (ImageView) finder.castView(view, R.id.iv_play, "field 'mIvPlay'");
    // DebouncingOnClickListener filters clicks that arrive together, so one double tap does not
    // call pauseOrPlay twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.pauseOrPlay();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_radio_title, "field 'mTvRadioTitle'");
    target.mTvRadioTitle = (TextView) finder.castView(view, R.id.tv_radio_title, "field 'mTvRadioTitle'");
    view = (View) finder.findRequiredView(source, R.id.pb_progress, "field 'mPbProgress'");
    target.mPbProgress = (ProgressBar) finder.castView(view, R.id.pb_progress, "field 'mPbProgress'");
    view = (View) finder.findRequiredView(source, R.id.tv_current_duration, "field 'mTvCurrentDuration'");
    target.mTvCurrentDuration = (TextView) finder.castView(view, R.id.tv_current_duration, "field 'mTvCurrentDuration'");
    view = (View) finder.findRequiredView(source, R.id.tv_total_duration, "field 'mTvTotalDuration'");
    target.mTvTotalDuration = (TextView) finder.castView(view, R.id.tv_total_duration, "field 'mTvTotalDuration'");
    view = (View) finder.findRequiredView(source, R.id.iv_loading, "field 'mIvLoading'");
    target.mIvLoading = (ImageView) finder.castView(view, R.id.iv_loading, "field 'mIvLoading'");
  }

  @Override
  public void unbind(T target) {
    // After unbind, any call that touches these views, such as the 200 ms update tick, must
    // already have been stopped by AudioPlayerView.release.
    target.mIvPlay = null;
    target.mTvRadioTitle = null;
    target.mPbProgress = null;
    target.mTvCurrentDuration = null;
    target.mTvTotalDuration = null;
    target.mIvLoading = null;
  }
}
