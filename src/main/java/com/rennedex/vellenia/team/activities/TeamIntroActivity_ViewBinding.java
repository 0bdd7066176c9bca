/*
 * Sets TeamIntroActivity's web view field from the layout, or throws if the id is absent. unbind
 * nulls the field, and calling it again throws.
 */
package com.rennedex.vellenia.team.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;

public class TeamIntroActivity_ViewBinding implements Unbinder {
  private TeamIntroActivity target;

  @UiThread
  public TeamIntroActivity_ViewBinding(TeamIntroActivity target) {
    // Searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamIntroActivity_ViewBinding(TeamIntroActivity target, View source) {
    this.target = target;

    target.mWvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'mWvContent'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamIntroActivity target = this.target;
    // target is null after the first unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWvContent = null;
  }
}
