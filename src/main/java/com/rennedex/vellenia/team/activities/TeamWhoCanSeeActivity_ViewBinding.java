/*
 * Sets TeamWhoCanSeeActivity's navigation bar and two radio buttons from the layout, and each
 * lookup throws if its id is missing or the view has another type. No listeners are attached, so
 * unbind only nulls the three fields, and a second unbind throws.
 */
package com.rennedex.vellenia.team.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.widget.CustomNavBar;

public class TeamWhoCanSeeActivity_ViewBinding implements Unbinder {
  private TeamWhoCanSeeActivity target;

  @UiThread
  public TeamWhoCanSeeActivity_ViewBinding(TeamWhoCanSeeActivity target) {
    // Looks up views from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamWhoCanSeeActivity_ViewBinding(TeamWhoCanSeeActivity target, View source) {
    this.target = target;

    target.mCustomNavBar = Utils.findRequiredViewAsType(source, R.id.custom_nav_bar, "field 'mCustomNavBar'", CustomNavBar.class);
    target.mRb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'mRb1'", RadioButton.class);
    target.mRb2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'mRb2'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamWhoCanSeeActivity target = this.target;
    // target is already null after the first unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomNavBar = null;
    target.mRb1 = null;
    target.mRb2 = null;
  }
}
