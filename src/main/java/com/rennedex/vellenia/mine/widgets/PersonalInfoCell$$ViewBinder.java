/*
 * Binds PersonalInfoCell's name text, value text, more icon and divider line by id, and unbind
 * nulls all four. bind fails if any of the ids is missing from the source.
 */
package com.rennedex.vellenia.mine.widgets;

import android.view.View;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class PersonalInfoCell$$ViewBinder<T extends PersonalInfoCell> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_info_name, "field 'mInfoName'");
    target.mInfoName = finder.castView(view, R.id.tv_info_name, "field 'mInfoName'");
    view = finder.findRequiredView(source, R.id.tv_info_text, "field 'mInfoText'");
    target.mInfoText = finder.castView(view, R.id.tv_info_text, "field 'mInfoText'");
    view = finder.findRequiredView(source, R.id.iv_info_more, "field 'mInfoMore'");
    target.mInfoMore = finder.castView(view, R.id.iv_info_more, "field 'mInfoMore'");
    view = finder.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    // There is no castView here because mViewLine is declared as a plain View, so a view of any
    // class with this id is accepted.
    target.mViewLine = view;
  }

  @Override
  public void unbind(T target) {
    target.mInfoName = null;
    target.mInfoText = null;
    target.mInfoMore = null;
    target.mViewLine = null;
  }
}
