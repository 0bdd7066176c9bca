/*
 * Binds TestIntroActivity's four text fields to their layout views and wires the start button's
 * click to startTest. bind looks each id up through the Finder, which fails if a view is missing,
 * and unbind clears the four fields.
 */
package com.rennedex.vellenia.partyschool.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;

public class TestIntroActivity$$ViewBinder<T extends TestIntroActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_paper_title, "field 'mTvPaperTitle'");
    target.mTvPaperTitle = finder.castView(view, R.id.tv_paper_title, "field 'mTvPaperTitle'");
    view = finder.findRequiredView(source, R.id.tv_question_count, "field 'mTvQuestionCount'");
    target.mTvQuestionCount = finder.castView(view, R.id.tv_question_count, "field 'mTvQuestionCount'");
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'mTvEndTime'");
    target.mTvEndTime = finder.castView(view, R.id.tv_end_time, "field 'mTvEndTime'");
    view = finder.findRequiredView(source, R.id.tv_paper_intro, "field 'mTvPaperIntro'");
    target.mTvPaperIntro = finder.castView(view, R.id.tv_paper_intro, "field 'mTvPaperIntro'");
    // The start button is bound only for its click and has no field, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.btn_start_test, "method 'startTest'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startTest();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTvPaperTitle = null;
    target.mTvQuestionCount = null;
    target.mTvEndTime = null;
    target.mTvPaperIntro = null;
  }
}
