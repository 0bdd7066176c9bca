/*
 * Looks up the icon ImageView and the label TextView of a CustomRadioButton by resource id through
 * the Finder and assigns them to its fields; unbind sets both back to null.
 * CustomRadioButton.initView dereferences both fields, so it cannot run while they are unbound.
 */
package com.rennedex.vellenia.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class CustomRadioButton$$ViewBinder<T extends CustomRadioButton> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_radio_icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.iv_radio_icon, "field 'icon'");
    view = finder.findRequiredView(source, R.id.tv_radio_text, "field 'text'");
    target.text = finder.castView(view, R.id.tv_radio_text, "field 'text'");
  }

  @Override
  public void unbind(T target) {
    target.icon = null;
    target.text = null;
  }
}
