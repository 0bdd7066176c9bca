/*
 * Generated ButterKnife binder: bind looks up each required view by id in the source, casts it
 * into the matching field of the activity, and wires view_btn_play and iv_luck to the activity's
 * onViewClicked through debouncing click listeners. unbind sets every field bind assigned back to
 * null.
 */
package com.rennedex.vellenia.partyschool.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.widget.CustomNavBar;
import com.rennedex.vellenia.widget.VideoPlayerView;

public class ActivityVideoPlayerActivity$$ViewBinder<T extends ActivityVideoPlayerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vp_video, "field 'mPlayerView'");
    target.mPlayerView = finder.castView(view, R.id.vp_video, "field 'mPlayerView'");
    view = finder.findRequiredView(source, R.id.tv_progress1, "field 'mTvProgress'");
    target.mTvProgress = finder.castView(view, R.id.tv_progress1, "field 'mTvProgress'");
    view = finder.findRequiredView(source, R.id.long_bar, "field 'mLongBar'");
    target.mLongBar = finder.castView(view, R.id.long_bar, "field 'mLongBar'");
    // view_btn_play is stored as a plain View with no cast, and is both a field and a click
    // target.
    view = finder.findRequiredView(source, R.id.view_btn_play, "field 'mViewBtnPlay' and method 'onViewClicked'");
    target.mViewBtnPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_btn_play, "field 'mLlBtnPlay'");
    target.mLlBtnPlay = finder.castView(view, R.id.ll_btn_play, "field 'mLlBtnPlay'");
    view = finder.findRequiredView(source, R.id.ll_main, "field 'mLlMain'");
    target.mLlMain = finder.castView(view, R.id.ll_main, "field 'mLlMain'");
    view = finder.findRequiredView(source, R.id.tv_play, "field 'mTvPlay'");
    target.mTvPlay = finder.castView(view, R.id.tv_play, "field 'mTvPlay'");
    // iv_luck is cast into mIvLuck and also reports clicks, which onViewClicked tells apart by
    // view id.
    view = finder.findRequiredView(source, R.id.iv_luck, "field 'mIvLuck' and method 'onViewClicked'");
    target.mIvLuck = finder.castView(view, R.id.iv_luck, "field 'mIvLuck'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.sv_video, "field 'mSvVideo'");
    target.mSvVideo = finder.castView(view, R.id.sv_video, "field 'mSvVideo'");
  }

  /**
   * Clears all nine fields so the activity keeps no view references after unbinding; the click
   * listeners stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.mPlayerView = null;
    target.mTvProgress = null;
    target.mLongBar = null;
    target.mViewBtnPlay = null;
    target.mLlBtnPlay = null;
    target.mLlMain = null;
    target.mTvPlay = null;
    target.mIvLuck = null;
    target.mSvVideo = null;
  }
}
