/*
 * Fills the title, completion label, source, time and cover image fields of a TaskCell from the
 * inflated layout by id, casting each to TextView or ImageView. The fields are set straight on the
 * target, so they must stay visible to this package, and each id is required, so bind fails when
 * the layout lacks one. unbind sets all five back to null so the cell no longer references its
 * views.
 */
package com.rennedex.vellenia.group.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class TaskCell$$ViewBinder<T extends TaskCell> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_complete, "field 'mTvComplete'");
    target.mTvComplete = (TextView) finder.castView(view, R.id.tv_complete, "field 'mTvComplete'");
    view = finder.findRequiredView(source, R.id.tv_from, "field 'mTvFrom'");
    target.mTvFrom = (TextView) finder.castView(view, R.id.tv_from, "field 'mTvFrom'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.iv_common_img, "field 'mIvCommonImg'");
    target.mIvCommonImg = (ImageView) finder.castView(view, R.id.iv_common_img, "field 'mIvCommonImg'");
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mTvComplete = null;
    target.mTvFrom = null;
    target.mTvTime = null;
    target.mIvCommonImg = null;
  }
}
