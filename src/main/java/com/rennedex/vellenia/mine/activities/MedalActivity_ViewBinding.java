/*
 * Looks up the FlexboxLayout with id fl_medals and stores it in MedalActivity's mMedalView. With
 * no click targets, unbind only nulls that field and the target, and it throws if called twice.
 */
package com.rennedex.vellenia.mine.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.rennedex.vellenia.R;

public class MedalActivity_ViewBinding implements Unbinder {
  private MedalActivity target;

  @UiThread
  public MedalActivity_ViewBinding(MedalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedalActivity_ViewBinding(MedalActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException at bind time if the id is missing or the view is not a
    // FlexboxLayout.
    target.mMedalView = Utils.findRequiredViewAsType(source, R.id.fl_medals, "field 'mMedalView'", FlexboxLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMedalView = null;
  }
}
