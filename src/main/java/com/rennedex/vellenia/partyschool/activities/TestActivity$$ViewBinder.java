/*
 * Connects TestActivity's widget fields to the views in its layout and routes three button clicks
 * to its methods. bind looks each id up through the Finder and casts the view into the matching
 * field. On tv_again, tv_submit and btn_next it also attaches a DebouncingOnClickListener that
 * calls reTest, onSumbit or onNext. unbind afterwards nulls the twelve fields so the activity
 * stops referring to the views.
 */
package com.rennedex.vellenia.partyschool.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;

/**
 * T lets the binder serve TestActivity or a subclass; the fields it writes are assigned directly,
 * so they cannot be private.
 */
public class TestActivity$$ViewBinder<T extends TestActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the given description when the id is absent, so
    // every one of these views must exist in the layout.
    view = finder.findRequiredView(source, R.id.tv_type, "field 'mTvType'");
    target.mTvType = finder.castView(view, R.id.tv_type, "field 'mTvType'");
    view = finder.findRequiredView(source, R.id.tv_current, "field 'mTvCurrent'");
    target.mTvCurrent = finder.castView(view, R.id.tv_current, "field 'mTvCurrent'");
    view = finder.findRequiredView(source, R.id.tv_total, "field 'mTvTotal'");
    target.mTvTotal = finder.castView(view, R.id.tv_total, "field 'mTvTotal'");
    view = finder.findRequiredView(source, R.id.custom_nav_bar, "field 'mCustomNavBar'");
    target.mCustomNavBar = finder.castView(view, R.id.custom_nav_bar, "field 'mCustomNavBar'");
    view = finder.findRequiredView(source, R.id.tv_score, "field 'mTvScore'");
    target.mTvScore = finder.castView(view, R.id.tv_score, "field 'mTvScore'");
    // The description names both the field and the click method because this one view serves both.
    view = finder.findRequiredView(source, R.id.tv_again, "field 'mTvAgain' and method 'reTest'");
    target.mTvAgain = finder.castView(view, R.id.tv_again, "field 'mTvAgain'");
    // The debouncing listener ignores repeated clicks in quick succession, so a fast double tap
    // runs reTest only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reTest();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onSumbit'");
    target.mTvSubmit = finder.castView(view, R.id.tv_submit, "field 'mTvSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSumbit();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_test_result, "field 'mLlTestResult'");
    target.mLlTestResult = finder.castView(view, R.id.ll_test_result, "field 'mLlTestResult'");
    view = finder.findRequiredView(source, R.id.cg_choices, "field 'mChoiceGroup'");
    target.mChoiceGroup = finder.castView(view, R.id.cg_choices, "field 'mChoiceGroup'");
    view = finder.findRequiredView(source, R.id.tv_tip, "field 'mTvTip'");
    target.mTvTip = finder.castView(view, R.id.tv_tip, "field 'mTvTip'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'mNextButton' and method 'onNext'");
    target.mNextButton = finder.castView(view, R.id.btn_next, "field 'mNextButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.tv_title, "field 'mTitle'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners stay attached to the views.
    target.mTvType = null;
    target.mTvCurrent = null;
    target.mTvTotal = null;
    target.mCustomNavBar = null;
    target.mTvScore = null;
    target.mTvAgain = null;
    target.mTvSubmit = null;
    target.mLlTestResult = null;
    target.mChoiceGroup = null;
    target.mTvTip = null;
    target.mNextButton = null;
    target.mTitle = null;
  }
}
