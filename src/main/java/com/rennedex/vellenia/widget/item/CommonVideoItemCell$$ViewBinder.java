/*
 * Wires the eight view fields of a CommonVideoItemCell from its inflated layout, and clears them
 * again. bind looks up each id with findRequiredView and then casts the found view to the field's
 * type with castView. The quoted field name is passed along so that a failure message names the
 * field it concerns. unbind sets every field back to null, so the cell keeps no view references
 * after unbinding.
 */
package com.rennedex.vellenia.widget.item;

import android.view.View;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

/**
 * Binds the video cell's views; it has a single image view plus a container. Every id must exist
 * in the inflated layout.
 */
public class CommonVideoItemCell$$ViewBinder<T extends CommonVideoItemCell> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup. Each find and cast pair must use the same
    // id, so that the message and the field stay in step.
    View view;
    view = finder.findRequiredView(source, R.id.iv_selected, "field 'mIvSelected'");
    target.mIvSelected = finder.castView(view, R.id.iv_selected, "field 'mIvSelected'");
    view = finder.findRequiredView(source, R.id.iv_common_img, "field 'mIvCommonImg'");
    target.mIvCommonImg = finder.castView(view, R.id.iv_common_img, "field 'mIvCommonImg'");
    view = finder.findRequiredView(source, R.id.tv_common_title, "field 'mTvCommonTitle'");
    target.mTvCommonTitle = finder.castView(view, R.id.tv_common_title, "field 'mTvCommonTitle'");
    view = finder.findRequiredView(source, R.id.fl_tags, "field 'mFlTags'");
    target.mFlTags = finder.castView(view, R.id.fl_tags, "field 'mFlTags'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
    target.mTvDate = finder.castView(view, R.id.tv_date, "field 'mTvDate'");
    view = finder.findRequiredView(source, R.id.cl_container, "field 'mClContainer'");
    target.mClContainer = finder.castView(view, R.id.cl_container, "field 'mClContainer'");
    view = finder.findRequiredView(source, R.id.tv_clumn, "field 'mTvClumn'");
    target.mTvClumn = finder.castView(view, R.id.tv_clumn, "field 'mTvClumn'");
    view = finder.findRequiredView(source, R.id.tv_progress, "field 'mTvProgress'");
    target.mTvProgress = finder.castView(view, R.id.tv_progress, "field 'mTvProgress'");
  }

  @Override
  public void unbind(T target) {
    // Mirrors bind field for field, so a field added to bind must also be cleared here.
    target.mIvSelected = null;
    target.mIvCommonImg = null;
    target.mTvCommonTitle = null;
    target.mFlTags = null;
    target.mTvDate = null;
    target.mClContainer = null;
    target.mTvClumn = null;
    target.mTvProgress = null;
  }
}
