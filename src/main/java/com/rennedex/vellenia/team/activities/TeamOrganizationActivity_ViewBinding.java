/*
 * Sets TeamOrganizationActivity's image view, over-scroll container and load-error view from the
 * layout. Each lookup throws if its id is missing or the view has another type. There are no
 * listeners, so unbind only clears the three fields, and a second unbind throws.
 */
package com.rennedex.vellenia.team.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.widget.LoadErrorView;
import com.rennedex.vellenia.widget.OverScrollView;

public class TeamOrganizationActivity_ViewBinding implements Unbinder {
  private TeamOrganizationActivity target;

  @UiThread
  public TeamOrganizationActivity_ViewBinding(TeamOrganizationActivity target) {
    // All lookups run against the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamOrganizationActivity_ViewBinding(TeamOrganizationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType checks both presence and type, and the quoted text names the field in
    // the error.
    target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", ImageView.class);
    target.mOsView = Utils.findRequiredViewAsType(source, R.id.os_view, "field 'mOsView'", OverScrollView.class);
    target.mEvError = Utils.findRequiredViewAsType(source, R.id.ev_error, "field 'mEvError'", LoadErrorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamOrganizationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.mIvPic = null;
    target.mOsView = null;
    target.mEvError = null;
  }
}
