/*
 * Finds the six child views of a CommentOperateView by id and stores them in its fields. Each is
 * cast to its field type except the divider, which is kept as a plain View. No click listeners are
 * attached here; callers add them later through the view's setters. unbind nulls each field.
 */
package com.rennedex.vellenia.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class CommentOperateView$$ViewBinder<T extends CommentOperateView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted description if the id is missing, so the layout has to
    // define all six ids.
    view = finder.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mViewLine = view;
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'mTvComment'");
    target.mTvComment = finder.castView(view, R.id.tv_comment, "field 'mTvComment'");
    view = finder.findRequiredView(source, R.id.iv_test, "field 'mIvTest'");
    target.mIvTest = finder.castView(view, R.id.iv_test, "field 'mIvTest'");
    view = finder.findRequiredView(source, R.id.iv_collect, "field 'mIvCollect'");
    target.mIvCollect = finder.castView(view, R.id.iv_collect, "field 'mIvCollect'");
    view = finder.findRequiredView(source, R.id.iv_download, "field 'mIvDownload'");
    target.mIvDownload = finder.castView(view, R.id.iv_download, "field 'mIvDownload'");
    view = finder.findRequiredView(source, R.id.ll_operations, "field 'mLlOperations'");
    target.mLlOperations = finder.castView(view, R.id.ll_operations, "field 'mLlOperations'");
  }

  @Override
  public void unbind(T target) {
    target.mViewLine = null;
    target.mTvComment = null;
    target.mIvTest = null;
    target.mIvCollect = null;
    target.mIvDownload = null;
    target.mLlOperations = null;
  }
}
