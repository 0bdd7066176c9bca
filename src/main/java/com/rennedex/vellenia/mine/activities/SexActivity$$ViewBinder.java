/*
 * Binds SexActivity's single Switch from the layout into mSwitchSex, failing with the field
 * description if the id is absent, and nulls that field on unbind.
 */
package com.rennedex.vellenia.mine.activities;

import android.view.View;
import android.widget.Switch;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class SexActivity$$ViewBinder<T extends com.rennedex.vellenia.mine.activities.SexActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.switch_sex, "field 'mSwitchSex'");
    target.mSwitchSex = finder.<Switch>castView(view, R.id.switch_sex, "field 'mSwitchSex'");
  }

  @Override
  public void unbind(T target) {
    target.mSwitchSex = null;
  }
}
