/*
 * Binds the header's mPic field to the iv_loading_image ImageView in the inflated layout, failing
 * if that view is missing, and clears the field again on unbind.
 */
package com.rennedex.vellenia.base;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class CustomRefreshHeader$$ViewBinder<T extends CustomRefreshHeader> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_loading_image, "field 'mPic'");
    target.mPic = (ImageView) finder.castView(view, R.id.iv_loading_image, "field 'mPic'");
  }

  @Override
  public void unbind(T target) {
    target.mPic = null;
  }
}
