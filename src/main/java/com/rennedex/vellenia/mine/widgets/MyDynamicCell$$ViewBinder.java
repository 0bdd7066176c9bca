/*
 * Binds MyDynamicCell's image container mPicContent from fl_content in bind, throwing if that id
 * is missing, and nulls it in unbind so the cell stops referencing the view.
 */
package com.rennedex.vellenia.mine.widgets;

import android.view.View;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

/**
 * Binds only the image container of the cell.
 */
public class MyDynamicCell$$ViewBinder<T extends MyDynamicCell> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fl_content, "field 'mPicContent'");
    target.mPicContent = finder.castView(view, R.id.fl_content, "field 'mPicContent'");
  }

  @Override
  public void unbind(T target) {
    target.mPicContent = null;
  }
}
