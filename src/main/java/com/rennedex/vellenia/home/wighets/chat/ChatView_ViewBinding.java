/*
 * Binds the views shared by the chat bubbles (avatar, time, bubble image and send-failure icon)
 * onto a ChatView and routes bubble clicks to its onClick. The image, text and voice cell bindings
 * extend it: they call this constructor first and this unbind last.
 */
package com.rennedex.vellenia.home.wighets.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;

public class ChatView_ViewBinding implements Unbinder {
  private ChatView target;

  /**
   * Held so unbind can clear the bubble's listener, which captures the target.
   */
  private View bubbleView;

  @UiThread
  public ChatView_ViewBinding(ChatView target) {
    this(target, target);
  }

  @UiThread
  public ChatView_ViewBinding(final ChatView target, View source) {
    this.target = target;

    View view;
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mAvatar'", ImageView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTime'", TextView.class);
    // One lookup serves both the mBubble field and the click handler, and castView then checks the
    // type.
    view = Utils.findRequiredView(source, R.id.iv_bubble, "field 'mBubble' and method 'onClick'");
    target.mBubble = Utils.castView(view, R.id.iv_bubble, "field 'mBubble'", ImageView.class);
    bubbleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.mIvSendFailed = Utils.findRequiredViewAsType(source, R.id.iv_send_failed, "field 'mIvSendFailed'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatar = null;
    target.mTime = null;
    target.mBubble = null;
    target.mIvSendFailed = null;

    // Removing the listener drops the view's reference to the target.
    bubbleView.setOnClickListener(null);
    bubbleView = null;
  }
}
