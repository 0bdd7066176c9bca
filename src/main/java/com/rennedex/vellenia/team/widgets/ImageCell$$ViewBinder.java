/*
 * Binds the single image view of the image cell and clears it again on unbind.
 */
package com.rennedex.vellenia.team.widgets;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class ImageCell$$ViewBinder<T extends ImageCell> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_image, "field 'mImageView'");
    target.mImageView = finder.castView(view, R.id.iv_image, "field 'mImageView'");
  }

  @Override public void unbind(T target) {
    target.mImageView = null;
  }
}
