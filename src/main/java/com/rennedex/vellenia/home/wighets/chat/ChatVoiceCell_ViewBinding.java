/*
 * Extends the shared chat bubble binding with the duration TextView of a ChatVoiceCell.
 */
package com.rennedex.vellenia.home.wighets.chat;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.rennedex.vellenia.R;

public class ChatVoiceCell_ViewBinding extends ChatView_ViewBinding {
  private ChatVoiceCell target;

  @UiThread
  public ChatVoiceCell_ViewBinding(ChatVoiceCell target) {
    this(target, target);
  }

  @UiThread
  public ChatVoiceCell_ViewBinding(ChatVoiceCell target, View source) {
    super(target, source);
    this.target = target;

    target.mDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'mDuration'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatVoiceCell target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This class's own target is cleared and checked first, so a repeated unbind throws before the
    // parent's check runs.
    this.target = null;

    target.mDuration = null;

    // The parent is unbound last, after this class's field is released.
    super.unbind();
  }
}
