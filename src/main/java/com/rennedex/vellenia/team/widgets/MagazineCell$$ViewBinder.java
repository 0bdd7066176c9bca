/*
 * Binds the cover image and name text of the magazine cell; unbind nulls both references.
 */
package com.rennedex.vellenia.team.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class MagazineCell$$ViewBinder<T extends MagazineCell> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_cover, "field 'mIvCover'");
    target.mIvCover = finder.castView(view, R.id.iv_cover, "field 'mIvCover'");

    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
  }

  /**
   * Both references are dropped so the cell keeps no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.mIvCover = null;
    target.mTvName = null;
  }
}
