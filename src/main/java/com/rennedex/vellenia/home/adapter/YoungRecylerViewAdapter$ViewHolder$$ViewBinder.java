/*
 * Wires the young adapter's row holder to its layout: bind looks up the image and title views by
 * id, where a missing view makes ButterKnife fail with the quoted field name, and casts them into
 * the holder fields, while unbind clears both references.
 */
package com.rennedex.vellenia.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class YoungRecylerViewAdapter$ViewHolder$$ViewBinder<T extends YoungRecylerViewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_common_img, "field 'mIvCommonImg'");
    target.mIvCommonImg = finder.castView(view, R.id.iv_common_img, "field 'mIvCommonImg'");
    view = finder.findRequiredView(source, R.id.tv_common_title, "field 'mTvCommonTitle'");
    target.mTvCommonTitle = finder.castView(view, R.id.tv_common_title, "field 'mTvCommonTitle'");
  }

  @Override
  public void unbind(T target) {
    target.mIvCommonImg = null;
    target.mTvCommonTitle = null;
  }
}
