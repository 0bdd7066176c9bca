/*
 * Binds the single image view of LargeImageView's layout by id into its mIvImageView field,
 * failing if the layout lacks it, and clears that field on unbind.
 */
package com.rennedex.vellenia.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class LargeImageView$$ViewBinder<T extends LargeImageView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_image, "field 'mIvImageView'");
    target.mIvImageView = finder.castView(view, R.id.iv_image, "field 'mIvImageView'");
  }

  @Override
  public void unbind(T target) {
    target.mIvImageView = null;
  }
}
