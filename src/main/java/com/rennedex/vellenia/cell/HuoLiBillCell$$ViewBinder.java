/*
 * Fills HuoLiBillCell's title, amount and time fields from the views with those ids under source,
 * failing when one is missing. unbind clears all three back to null.
 */
package com.rennedex.vellenia.cell;

import android.view.View;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class HuoLiBillCell$$ViewBinder<T extends HuoLiBillCell> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_huoli, "field 'mTvHuoli'");
    target.mTvHuoli = finder.castView(view, R.id.tv_huoli, "field 'mTvHuoli'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mTvHuoli = null;
    target.mTvTime = null;
  }
}
