/*
 * Binds a TeamMemberListCell's header and grid views. Grid item taps are forwarded to the cell's
 * onItemClick with the tapped item view and its position. The grid view is kept in view2131755978
 * so unbind can detach that listener after clearing the fields. The header gets no listener and is
 * only stored.
 */
package com.rennedex.vellenia.team.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.widget.CustomGridView;
import com.rennedex.vellenia.widget.CustomListHead;

public class TeamMemberListCell_ViewBinding implements Unbinder {
  private TeamMemberListCell target;

  private View view2131755978;

  @UiThread
  public TeamMemberListCell_ViewBinding(TeamMemberListCell target) {
    this(target, target);
  }

  /**
   * target is final because the item-click listener captures it. That listener keeps the cell
   * reachable from the grid until unbind removes it.
   */
  @UiThread
  public TeamMemberListCell_ViewBinding(final TeamMemberListCell target, View source) {
    this.target = target;

    target.mCstListHead = Utils.findRequiredViewAsType(source, R.id.cst_list_head, "field 'mCstListHead'", CustomListHead.class);
    View view = Utils.findRequiredView(source, R.id.cst_grid_view, "field 'mCstGridView' and method 'onItemClick'");
    target.mCstGridView = Utils.castView(view, R.id.cst_grid_view, "field 'mCstGridView'", CustomGridView.class);
    view2131755978 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // The parent and row id are dropped; only the item view and position are passed on.
        target.onItemClick(itemView, position);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Without detaching the listener, the grid could still call onItemClick on a cell whose fields
    // are already null.
    TeamMemberListCell target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCstListHead = null;
    target.mCstGridView = null;

    ((AdapterView<?>) view2131755978).setOnItemClickListener(null);
    view2131755978 = null;
  }
}
