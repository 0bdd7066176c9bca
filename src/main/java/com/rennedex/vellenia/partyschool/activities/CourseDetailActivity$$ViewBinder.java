/*
 * Looks up each required view of the course detail layout by its resource id, stores it in the
 * matching field of the activity, and attaches debounced click handlers that forward to the
 * activity's onBack, onPlay and onShare. bind must run after the layout has been set and before
 * any of these fields are read. unbind then nulls every field again so the activity stops holding
 * the views.
 */
package com.rennedex.vellenia.partyschool.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;

public class CourseDetailActivity$$ViewBinder<T extends com.rennedex.vellenia.partyschool.activities.CourseDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup passes a description string that ButterKnife puts in its error if the id is
   * missing from source, so a layout without one of these ids fails here rather than later with a
   * null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_course_bg, "field 'mIvCourseBg'");
    target.mIvCourseBg = finder.castView(view, R.id.iv_course_bg, "field 'mIvCourseBg'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onBack'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // DebouncingOnClickListener drops clicks that arrive right after an earlier one, so a quick
    // double tap on back reaches onBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onBack();
      }
    });
    view = finder.findRequiredView(source, R.id.rr_top, "field 'mRrTop'");
    target.mRrTop = finder.castView(view, R.id.rr_top, "field 'mRrTop'");
    view = finder.findRequiredView(source, R.id.tabLayout_, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tabLayout_, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.vp_pager, "field 'mVpPager'");
    target.mVpPager = finder.castView(view, R.id.vp_pager, "field 'mVpPager'");
    view = finder.findRequiredView(source, R.id.tv_course_title, "field 'mTvCourseTitle'");
    target.mTvCourseTitle = finder.castView(view, R.id.tv_course_title, "field 'mTvCourseTitle'");
    view = finder.findRequiredView(source, R.id.iv_live_status, "field 'mIvLiveStatus'");
    target.mIvLiveStatus = finder.castView(view, R.id.iv_live_status, "field 'mIvLiveStatus'");
    view = finder.findRequiredView(source, R.id.tv_live_status, "field 'mTvLiveStatus'");
    target.mTvLiveStatus = finder.castView(view, R.id.tv_live_status, "field 'mTvLiveStatus'");
    view = finder.findRequiredView(source, R.id.tv_paly_status, "field 'mTvPalyStatus'");
    target.mTvPalyStatus = finder.castView(view, R.id.tv_paly_status, "field 'mTvPalyStatus'");
    view = finder.findRequiredView(source, R.id.view_btn_play, "field 'mViewBtnPlay' and method 'onPlay'");
    // The field is declared as a plain View, so the found view is stored without a cast.
    target.mViewBtnPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onPlay();
      }
    });
    view = finder.findRequiredView(source, R.id.ap_player, "field 'mAudioView'");
    target.mAudioView = finder.castView(view, R.id.ap_player, "field 'mAudioView'");
    view = finder.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onShare'");
    target.mIvShare = finder.castView(view, R.id.iv_share, "field 'mIvShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onShare();
      }
    });
    view = finder.findRequiredView(source, R.id.vp_video, "field 'mPlayerView'");
    target.mPlayerView = finder.castView(view, R.id.vp_video, "field 'mPlayerView'");
  }

  /**
   * Clears the same thirteen fields that bind assigned; the click listeners stay attached to the
   * views themselves.
   */
  @Override public void unbind(T target) {
    target.mIvCourseBg = null;
    target.mIvBack = null;
    target.mRrTop = null;
    target.mTabLayout = null;
    target.mVpPager = null;
    target.mTvCourseTitle = null;
    target.mIvLiveStatus = null;
    target.mTvLiveStatus = null;
    target.mTvPalyStatus = null;
    target.mViewBtnPlay = null;
    target.mAudioView = null;
    target.mIvShare = null;
    target.mPlayerView = null;
  }
}
