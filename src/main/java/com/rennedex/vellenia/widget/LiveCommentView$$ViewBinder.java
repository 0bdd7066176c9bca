/*
 * Binds the live comment list, the empty-state label and the list header from the comment view by
 * id; a missing id fails with the quoted field description. unbind sets all three fields back to
 * null.
 */
package com.rennedex.vellenia.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class LiveCommentView$$ViewBinder<T extends LiveCommentView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_comments, "field 'mCommentsView'");
    target.mCommentsView = finder.castView(view, R.id.lv_comments, "field 'mCommentsView'");
    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'mTvNoData'");
    target.mTvNoData = finder.castView(view, R.id.tv_no_data, "field 'mTvNoData'");
    view = finder.findRequiredView(source, R.id.clh_head, "field 'mClhHead'");
    target.mClhHead = finder.castView(view, R.id.clh_head, "field 'mClhHead'");
  }

  @Override
  public void unbind(T target) {
    target.mCommentsView = null;
    target.mTvNoData = null;
    target.mClhHead = null;
  }
}
