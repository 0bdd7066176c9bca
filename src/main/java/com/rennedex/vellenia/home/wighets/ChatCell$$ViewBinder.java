/*
 * Finds the five child views of a ChatCell by layout id and stores them in its fields during bind,
 * then clears those fields in unbind. Each lookup is required, so a layout missing any of these
 * ids fails during bind, and the quoted field name appears in the error.
 */
package com.rennedex.vellenia.home.wighets;

import android.view.View;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class ChatCell$$ViewBinder<T extends ChatCell> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar'");
    target.mIvAvatar = finder.castView(view, R.id.iv_avatar, "field 'mIvAvatar'");
    view = finder.findRequiredView(source, R.id.iv_msg_unread, "field 'mIvMsgUnread'");
    target.mIvMsgUnread = finder.castView(view, R.id.iv_msg_unread, "field 'mIvMsgUnread'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.tv_last_msg, "field 'mTvLastMsg'");
    target.mTvLastMsg = finder.castView(view, R.id.tv_last_msg, "field 'mTvLastMsg'");
  }

  /**
   * Nulls every field that bind set, so the cell keeps no references to views from an old layout
   * after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.mIvAvatar = null;
    target.mIvMsgUnread = null;
    target.mTvName = null;
    target.mTvTime = null;
    target.mTvLastMsg = null;
  }
}
