/*
 * Binds the list view with id lv_list to mLvList and clears it in unbind. Unlike the documents
 * list binder, it attaches no row-click listener.
 */
package com.rennedex.vellenia.team.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class TeamMemberActivity$$ViewBinder<T extends TeamMemberActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_list, "field 'mLvList'");
    target.mLvList = finder.castView(view, R.id.lv_list, "field 'mLvList'");
  }

  @Override
  public void unbind(T target) {
    target.mLvList = null;
  }
}
