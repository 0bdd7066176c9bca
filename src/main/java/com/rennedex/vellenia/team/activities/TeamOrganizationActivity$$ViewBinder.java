/*
 * Binds three views by id onto the activity's fields: the image iv_pic, the container os_view and
 * the error view ev_error. unbind clears all three. Each lookup is required, so a layout missing
 * any of these ids fails in bind.
 */
package com.rennedex.vellenia.team.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class TeamOrganizationActivity$$ViewBinder<T extends TeamOrganizationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'mIvPic'");
    target.mIvPic = finder.castView(view, R.id.iv_pic, "field 'mIvPic'");
    view = finder.findRequiredView(source, R.id.os_view, "field 'mOsView'");
    target.mOsView = finder.castView(view, R.id.os_view, "field 'mOsView'");
    view = finder.findRequiredView(source, R.id.ev_error, "field 'mEvError'");
    target.mEvError = finder.castView(view, R.id.ev_error, "field 'mEvError'");
  }

  @Override
  public void unbind(T target) {
    target.mIvPic = null;
    target.mOsView = null;
    target.mEvError = null;
  }
}
