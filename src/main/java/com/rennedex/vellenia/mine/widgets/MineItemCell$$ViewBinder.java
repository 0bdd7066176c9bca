/*
 * Fills MineItemCell's text and icon fields from the views with ids tv_menu_text and iv_menu_icon,
 * and fails if either view is absent or of the wrong type. unbind resets both fields to null.
 */
package com.rennedex.vellenia.mine.widgets;

import android.view.View;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class MineItemCell$$ViewBinder<T extends MineItemCell> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_menu_text, "field 'mText'");
    target.mText = finder.castView(view, R.id.tv_menu_text, "field 'mText'");
    view = finder.findRequiredView(source, R.id.iv_menu_icon, "field 'mIcon'");
    target.mIcon = finder.castView(view, R.id.iv_menu_icon, "field 'mIcon'");
  }

  @Override
  public void unbind(T target) {
    target.mText = null;
    target.mIcon = null;
  }
}
