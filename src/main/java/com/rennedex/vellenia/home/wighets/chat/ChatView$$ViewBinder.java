/*
 * Binds the four views that every ChatView has and wires the bubble's click to target.onClick,
 * which is how subclasses receive onBubbleClick. The bubble view is looked up once and used both
 * for the field and for the listener.
 */
package com.rennedex.vellenia.home.wighets.chat;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;

public class ChatView$$ViewBinder<T extends com.rennedex.vellenia.home.wighets.chat.ChatView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.mAvatar = finder.castView(finder.findRequiredView(source, R.id.iv_avatar, "field 'mAvatar'"), R.id.iv_avatar, "field 'mAvatar'");
    target.mTime = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'mTime'"), R.id.tv_time, "field 'mTime'");
    View view = finder.findRequiredView(source, R.id.iv_bubble, "field 'mBubble' and method 'onClick'");
    target.mBubble = finder.castView(view, R.id.iv_bubble, "field 'mBubble'");
    // DebouncingOnClickListener collapses rapid repeat taps on the bubble into a single onClick
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.mIvSendFailed = finder.castView(finder.findRequiredView(source, R.id.iv_send_failed, "field 'mIvSendFailed'"), R.id.iv_send_failed, "field 'mIvSendFailed'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listener stays set on the bubble view.
    target.mAvatar = null;
    target.mTime = null;
    target.mBubble = null;
    target.mIvSendFailed = null;
  }
}
