/*
 * Binds the five child views of a CommentView: the refresh layout, a divider, the comment list,
 * the no-data label and the list header. Each is cast to its type except the divider.
 * CommentView.init uses these fields, so they must be set before it runs. unbind nulls them all.
 */
package com.rennedex.vellenia.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class CommentView$$ViewBinder<T extends com.rennedex.vellenia.widget.CommentView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The refresh layout's id is refresh_layout1; the quoted text appears in the error raised when
    // that view is missing.
    view = finder.findRequiredView(source, R.id.refresh_layout1, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refresh_layout1, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.li, "field 'mLi'");
    target.mLi = view;
    view = finder.findRequiredView(source, R.id.lv_comments, "field 'mCommentsView'");
    target.mCommentsView = finder.castView(view, R.id.lv_comments, "field 'mCommentsView'");
    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'mTvNoData'");
    target.mTvNoData = finder.castView(view, R.id.tv_no_data, "field 'mTvNoData'");
    view = finder.findRequiredView(source, R.id.clh_head, "field 'mClhHead'");
    target.mClhHead = finder.castView(view, R.id.clh_head, "field 'mClhHead'");
  }

  @Override
  public void unbind(T target) {
    target.mRefreshLayout = null;
    target.mLi = null;
    target.mCommentsView = null;
    target.mTvNoData = null;
    target.mClhHead = null;
  }
}
