/*
 * Connects a TestAnalyzeCell to its layout: bind finds the question title text view and three
 * linear layouts (correct answers, user answers and the user area) in source and stores them.
 * unbind sets all four fields to null.
 */
package com.rennedex.vellenia.partyschool.widgets;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class TestAnalyzeCell$$ViewBinder<T extends TestAnalyzeCell> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ll_correct, "field 'mLlCorrect'");
    target.mLlCorrect = (LinearLayout) finder.castView(view, R.id.ll_correct, "field 'mLlCorrect'");
    view = finder.findRequiredView(source, R.id.ll_user, "field 'mLlUser'");
    target.mLlUser = (LinearLayout) finder.castView(view, R.id.ll_user, "field 'mLlUser'");
    // mUserArea is the layout TestAnalyzeCell makes visible, while the user's answer rows are
    // added to mLlUser.
    view = finder.findRequiredView(source, R.id.ll_user_area, "field 'mUserArea'");
    target.mUserArea = (LinearLayout) finder.castView(view, R.id.ll_user_area, "field 'mUserArea'");
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mLlCorrect = null;
    target.mLlUser = null;
    target.mUserArea = null;
  }
}
