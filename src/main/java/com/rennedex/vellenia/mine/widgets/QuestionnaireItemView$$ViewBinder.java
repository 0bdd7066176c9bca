/*
 * Connects the ten view fields of QuestionnaireItemView to the views in its layout and clears them
 * again. bind looks up each resource id in source through the finder and casts the view to the
 * field's declared type. The ids and field names match the @Bind annotations on the target one to
 * one, so adding or renaming an annotated field needs a matching pair of lines here and a matching
 * null assignment in unbind.
 */
package com.rennedex.vellenia.mine.widgets;

import android.view.View;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class QuestionnaireItemView$$ViewBinder<T extends QuestionnaireItemView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ll_Options, "field 'mLlOptions'");
    target.mLlOptions = finder.castView(view, R.id.ll_Options, "field 'mLlOptions'");
    view = finder.findRequiredView(source, R.id.cg_question, "field 'mCgQuestion'");
    target.mCgQuestion = finder.castView(view, R.id.cg_question, "field 'mCgQuestion'");
    view = finder.findRequiredView(source, R.id.tv_correct, "field 'mTvCorrect'");
    target.mTvCorrect = finder.castView(view, R.id.tv_correct, "field 'mTvCorrect'");
    view = finder.findRequiredView(source, R.id.tv_analysis, "field 'mTvAnalysis'");
    target.mTvAnalysis = finder.castView(view, R.id.tv_analysis, "field 'mTvAnalysis'");
    view = finder.findRequiredView(source, R.id.ll_show_result, "field 'mLlShowResult'");
    target.mLlShowResult = finder.castView(view, R.id.ll_show_result, "field 'mLlShowResult'");
    view = finder.findRequiredView(source, R.id.tv_top_title, "field 'mTvTopTitle'");
    target.mTvTopTitle = finder.castView(view, R.id.tv_top_title, "field 'mTvTopTitle'");
    view = finder.findRequiredView(source, R.id.tv_correct_content, "field 'mTvCorrectContent'");
    target.mTvCorrectContent = finder.castView(view, R.id.tv_correct_content, "field 'mTvCorrectContent'");
    view = finder.findRequiredView(source, R.id.ebv_View, "field 'mEbvView'");
    target.mEbvView = finder.castView(view, R.id.ebv_View, "field 'mEbvView'");
    view = finder.findRequiredView(source, R.id.tv_analysisTitle, "field 'mTvAnalysisTitle'");
    target.mTvAnalysisTitle = finder.castView(view, R.id.tv_analysisTitle, "field 'mTvAnalysisTitle'");
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mLlOptions = null;
    target.mCgQuestion = null;
    target.mTvCorrect = null;
    target.mTvAnalysis = null;
    target.mLlShowResult = null;
    target.mTvTopTitle = null;
    target.mTvCorrectContent = null;
    target.mEbvView = null;
    target.mTvAnalysisTitle = null;
  }
}
