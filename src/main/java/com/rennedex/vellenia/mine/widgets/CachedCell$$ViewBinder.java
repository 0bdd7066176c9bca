/*
 * Connects a CachedCell to the six views of its layout: bind looks each view up by id in the
 * source, casts it to the field's type and stores it on the target, and unbind clears the same six
 * fields. bind must run before the cell's setters touch its views, and after unbind those fields
 * are null again.
 */
package com.rennedex.vellenia.mine.widgets;

import android.view.View;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class CachedCell$$ViewBinder<T extends CachedCell> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails on a missing id instead of returning null, and the quoted field text
    // is what its error message names.
    view = finder.findRequiredView(source, R.id.iv_common_img, "field 'mIvCommonImg'");
    target.mIvCommonImg = finder.castView(view, R.id.iv_common_img, "field 'mIvCommonImg'");
    view = finder.findRequiredView(source, R.id.tv_common_title, "field 'mTvCommonTitle'");
    target.mTvCommonTitle = finder.castView(view, R.id.tv_common_title, "field 'mTvCommonTitle'");
    view = finder.findRequiredView(source, R.id.fl_tags, "field 'mFlTags'");
    target.mFlTags = finder.castView(view, R.id.fl_tags, "field 'mFlTags'");
    view = finder.findRequiredView(source, R.id.tv_size, "field 'mTvSize'");
    target.mTvSize = finder.castView(view, R.id.tv_size, "field 'mTvSize'");
    view = finder.findRequiredView(source, R.id.iv_selected, "field 'mIvSelected'");
    target.mIvSelected = finder.castView(view, R.id.iv_selected, "field 'mIvSelected'");
    view = finder.findRequiredView(source, R.id.tv_view_progress, "field 'mTvViewProgress'");
    target.mTvViewProgress = finder.castView(view, R.id.tv_view_progress, "field 'mTvViewProgress'");
  }

  @Override
  public void unbind(T target) {
    target.mIvCommonImg = null;
    target.mTvCommonTitle = null;
    target.mFlTags = null;
    target.mTvSize = null;
    target.mIvSelected = null;
    target.mTvViewProgress = null;
  }
}
