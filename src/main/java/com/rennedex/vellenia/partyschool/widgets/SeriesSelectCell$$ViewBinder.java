/*
 * Connects a SeriesSelectCell to its layout: bind looks up the series-number text view in source,
 * and unbind clears that field.
 */
package com.rennedex.vellenia.partyschool.widgets;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class SeriesSelectCell$$ViewBinder<T extends SeriesSelectCell> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_series_num, "field 'mTvSeriesNum'");
    // castView checks that the found view really is a TextView before it is stored.
    target.mTvSeriesNum = (TextView) finder.castView(view, R.id.tv_series_num, "field 'mTvSeriesNum'");
  }

  @Override
  public void unbind(T target) {
    target.mTvSeriesNum = null;
  }
}
