/*
 * Adds the text content view of a ChatTextCell on top of the shared chat bubble binding. The
 * parent is bound first and released last.
 */
package com.rennedex.vellenia.home.wighets.chat;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.rennedex.vellenia.R;

public class ChatTextCell_ViewBinding extends ChatView_ViewBinding {
  private ChatTextCell target;

  @UiThread
  public ChatTextCell_ViewBinding(ChatTextCell target) {
    this(target, target);
  }

  @UiThread
  public ChatTextCell_ViewBinding(ChatTextCell target, View source) {
    // The parent binds the avatar, time, bubble and failure icon first, so a missing shared view
    // throws before mContent is looked up.
    super(target, source);
    this.target = target;

    target.mContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContent'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatTextCell target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;

    super.unbind();
  }
}
