/*
 * Connects MyEvaluationActivity's view fields to the views in its layout with ButterKnife, and
 * clears them again later. bind looks up each id with findRequiredView, which requires that view
 * to be present. It then casts the view to the field's type and stores it on the target. The next
 * button also gets a debounced click listener that calls onNext. unbind sets the same ten fields
 * back to null, so the activity keeps no views after unbinding.
 */
package com.rennedex.vellenia.mine.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;

public class MyEvaluationActivity$$ViewBinder<T extends com.rennedex.vellenia.mine.activities.MyEvaluationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_type, "field 'mTvType'");
    target.mTvType = finder.castView(view, R.id.tv_type, "field 'mTvType'");
    view = finder.findRequiredView(source, R.id.tv_current, "field 'mTvCurrent'");
    target.mTvCurrent = finder.castView(view, R.id.tv_current, "field 'mTvCurrent'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.cg_choices, "field 'mCgChoices'");
    target.mCgChoices = finder.castView(view, R.id.cg_choices, "field 'mCgChoices'");
    view = finder.findRequiredView(source, R.id.ll_answer, "field 'mLlAnswer'");
    target.mLlAnswer = finder.castView(view, R.id.ll_answer, "field 'mLlAnswer'");
    // The description names both the field and onNext, because this one lookup serves the field
    // and the click listener. The local view still holds the button when setOnClickListener runs,
    // and is only reassigned after that.
    view = finder.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onNext'");
    target.mBtnNext = finder.castView(view, R.id.btn_next, "field 'mBtnNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.onNext();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_countdown_time, "field 'mTvCountdownTime'");
    target.mTvCountdownTime = finder.castView(view, R.id.tv_countdown_time, "field 'mTvCountdownTime'");
    view = finder.findRequiredView(source, R.id.ll_root, "field 'mLlRoot'");
    target.mLlRoot = finder.castView(view, R.id.ll_root, "field 'mLlRoot'");
    view = finder.findRequiredView(source, R.id.cqp_progress, "field 'mCqpProgress'");
    target.mCqpProgress = finder.castView(view, R.id.cqp_progress, "field 'mCqpProgress'");
    view = finder.findRequiredView(source, R.id.ebv_View, "field 'mEbvView'");
    target.mEbvView = finder.castView(view, R.id.ebv_View, "field 'mEbvView'");
  }

  /**
   * Must clear exactly the fields that bind sets; a field added to bind needs a matching null
   * here.
   */
  @Override public void unbind(T target) {
    target.mTvType = null;
    target.mTvCurrent = null;
    target.mTvTitle = null;
    target.mCgChoices = null;
    target.mLlAnswer = null;
    target.mBtnNext = null;
    target.mTvCountdownTime = null;
    target.mLlRoot = null;
    target.mCqpProgress = null;
    target.mEbvView = null;
  }
}
