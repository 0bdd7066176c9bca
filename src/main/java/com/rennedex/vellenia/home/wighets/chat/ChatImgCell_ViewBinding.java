/*
 * Extends the chat bubble binding with the image view of a ChatImgCell. It binds the shared views
 * first and releases its own field before the shared ones.
 */
package com.rennedex.vellenia.home.wighets.chat;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.rennedex.vellenia.R;

public class ChatImgCell_ViewBinding extends ChatView_ViewBinding {
  /**
   * Kept separately because the parent's target field is private, and both are nulled during
   * unbind.
   */
  private ChatImgCell target;

  @UiThread
  public ChatImgCell_ViewBinding(ChatImgCell target) {
    this(target, target);
  }

  @UiThread
  public ChatImgCell_ViewBinding(ChatImgCell target, View source) {
    super(target, source);
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChatImgCell target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;

    super.unbind();
  }
}
