/*
 * Fills the InfoCell text view field from its inflated layout on bind and nulls it again on
 * unbind, so the cell keeps no view reference once unbound.
 */
package com.rennedex.vellenia.login.wighets;

import android.view.View;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class InfoCell$$ViewBinder<T extends com.rennedex.vellenia.login.wighets.InfoCell> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing, so the cell layout must contain
    // tv_info_text.
    view = finder.findRequiredView(source, R.id.tv_info_text, "field 'mText'");
    target.mText = finder.castView(view, R.id.tv_info_text, "field 'mText'");
  }

  @Override
  public void unbind(T target) {
    target.mText = null;
  }
}
