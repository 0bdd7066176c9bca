/*
 * Wires the calendar screen's views and taps. bind finds seven required views by id and casts them
 * into target fields: one year label, three flexbox tile containers, an info text, the
 * selected-year text and the title. It also attaches debouncing click listeners to the year picker
 * row and the back icon. unbind nulls the seven fields only.
 */
package com.rennedex.vellenia.home.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;

public class PartyCalendarActivity$$ViewBinder<T extends PartyCalendarActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_year, "field 'mYear'");
    target.mYear = finder.castView(view, R.id.tv_year, "field 'mYear'");
    view = finder.findRequiredView(source, R.id.fl_quarters, "field 'mQuaters'");
    target.mQuaters = finder.castView(view, R.id.fl_quarters, "field 'mQuaters'");
    view = finder.findRequiredView(source, R.id.fl_month_before, "field 'mMonthBefore'");
    target.mMonthBefore = finder.castView(view, R.id.fl_month_before, "field 'mMonthBefore'");
    view = finder.findRequiredView(source, R.id.fl_month_aft, "field 'mMonthAft'");
    target.mMonthAft = finder.castView(view, R.id.fl_month_aft, "field 'mMonthAft'");
    view = finder.findRequiredView(source, R.id.tv_info, "field 'mTvInfo'");
    target.mTvInfo = finder.castView(view, R.id.tv_info, "field 'mTvInfo'");
    view = finder.findRequiredView(source, R.id.tv_selected_year, "field 'mSelectedYear'");
    target.mSelectedYear = finder.castView(view, R.id.tv_selected_year, "field 'mSelectedYear'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.tv_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.ll_select_year, "method 'onSelectYear'");
    // DebouncingOnClickListener ignores repeat taps that arrive before the current click has been
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSelectYear(clicked);
      }
    });
    // Calls the activity's onBackPressed(View) overload, not the framework's no-argument
    // onBackPressed.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onBackPressed'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackPressed(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mYear = null;
    target.mQuaters = null;
    target.mMonthBefore = null;
    target.mMonthAft = null;
    target.mTvInfo = null;
    target.mSelectedYear = null;
    target.mTitle = null;
  }
}
