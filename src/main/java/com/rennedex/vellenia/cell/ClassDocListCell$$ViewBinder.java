/*
 * Connects ClassDocListCell's seven view fields to their ids in the document list item layout.
 * bind finds each required view under source and casts it to the field's type. unbind nulls them
 * all, so the cell no longer points at those views.
 */
package com.rennedex.vellenia.cell;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class ClassDocListCell$$ViewBinder<T extends ClassDocListCell> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'mIvPic'");
    target.mIvPic = finder.castView(view, R.id.iv_pic, "field 'mIvPic'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_release, "field 'mTvRelease'");
    target.mTvRelease = finder.castView(view, R.id.tv_release, "field 'mTvRelease'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
    target.mTvDate = finder.castView(view, R.id.tv_date, "field 'mTvDate'");
    // iv_lable is the image that later takes the live animation background in setData.
    view = finder.findRequiredView(source, R.id.iv_lable, "field 'mIvLable'");
    target.mIvLable = finder.castView(view, R.id.iv_lable, "field 'mIvLable'");
    view = finder.findRequiredView(source, R.id.ll_living_lable, "field 'mLlLivingLable'");
    target.mLlLivingLable = finder.castView(view, R.id.ll_living_lable, "field 'mLlLivingLable'");
    // mViewRedDot is declared as a plain View, so the found view is stored without castView.
    view = finder.findRequiredView(source, R.id.view_red_dot, "field 'mViewRedDot'");
    target.mViewRedDot = view;
  }

  @Override
  public void unbind(T target) {
    target.mIvPic = null;
    target.mTvTitle = null;
    target.mTvRelease = null;
    target.mTvDate = null;
    target.mIvLable = null;
    target.mLlLivingLable = null;
    target.mViewRedDot = null;
  }
}
