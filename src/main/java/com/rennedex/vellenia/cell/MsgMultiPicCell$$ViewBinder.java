/*
 * Finds iv_image in source, casts it and stores it in the cell's mIvImage. unbind sets that field
 * back to null, and setData needs bind to have run before it.
 */
package com.rennedex.vellenia.cell;

import android.view.View;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class MsgMultiPicCell$$ViewBinder<T extends MsgMultiPicCell> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_image, "field 'mIvImage'");
    target.mIvImage = finder.castView(view, R.id.iv_image, "field 'mIvImage'");
  }

  @Override public void unbind(T target) {
    target.mIvImage = null;
  }
}
