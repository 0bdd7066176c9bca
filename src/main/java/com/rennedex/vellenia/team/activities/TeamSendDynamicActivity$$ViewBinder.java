/*
 * Binds four view fields of TeamSendDynamicActivity from its layout and routes clicks on the
 * permission row to target.onViewClicked; unbind clears the same four fields. Each lookup goes
 * through findRequiredView, which fails with the given description if the id is absent, so the
 * layout must contain all five ids.
 */
package com.rennedex.vellenia.team.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;

public class TeamSendDynamicActivity$$ViewBinder<T extends TeamSendDynamicActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_content, "field 'mEtContent'");
    target.mEtContent = finder.castView(view, R.id.et_content, "field 'mEtContent'");
    view = finder.findRequiredView(source, R.id.gv_add_image, "field 'mGvAddImage'");
    target.mGvAddImage = finder.castView(view, R.id.gv_add_image, "field 'mGvAddImage'");
    view = finder.findRequiredView(source, R.id.tv_limit, "field 'mTvLimit'");
    target.mTvLimit = finder.castView(view, R.id.tv_limit, "field 'mTvLimit'");
    view = finder.findRequiredView(source, R.id.tv_who_can_see, "field 'mTvWhoCanSee'");
    target.mTvWhoCanSee = finder.castView(view, R.id.tv_who_can_see, "field 'mTvWhoCanSee'");
    // The permission row is not kept in a field; only its click is bound, which is why unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.rl_permission, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores a click that arrives right after another, so a quick
    // double tap opens the visibility screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mEtContent = null;
    target.mGvAddImage = null;
    target.mTvLimit = null;
    target.mTvWhoCanSee = null;
  }
}
