/*
 * Connects a CachingCell to the eight views of its layout. bind looks up each id in source, casts
 * the view to its field's type and assigns it to target, and unbind sets the same eight fields
 * back to null. The cell's setData and status code read these fields, so bind has to have run
 * first.
 */
package com.rennedex.vellenia.mine.widgets;

import android.view.View;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class CachingCell$$ViewBinder<T extends CachingCell> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: an id absent from the layout makes findRequiredView fail with the
    // quoted field text, and a view of the wrong class makes castView fail, so the layout and the
    // field types must change together.
    view = finder.findRequiredView(source, R.id.iv_selected, "field 'mIvSelected'");
    target.mIvSelected = finder.castView(view, R.id.iv_selected, "field 'mIvSelected'");
    view = finder.findRequiredView(source, R.id.iv_common_img, "field 'mIvCommonImg'");
    target.mIvCommonImg = finder.castView(view, R.id.iv_common_img, "field 'mIvCommonImg'");
    view = finder.findRequiredView(source, R.id.tv_common_title, "field 'mTvCommonTitle'");
    target.mTvCommonTitle = finder.castView(view, R.id.tv_common_title, "field 'mTvCommonTitle'");
    view = finder.findRequiredView(source, R.id.fl_tags, "field 'mFlTags'");
    target.mFlTags = finder.castView(view, R.id.fl_tags, "field 'mFlTags'");
    view = finder.findRequiredView(source, R.id.pb_progress, "field 'mPbProgress'");
    target.mPbProgress = finder.castView(view, R.id.pb_progress, "field 'mPbProgress'");
    view = finder.findRequiredView(source, R.id.tv_speed, "field 'mTvSpeed'");
    target.mTvSpeed = finder.castView(view, R.id.tv_speed, "field 'mTvSpeed'");
    view = finder.findRequiredView(source, R.id.tv_progress, "field 'mTvProgress'");
    target.mTvProgress = finder.castView(view, R.id.tv_progress, "field 'mTvProgress'");
    view = finder.findRequiredView(source, R.id.cl_container, "field 'mClContainer'");
    target.mClContainer = finder.castView(view, R.id.cl_container, "field 'mClContainer'");
  }

  @Override
  public void unbind(T target) {
    target.mIvSelected = null;
    target.mIvCommonImg = null;
    target.mTvCommonTitle = null;
    target.mFlTags = null;
    target.mPbProgress = null;
    target.mTvSpeed = null;
    target.mTvProgress = null;
    target.mClContainer = null;
  }
}
