/*
 * Finds the member list by id and stores it in mLvMemberList of a TeamTabFragment2 on bind, then
 * clears that field on unbind; no listeners are attached.
 */
package com.rennedex.vellenia.team.fragments;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class TeamTabFragment2$$ViewBinder<T extends TeamTabFragment2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_member_list, "field 'mLvMemberList'");
    target.mLvMemberList = finder.castView(view, R.id.lv_member_list, "field 'mLvMemberList'");
  }

  @Override public void unbind(T target) {
    target.mLvMemberList = null;
  }
}
