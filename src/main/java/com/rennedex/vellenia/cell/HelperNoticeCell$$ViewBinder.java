/*
 * Binds HelperNoticeCell's six views. bind finds each required view by id under source, casts it
 * and assigns it to the target field named in the message string, and it fails on the first
 * missing id. unbind nulls the same six fields, so the cell no longer holds them.
 */
package com.rennedex.vellenia.cell;

import android.view.View;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class HelperNoticeCell$$ViewBinder<T extends HelperNoticeCell> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar'");
    target.mIvAvatar = finder.castView(view, R.id.iv_avatar, "field 'mIvAvatar'");
    view = finder.findRequiredView(source, R.id.rr_avatar, "field 'mRrAvatar'");
    target.mRrAvatar = finder.castView(view, R.id.rr_avatar, "field 'mRrAvatar'");
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'mTvDesc'");
    target.mTvDesc = finder.castView(view, R.id.tv_desc, "field 'mTvDesc'");
    view = finder.findRequiredView(source, R.id.tv_enter, "field 'mTvEnter'");
    target.mTvEnter = finder.castView(view, R.id.tv_enter, "field 'mTvEnter'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
  }

  @Override
  public void unbind(T target) {
    target.mTvTime = null;
    target.mIvAvatar = null;
    target.mRrAvatar = null;
    target.mTvDesc = null;
    target.mTvEnter = null;
    target.mTvTitle = null;
  }
}
