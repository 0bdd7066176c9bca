/*
 * Connects AwardTopCell's image and root layout fields to ids iv_pic and ll_root in its layout,
 * and sets both back to null on unbind.
 */
package com.rennedex.vellenia.cell;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class AwardTopCell$$ViewBinder<T extends AwardTopCell> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If either id is missing, binding fails with the quoted description.
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'mIvPic'");
    target.mIvPic = finder.castView(view, R.id.iv_pic, "field 'mIvPic'");
    view = finder.findRequiredView(source, R.id.ll_root, "field 'mLlRoot'");
    target.mLlRoot = finder.castView(view, R.id.ll_root, "field 'mLlRoot'");
  }

  @Override
  public void unbind(T target) {
    target.mIvPic = null;
    target.mLlRoot = null;
  }
}
