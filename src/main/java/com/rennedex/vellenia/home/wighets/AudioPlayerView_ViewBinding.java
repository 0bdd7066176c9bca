/*
 * Looks up an AudioPlayerView's child views by id, stores them in its fields and sends clicks on
 * the play button to pauseOrPlay. A missing or wrongly typed view makes the constructor fail.
 * unbind clears the fields and the click listener, and it may run only once.
 */
package com.rennedex.vellenia.home.wighets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.widget.ProgressBar;

public class AudioPlayerView_ViewBinding implements Unbinder {
  private AudioPlayerView target;

  /**
   * Kept so unbind can detach the click listener after the target's field is cleared.
   */
  private View ivPlayView;

  @UiThread
  public AudioPlayerView_ViewBinding(AudioPlayerView target) {
    // Passes the target as the source, so ids are searched in the target's own hierarchy.
    this(target, target);
  }

  @UiThread
  public AudioPlayerView_ViewBinding(final AudioPlayerView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'mIvPlay' and method 'pauseOrPlay'");
    target.mIvPlay = Utils.castView(view, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
    ivPlayView = view;
    // The listener captures target, and unbind removes it so the view stops holding the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pauseOrPlay();
      }
    });
    target.mTvRadioTitle = Utils.findRequiredViewAsType(source, R.id.tv_radio_title, "field 'mTvRadioTitle'", TextView.class);
    target.mPbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'mPbProgress'", ProgressBar.class);
    target.mTvCurrentDuration = Utils.findRequiredViewAsType(source, R.id.tv_current_duration, "field 'mTvCurrentDuration'", TextView.class);
    target.mTvTotalDuration = Utils.findRequiredViewAsType(source, R.id.tv_total_duration, "field 'mTvTotalDuration'", TextView.class);
    target.mIvLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'mIvLoading'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioPlayerView target = this.target;
    // A second unbind finds target null and throws instead of touching fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPlay = null;
    target.mTvRadioTitle = null;
    target.mPbProgress = null;
    target.mTvCurrentDuration = null;
    target.mTvTotalDuration = null;
    target.mIvLoading = null;

    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
  }
}
