/*
 * Connects the nine child views of the general list cell to its fields and wires the download
 * icon's clicks to onDownloadClick. bind looks up, casts and assigns each view from the source,
 * and unbind clears those fields. The cell's setters all go through these fields, so they only
 * work between bind and unbind.
 */
package com.rennedex.vellenia.widget.item;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;

public class CommonCellCell$$ViewBinder<T extends CommonCellCell> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_selected, "field 'mIvSelected'");
    target.mIvSelected = finder.castView(view, R.id.iv_selected, "field 'mIvSelected'");
    view = finder.findRequiredView(source, R.id.iv_common_img, "field 'mIvCommonImg'");
    target.mIvCommonImg = finder.castView(view, R.id.iv_common_img, "field 'mIvCommonImg'");
    view = finder.findRequiredView(source, R.id.tv_common_title, "field 'mTvCommonTitle'");
    target.mTvCommonTitle = finder.castView(view, R.id.tv_common_title, "field 'mTvCommonTitle'");
    view = finder.findRequiredView(source, R.id.fl_tags, "field 'mFlTags'");
    target.mFlTags = finder.castView(view, R.id.fl_tags, "field 'mFlTags'");
    view = finder.findRequiredView(source, R.id.tv_common_intro, "field 'mTvCommonIntro'");
    target.mTvCommonIntro = finder.castView(view, R.id.tv_common_intro, "field 'mTvCommonIntro'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
    target.mTvDate = finder.castView(view, R.id.tv_date, "field 'mTvDate'");
    view = finder.findRequiredView(source, R.id.tv_progress, "field 'mTvProgress'");
    target.mTvProgress = finder.castView(view, R.id.tv_progress, "field 'mTvProgress'");
    view = finder.findRequiredView(source, R.id.cl_container, "field 'mClContainer'");
    target.mClContainer = finder.castView(view, R.id.cl_container, "field 'mClContainer'");
    // One view serves both the field and the click handler, so its lookup message names both.
    view = finder.findRequiredView(source, R.id.iv_download, "field 'mIvDownload' and method 'onDownloadClick'");
    target.mIvDownload = finder.castView(view, R.id.iv_download, "field 'mIvDownload'");
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a double tap
    // calls onDownloadClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDownloadClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the listener stays on the icon view and still holds
    // the target.
    target.mIvSelected = null;
    target.mIvCommonImg = null;
    target.mTvCommonTitle = null;
    target.mFlTags = null;
    target.mTvCommonIntro = null;
    target.mTvDate = null;
    target.mTvProgress = null;
    target.mClContainer = null;
    target.mIvDownload = null;
  }
}
