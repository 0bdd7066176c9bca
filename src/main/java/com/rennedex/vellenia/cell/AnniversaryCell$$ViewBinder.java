/*
 * Connects AnniversaryCell's view fields to views in its inflated layout and clears them again.
 * bind looks up each id under source, casts it to the field's type and stores it on the target.
 * unbind sets every field back to null.
 */
package com.rennedex.vellenia.cell;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class AnniversaryCell$$ViewBinder<T extends AnniversaryCell> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is absent, so a layout
    // lacking any of these four ids cannot bind.
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'mIvPic'");
    target.mIvPic = finder.castView(view, R.id.iv_pic, "field 'mIvPic'");
    view = finder.findRequiredView(source, R.id.tv_card, "field 'mTvCard'");
    target.mTvCard = finder.castView(view, R.id.tv_card, "field 'mTvCard'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.iv_trapezoid, "field 'mIvTrapezoid'");
    target.mIvTrapezoid = finder.castView(view, R.id.iv_trapezoid, "field 'mIvTrapezoid'");
  }

  @Override
  public void unbind(T target) {
    target.mIvPic = null;
    target.mTvCard = null;
    target.mTvTime = null;
    target.mIvTrapezoid = null;
  }
}
