/*
 * Connects a CourseCatalogueCell to its layout. bind looks up each of the seven views by id under
 * source, casts it to the field's type and stores it in the matching field of target. unbind sets
 * those same fields back to null. Every lookup uses findRequiredView, so a missing id stops
 * binding with an error that names the field given in the third argument.
 */
package com.rennedex.vellenia.cell;

import android.view.View;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class CourseCatalogueCell$$ViewBinder<T extends CourseCatalogueCell> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One View local is reused for every lookup; each value is only held between a find and its
    // cast.
    View view;
    view = finder.findRequiredView(source, R.id.iv_left_icon, "field 'mIvLeftIcon'");
    target.mIvLeftIcon = finder.castView(view, R.id.iv_left_icon, "field 'mIvLeftIcon'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.iv_right_icon, "field 'mIvRightIcon'");
    target.mIvRightIcon = finder.castView(view, R.id.iv_right_icon, "field 'mIvRightIcon'");
    view = finder.findRequiredView(source, R.id.tv_sub_title, "field 'mTvSubTitle'");
    target.mTvSubTitle = finder.castView(view, R.id.tv_sub_title, "field 'mTvSubTitle'");
    view = finder.findRequiredView(source, R.id.lv_list, "field 'mLvList'");
    target.mLvList = finder.castView(view, R.id.lv_list, "field 'mLvList'");
    view = finder.findRequiredView(source, R.id.ll_root, "field 'mLlRoot'");
    target.mLlRoot = finder.castView(view, R.id.ll_root, "field 'mLlRoot'");
    view = finder.findRequiredView(source, R.id.tv_right_title, "field 'mTvRightTitle'");
    target.mTvRightTitle = finder.castView(view, R.id.tv_right_title, "field 'mTvRightTitle'");
  }

  @Override
  public void unbind(T target) {
    target.mIvLeftIcon = null;
    target.mTvTitle = null;
    target.mIvRightIcon = null;
    target.mTvSubTitle = null;
    target.mLvList = null;
    target.mLlRoot = null;
    target.mTvRightTitle = null;
  }
}
