/*
 * Connects a MsgNpicCell to five views of its layout: the selection icon, title, tag container,
 * date and source column. bind finds each view by id in source, casts it and stores it on target,
 * and it throws if any id is missing. unbind sets those five fields back to null. No click
 * listeners are attached, so this cell handles none of its own clicks.
 */
package com.rennedex.vellenia.cell;

import android.view.View;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class MsgNpicCell$$ViewBinder<T extends MsgNpicCell> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_selected, "field 'mIvSelected'");
    target.mIvSelected = finder.castView(view, R.id.iv_selected, "field 'mIvSelected'");
    view = finder.findRequiredView(source, R.id.tv_common_title, "field 'mTvCommonTitle'");
    target.mTvCommonTitle = finder.castView(view, R.id.tv_common_title, "field 'mTvCommonTitle'");
    view = finder.findRequiredView(source, R.id.fl_tags, "field 'mFlTags'");
    target.mFlTags = finder.castView(view, R.id.fl_tags, "field 'mFlTags'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
    target.mTvDate = finder.castView(view, R.id.tv_date, "field 'mTvDate'");
    view = finder.findRequiredView(source, R.id.tv_clumn, "field 'mTvClumn'");
    target.mTvClumn = finder.castView(view, R.id.tv_clumn, "field 'mTvClumn'");
  }

  @Override public void unbind(T target) {
    target.mIvSelected = null;
    target.mTvCommonTitle = null;
    target.mFlTags = null;
    target.mTvDate = null;
    target.mTvClumn = null;
  }
}
