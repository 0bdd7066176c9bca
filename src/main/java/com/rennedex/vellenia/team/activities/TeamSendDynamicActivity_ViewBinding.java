/*
 * Connects TeamSendDynamicActivity's content editor, image grid, limit label and visibility label
 * to the layout. It also sends taps on the permission row to target.onViewClicked with the tapped
 * view. The click goes through a debouncing listener, so rapid repeat taps are filtered. unbind
 * nulls the four fields, removes the click listener and throws if called twice.
 */
package com.rennedex.vellenia.team.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.widget.MyEditText;
import com.rennedex.vellenia.widget.MyGridView;

public class TeamSendDynamicActivity_ViewBinding implements Unbinder {
  private TeamSendDynamicActivity target;

  private View view;

  @UiThread
  public TeamSendDynamicActivity_ViewBinding(TeamSendDynamicActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamSendDynamicActivity_ViewBinding(final TeamSendDynamicActivity target, View source) {
    this.target = target;

    View view;
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", MyEditText.class);
    target.mGvAddImage = Utils.findRequiredViewAsType(source, R.id.gv_add_image, "field 'mGvAddImage'", MyGridView.class);
    target.mTvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'mTvLimit'", TextView.class);
    target.mTvWhoCanSee = Utils.findRequiredViewAsType(source, R.id.tv_who_can_see, "field 'mTvWhoCanSee'", TextView.class);
    // This row is bound only for its click method, not a field, so unbind has no field of its own
    // to null.
    view = Utils.findRequiredView(source, R.id.rl_permission, "method 'onViewClicked'");
    // Kept only so that unbind can remove the click listener.
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through, so one handler can tell apart several clickable
        // views.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamSendDynamicActivity target = this.target;
    // Rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtContent = null;
    target.mGvAddImage = null;
    target.mTvLimit = null;
    target.mTvWhoCanSee = null;

    view.setOnClickListener(null);
    view = null;
  }
}
