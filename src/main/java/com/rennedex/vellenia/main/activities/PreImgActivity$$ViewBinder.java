/*
 * Looks up the pager, back button and page counter views in the given source and stores them on
 * PreImgActivity; unbind nulls all three so the activity no longer holds the views.
 */
package com.rennedex.vellenia.main.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class PreImgActivity$$ViewBinder<T extends PreImgActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView is the required form of lookup, so each of these ids is expected to be
    // present in the layout.
    view = finder.findRequiredView(source, R.id.pre_img_viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.pre_img_viewpager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.long_picture_back, "field 'back'");
    target.back = finder.castView(view, R.id.long_picture_back, "field 'back'");
    view = finder.findRequiredView(source, R.id.long_picture_num, "field 'numShow'");
    target.numShow = finder.castView(view, R.id.long_picture_num, "field 'numShow'");
  }

  @Override
  public void unbind(T target) {
    target.viewPager = null;
    target.back = null;
    target.numShow = null;
  }
}
