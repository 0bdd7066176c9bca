/*
 * Binds a TeamMemberGridCell's circular avatar, name text, position text and surrounding layout to
 * its fields; unbind clears all four. The avatar uses CircleImageView from the hdodenhof
 * circleimageview library.
 */
package com.rennedex.vellenia.team.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeamMemberGridCell_ViewBinding implements Unbinder {
  private TeamMemberGridCell target;

  @UiThread
  public TeamMemberGridCell_ViewBinding(TeamMemberGridCell target) {
    this(target, target);
  }

  @UiThread
  public TeamMemberGridCell_ViewBinding(TeamMemberGridCell target, View source) {
    this.target = target;

    // The avatar must be a CircleImageView in the layout. A plain ImageView with this id fails the
    // type check and throws.
    target.mCivAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'mCivAvatar'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'mTvPosition'", TextView.class);
    target.mLlLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'mLlLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Throws IllegalStateException on a second call, because target is already null.
    TeamMemberGridCell target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCivAvatar = null;
    target.mTvName = null;
    target.mTvPosition = null;
    target.mLlLayout = null;
  }
}
