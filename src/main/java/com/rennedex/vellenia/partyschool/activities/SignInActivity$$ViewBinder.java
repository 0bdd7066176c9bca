/*
 * Connects SignInActivity's date text, calendar, three detail text views and arrow icon to a
 * layout source, storing each view in the target's package-private field. Both the date text and
 * the arrow open the picker through selectDate. unbind clears the five stored fields and leaves
 * the listeners in place.
 */
package com.rennedex.vellenia.partyschool.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;

public class SignInActivity$$ViewBinder<T extends SignInActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The date text is stored in a field and is also clickable, so tapping it opens the year/month
    // picker.
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvDate' and method 'selectDate'");
    target.mTvDate = finder.castView(view, R.id.tv_time, "field 'mTvDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDate(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cv_calendar, "field 'mCalendarView'");
    target.mCalendarView = finder.castView(view, R.id.cv_calendar, "field 'mCalendarView'");
    view = finder.findRequiredView(source, R.id.tv_login_sign, "field 'mTvLoginSignIn'");
    target.mTvLoginSignIn = finder.castView(view, R.id.tv_login_sign, "field 'mTvLoginSignIn'");
    view = finder.findRequiredView(source, R.id.tv_study_sign, "field 'mTvStudySignIn'");
    target.mTvStudySignIn = finder.castView(view, R.id.tv_study_sign, "field 'mTvStudySignIn'");
    view = finder.findRequiredView(source, R.id.tv_study_time, "field 'mTvStudyTime'");
    target.mTvStudyTime = finder.castView(view, R.id.tv_study_time, "field 'mTvStudyTime'");
    // The arrow is bound only for clicks and calls the same selectDate, so it gives the date text
    // a second tap target.
    view = finder.findRequiredView(source, R.id.iv_arrow, "method 'selectDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDate(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The arrow has no field, so nothing here clears it.
    target.mTvDate = null;
    target.mCalendarView = null;
    target.mTvLoginSignIn = null;
    target.mTvStudySignIn = null;
    target.mTvStudyTime = null;
  }
}
