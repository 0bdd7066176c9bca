/*
 * Binds the circular avatar, name, position text and container layout of the team member grid
 * cell, and nulls all four on unbind.
 */
package com.rennedex.vellenia.team.widgets;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeamMemberGridCell$$ViewBinder<T extends TeamMemberGridCell> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.civ_avatar, "field 'mCivAvatar'");
    target.mCivAvatar = finder.castView(view, R.id.civ_avatar, "field 'mCivAvatar'");

    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");

    view = finder.findRequiredView(source, R.id.tv_position, "field 'mTvPosition'");
    target.mTvPosition = finder.castView(view, R.id.tv_position, "field 'mTvPosition'");

    // The container layout is bound even though setData does not touch it.
    view = finder.findRequiredView(source, R.id.ll_layout, "field 'mLlLayout'");
    target.mLlLayout = finder.castView(view, R.id.ll_layout, "field 'mLlLayout'");
  }

  /**
   * Releases all four references set in bind.
   */
  @Override public void unbind(T target) {
    target.mCivAvatar = null;
    target.mTvName = null;
    target.mTvPosition = null;
    target.mLlLayout = null;
  }
}
