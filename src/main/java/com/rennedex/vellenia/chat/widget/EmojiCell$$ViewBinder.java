/*
 * ButterKnife binder for EmojiCell: bind looks up tv_content under source and stores it in
 * mContent, and unbind clears that reference again.
 */
package com.rennedex.vellenia.chat.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

/**
 * Binds the emoji text view; the cell is its own lookup root, so tv_content must be one of its
 * descendants.
 */
public class EmojiCell$$ViewBinder<T extends EmojiCell> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing, so a layout without tv_content fails at bind
    // time rather than later.
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mContent'");
    // castView converts the view to the field's type, TextView, and throws if it is another kind.
    target.mContent = finder.castView(view, R.id.tv_content, "field 'mContent'");
  }

  @Override
  public void unbind(T target) {
    target.mContent = null;
  }
}
