/*
 * Binds ChatImgCell's image field after super.bind fills the avatar, time, bubble and send-failed
 * fields common to every ChatView; unbind clears the shared fields first, then the image.
 */
package com.rennedex.vellenia.home.wighets.chat;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class ChatImgCell$$ViewBinder<T extends com.rennedex.vellenia.home.wighets.chat.ChatImgCell> extends com.rennedex.vellenia.home.wighets.chat.ChatView$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);

    target.mImage = finder.castView(finder.findRequiredView(source, R.id.iv_image, "field 'mImage'"), R.id.iv_image, "field 'mImage'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.mImage = null;
  }
}
