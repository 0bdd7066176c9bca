/*
 * Connects a TabPartyCell to its layout: bind fills the icon, label and indicator fields from
 * views found in source. unbind sets all three back to null so the cell holds no view references.
 */
package com.rennedex.vellenia.partyschool.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class TabPartyCell$$ViewBinder<T extends TabPartyCell> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_tab_icon, "field 'mIcon'");
    target.mIcon = (ImageView) finder.castView(view, R.id.iv_tab_icon, "field 'mIcon'");
    view = finder.findRequiredView(source, R.id.tv_tab_text, "field 'mText'");
    target.mText = (TextView) finder.castView(view, R.id.tv_tab_text, "field 'mText'");
    view = finder.findRequiredView(source, R.id.v_tab_indicator, "field 'mIndicator'");
    // The indicator is stored as a plain View, so no castView check is made for it.
    target.mIndicator = view;
  }

  @Override
  public void unbind(T target) {
    target.mIcon = null;
    target.mText = null;
    target.mIndicator = null;
  }
}
