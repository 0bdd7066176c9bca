/*
 * Binds the error image and the message label of the error page by id, failing with the quoted
 * description if either is missing. unbind sets both back to null.
 */
package com.rennedex.vellenia.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class LoadErrorView$$ViewBinder<T extends LoadErrorView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_error_img, "field 'mErrorImg'");
    target.mErrorImg = finder.castView(view, R.id.iv_error_img, "field 'mErrorImg'");
    view = finder.findRequiredView(source, R.id.tv_error_msg, "field 'mErrorMsg'");
    target.mErrorMsg = finder.castView(view, R.id.tv_error_msg, "field 'mErrorMsg'");
  }

  @Override
  public void unbind(T target) {
    target.mErrorImg = null;
    target.mErrorMsg = null;
  }
}
