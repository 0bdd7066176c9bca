/*
 * Binds the five child views of a CourseAudioPlayerView to its fields by layout id and routes
 * clicks on the play button to pauseOrPlay. unbind undoes the field assignments. Every lookup is
 * required, so a layout lacking one of the ids fails during bind.
 */
package com.rennedex.vellenia.home.wighets;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;

public class CourseAudioPlayerView$$ViewBinder<T extends CourseAudioPlayerView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_play, "field 'mIvPlay' and method 'pauseOrPlay'");
    target.mIvPlay = finder.castView(view, R.id.iv_play, "field 'mIvPlay'");
    // DebouncingOnClickListener ignores clicks that follow too closely on one another, so a double
    // tap does not toggle pauseOrPlay twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pauseOrPlay();
      }
    });
    view = finder.findRequiredView(source, R.id.pb_progress, "field 'mPbProgress'");
    target.mPbProgress = finder.castView(view, R.id.pb_progress, "field 'mPbProgress'");
    view = finder.findRequiredView(source, R.id.tv_current_duration, "field 'mTvCurrentDuration'");
    target.mTvCurrentDuration = finder.castView(view, R.id.tv_current_duration, "field 'mTvCurrentDuration'");
    view = finder.findRequiredView(source, R.id.tv_total_duration, "field 'mTvTotalDuration'");
    target.mTvTotalDuration = finder.castView(view, R.id.tv_total_duration, "field 'mTvTotalDuration'");
    view = finder.findRequiredView(source, R.id.iv_loading, "field 'mIvLoading'");
    target.mIvLoading = finder.castView(view, R.id.iv_loading, "field 'mIvLoading'");
  }

  /**
   * Only the fields are cleared; the click listener set in bind stays attached to the play button
   * view.
   */
  @Override
  public void unbind(T target) {
    target.mIvPlay = null;
    target.mPbProgress = null;
    target.mTvCurrentDuration = null;
    target.mTvTotalDuration = null;
    target.mIvLoading = null;
  }
}
