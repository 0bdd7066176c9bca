package com.rennedex.vellenia.home.wighets.chat;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

/**
 * Binds the duration view on top of the views bound by the parent.
 */
public class ChatVoiceCell$$ViewBinder<T extends com.rennedex.vellenia.home.wighets.chat.ChatVoiceCell> extends com.rennedex.vellenia.home.wighets.chat.ChatView$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Parent views are bound first so updateUI can reach them.
    super.bind(finder, target, source);

    target.mDuration = finder.castView(finder.findRequiredView(source, R.id.tv_duration, "field 'mDuration'"), R.id.tv_duration, "field 'mDuration'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.mDuration = null;
  }
}
