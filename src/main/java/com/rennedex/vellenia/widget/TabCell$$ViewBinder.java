/*
 * Fills TabCell's title, indicator and unread marker from the cell layout by id, failing if any is
 * missing. unbind sets all three fields back to null.
 */
package com.rennedex.vellenia.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class TabCell$$ViewBinder<T extends TabCell> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTabTitle'");
    target.mTabTitle = finder.castView(view, R.id.tv_title, "field 'mTabTitle'");
    view = finder.findRequiredView(source, R.id.v_indicator, "field 'mIndicator'");
    // The indicator and marker are used as plain views, so no cast is needed.
    target.mIndicator = view;
    view = finder.findRequiredView(source, R.id.cv_read, "field 'mRead'");
    target.mRead = view;
  }

  @Override public void unbind(T target) {
    target.mTabTitle = null;
    target.mIndicator = null;
    target.mRead = null;
  }
}
