/*
 * Binds the summary screen's progress widget and eight text views from the layout into the
 * activity's fields. It also sets a click listener on the analysis button that calls showAnalysis.
 * Every lookup is required, so a layout missing any of these ids fails inside bind rather than
 * later on. unbind clears only the nine view fields.
 */
package com.rennedex.vellenia.partyschool.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.widget.CustomProgress;

public class TestSummaryActivity$$ViewBinder<T extends TestSummaryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description if the id is absent. castView uses the same
    // kind of description if the view is not of the field's type.
    view = finder.findRequiredView(source, R.id.cp_percent, "field 'mCpPercent'");
    target.mCpPercent = (CustomProgress) finder.castView(view, R.id.cp_percent, "field 'mCpPercent'");
    view = finder.findRequiredView(source, R.id.tv_percent, "field 'mTvPercent'");
    target.mTvPercent = (TextView) finder.castView(view, R.id.tv_percent, "field 'mTvPercent'");
    view = finder.findRequiredView(source, R.id.tv_valuation, "field 'mTvValuation'");
    target.mTvValuation = (TextView) finder.castView(view, R.id.tv_valuation, "field 'mTvValuation'");
    view = finder.findRequiredView(source, R.id.tv_last_total, "field 'mTvLastTotal'");
    target.mTvLastTotal = (TextView) finder.castView(view, R.id.tv_last_total, "field 'mTvLastTotal'");
    view = finder.findRequiredView(source, R.id.tv_last_correct, "field 'mTvLastCorrect'");
    target.mTvLastCorrect = (TextView) finder.castView(view, R.id.tv_last_correct, "field 'mTvLastCorrect'");
    view = finder.findRequiredView(source, R.id.tv_last_duration, "field 'mTvLastDuration'");
    target.mTvLastDuration = (TextView) finder.castView(view, R.id.tv_last_duration, "field 'mTvLastDuration'");
    view = finder.findRequiredView(source, R.id.tv_total_papers, "field 'mTvTotalPapers'");
    target.mTvTotalPapers = (TextView) finder.castView(view, R.id.tv_total_papers, "field 'mTvTotalPapers'");
    view = finder.findRequiredView(source, R.id.tv_total_duration, "field 'mTvTotalDuration'");
    target.mTvTotalDuration = (TextView) finder.castView(view, R.id.tv_total_duration, "field 'mTvTotalDuration'");
    view = finder.findRequiredView(source, R.id.tv_average_accurate, "field 'mTvAverageAccurate'");
    target.mTvAverageAccurate = (TextView) finder.castView(view, R.id.tv_average_accurate, "field 'mTvAverageAccurate'");
    // The button is looked up only to attach the listener, and no field keeps it.
    view = finder.findRequiredView(source, R.id.btn_show_analysis, "method 'showAnalysis'");
    // The debouncing listener guards against click events posted in quick succession, so
    // showAnalysis is not run repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showAnalysis();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Drops each view reference set in bind, so the activity no longer holds its views once
    // unbound.
    target.mCpPercent = null;
    target.mTvPercent = null;
    target.mTvValuation = null;
    target.mTvLastTotal = null;
    target.mTvLastCorrect = null;
    target.mTvLastDuration = null;
    target.mTvTotalPapers = null;
    target.mTvTotalDuration = null;
    target.mTvAverageAccurate = null;
  }
}
