/*
 * Connects a SeriesDownloadCell to its layout. bind finds the series-number text view and the
 * download-status image view inside source and stores them in the cell's fields. unbind sets both
 * fields back to null.
 */
package com.rennedex.vellenia.partyschool.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class SeriesDownloadCell$$ViewBinder<T extends SeriesDownloadCell> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup fails when the id is absent, and the quoted field name labels that
    // failure.
    view = finder.findRequiredView(source, R.id.tv_series_num, "field 'mTvSeriesNum'");
    target.mTvSeriesNum = (TextView) finder.castView(view, R.id.tv_series_num, "field 'mTvSeriesNum'");
    view = finder.findRequiredView(source, R.id.iv_download_status, "field 'mIvDownloadStatus'");
    target.mIvDownloadStatus = (ImageView) finder.castView(view, R.id.iv_download_status, "field 'mIvDownloadStatus'");
  }

  @Override
  public void unbind(T target) {
    target.mTvSeriesNum = null;
    target.mIvDownloadStatus = null;
  }
}
