/*
 * Stores the five child views of a NoticeCell, found by layout id, in its fields during bind, and
 * sets them back to null in unbind. Each lookup is required, so a layout without one of these ids
 * fails during bind and names the field in the error. castView also fails if a view's class does
 * not match the field's type.
 */
package com.rennedex.vellenia.home.wighets;

import android.view.View;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class NoticeCell$$ViewBinder<T extends NoticeCell> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'mTvDesc'");
    target.mTvDesc = finder.castView(view, R.id.tv_desc, "field 'mTvDesc'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.cv_notice, "field 'mCvNotice'");
    target.mCvNotice = finder.castView(view, R.id.cv_notice, "field 'mCvNotice'");
    view = finder.findRequiredView(source, R.id.iv_notice, "field 'mIvNotice'");
    target.mIvNotice = finder.castView(view, R.id.iv_notice, "field 'mIvNotice'");
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mTvDesc = null;
    target.mTvTime = null;
    target.mCvNotice = null;
    target.mIvNotice = null;
  }
}
