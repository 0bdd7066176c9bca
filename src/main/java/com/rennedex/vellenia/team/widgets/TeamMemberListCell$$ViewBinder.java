/*
 * Binds the department header and the member grid of the member list cell, and routes grid item
 * clicks to the cell's onItemClick with the clicked view and position.
 */
package com.rennedex.vellenia.team.widgets;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.widget.CustomGridView;
import com.rennedex.vellenia.widget.CustomListHead;

public class TeamMemberListCell$$ViewBinder<T extends TeamMemberListCell> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cst_list_head, "field 'mCstListHead'");
    target.mCstListHead = finder.castView(view, R.id.cst_list_head, "field 'mCstListHead'");

    // One lookup serves both the grid field and the item click listener.
    view = finder.findRequiredView(source, R.id.cst_grid_view, "field 'mCstGridView' and method 'onItemClick'");
    target.mCstGridView = finder.castView(view, R.id.cst_grid_view, "field 'mCstGridView'");
    ((AdapterView<?>) view).setOnItemClickListener(
            new AdapterView.OnItemClickListener() {
              @Override public void onItemClick(
                      AdapterView<?> parent,
                      View itemView, int position, long id
              ) {
                // Only the item view and position are forwarded; parent and row id are dropped.
                target.onItemClick(itemView, position);
              }
            });
  }

  /**
   * The item click listener is not touched here; only the two fields are nulled.
   */
  @Override public void unbind(T target) {
    target.mCstListHead = null;
    target.mCstGridView = null;
  }
}
