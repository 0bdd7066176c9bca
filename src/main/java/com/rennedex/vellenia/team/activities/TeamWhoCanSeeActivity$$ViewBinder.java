/*
 * Binds the nav bar and the two radio buttons of TeamWhoCanSeeActivity by id, failing through
 * findRequiredView if any is absent; unbind clears all three. No click handlers are bound here,
 * because the activity reads the radio state itself.
 */
package com.rennedex.vellenia.team.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class TeamWhoCanSeeActivity$$ViewBinder<T extends TeamWhoCanSeeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.custom_nav_bar, "field 'mCustomNavBar'");
    target.mCustomNavBar = finder.castView(view, R.id.custom_nav_bar, "field 'mCustomNavBar'");
    view = finder.findRequiredView(source, R.id.rb_1, "field 'mRb1'");
    target.mRb1 = finder.castView(view, R.id.rb_1, "field 'mRb1'");
    view = finder.findRequiredView(source, R.id.rb_2, "field 'mRb2'");
    target.mRb2 = finder.castView(view, R.id.rb_2, "field 'mRb2'");
  }

  @Override
  public void unbind(T target) {
    target.mCustomNavBar = null;
    target.mRb1 = null;
    target.mRb2 = null;
  }
}
