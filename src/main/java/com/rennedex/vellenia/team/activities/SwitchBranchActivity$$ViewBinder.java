/*
 * Binds the navigation bar with id custom_nav_bar to mCustomNavBar and clears that field in
 * unbind. The lookup is required, so a layout without that id fails in bind.
 */
package com.rennedex.vellenia.team.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class SwitchBranchActivity$$ViewBinder<T extends SwitchBranchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.custom_nav_bar, "field 'mCustomNavBar'");
    target.mCustomNavBar = finder.castView(view, R.id.custom_nav_bar, "field 'mCustomNavBar'");
  }

  @Override
  public void unbind(T target) {
    target.mCustomNavBar = null;
  }
}
