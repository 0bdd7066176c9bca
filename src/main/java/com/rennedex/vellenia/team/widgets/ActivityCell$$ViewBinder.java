/*
 * Binds the four views of the activity list cell to its title, icon, end-time and sign-up count
 * fields.
 */
package com.rennedex.vellenia.team.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class ActivityCell$$ViewBinder<T extends ActivityCell> implements ButterKnife.ViewBinder<T> {

  /**
   * Each lookup throws if the id is missing or the view has a different type than the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_activity_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_activity_title, "field 'mTvTitle'");

    view = finder.findRequiredView(source, R.id.iv_activity_icon, "field 'mIvIcon'");
    target.mIvIcon = finder.castView(view, R.id.iv_activity_icon, "field 'mIvIcon'");

    view = finder.findRequiredView(source, R.id.tv_activity_end_time, "field 'mTvEndTime'");
    target.mTvEndTime = finder.castView(view, R.id.tv_activity_end_time, "field 'mTvEndTime'");

    view = finder.findRequiredView(source, R.id.tv_activity_join_num, "field 'mTvJoinNum'");
    target.mTvJoinNum = finder.castView(view, R.id.tv_activity_join_num, "field 'mTvJoinNum'");
  }

  /**
   * Clears all four view references set in bind.
   */
  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mIvIcon = null;
    target.mTvEndTime = null;
    target.mTvJoinNum = null;
  }
}
