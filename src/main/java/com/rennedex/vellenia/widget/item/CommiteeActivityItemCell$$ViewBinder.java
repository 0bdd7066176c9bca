/*
 * Binds the eight child views of an activity list cell to the cell's fields and releases them
 * again. bind looks up each id in the given source, casts the view to the field's declared type
 * and assigns it; unbind clears the same eight fields. bind must run before the cell's setData
 * reads any of them.
 */
package com.rennedex.vellenia.widget.item;

import android.view.View;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class CommiteeActivityItemCell$$ViewBinder<T extends CommiteeActivityItemCell> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent, and
    // castView fails the same way when the view's type does not match the field, so a layout
    // change shows up here rather than as a later null.
    view = finder.findRequiredView(source, R.id.iv_common_img, "field 'mIvCommonImg'");
    target.mIvCommonImg = finder.castView(view, R.id.iv_common_img, "field 'mIvCommonImg'");
    view = finder.findRequiredView(source, R.id.tv_common_title, "field 'mTvCommonTitle'");
    target.mTvCommonTitle = finder.castView(view, R.id.tv_common_title, "field 'mTvCommonTitle'");
    view = finder.findRequiredView(source, R.id.pb_progress, "field 'mPbProgress'");
    target.mPbProgress = finder.castView(view, R.id.pb_progress, "field 'mPbProgress'");
    view = finder.findRequiredView(source, R.id.tv_now_progress, "field 'mTvNowProgress'");
    target.mTvNowProgress = finder.castView(view, R.id.tv_now_progress, "field 'mTvNowProgress'");
    view = finder.findRequiredView(source, R.id.tv_all_progress, "field 'mTvAllProgress'");
    target.mTvAllProgress = finder.castView(view, R.id.tv_all_progress, "field 'mTvAllProgress'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'");
    target.mTvStatus = finder.castView(view, R.id.tv_status, "field 'mTvStatus'");
    view = finder.findRequiredView(source, R.id.tv_clumn, "field 'mTvClumn'");
    target.mTvClumn = finder.castView(view, R.id.tv_clumn, "field 'mTvClumn'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
    target.mTvDate = finder.castView(view, R.id.tv_date, "field 'mTvDate'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field drops the cell's references to its views; a setData call after this
    // would reach null fields.
    target.mIvCommonImg = null;
    target.mTvCommonTitle = null;
    target.mPbProgress = null;
    target.mTvNowProgress = null;
    target.mTvAllProgress = null;
    target.mTvStatus = null;
    target.mTvClumn = null;
    target.mTvDate = null;
  }
}
