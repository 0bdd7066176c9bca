/*
 * Binds ChatTextCell's content field after super.bind fills the avatar, time, bubble and
 * send-failed fields common to every ChatView; unbind clears the shared fields first, then the
 * content.
 */
package com.rennedex.vellenia.home.wighets.chat;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class ChatTextCell$$ViewBinder<T extends com.rennedex.vellenia.home.wighets.chat.ChatTextCell> extends com.rennedex.vellenia.home.wighets.chat.ChatView$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);

    target.mContent = finder.castView(finder.findRequiredView(source, R.id.tv_content, "field 'mContent'"), R.id.tv_content, "field 'mContent'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.mContent = null;
  }
}
