/*
 * Binds the answer list and the title and description text views of TestAnalysisActivity from the
 * layout. Each lookup fails with its field description if the id is missing, and unbind nulls all
 * three fields.
 */
package com.rennedex.vellenia.mine.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.widget.CustomListView;

public class TestAnalysisActivity$$ViewBinder<T extends com.rennedex.vellenia.mine.activities.TestAnalysisActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // mLvList is the CustomListView that onData later fills with question rows.
    view = finder.findRequiredView(source, R.id.lv_list, "field 'mLvList'");
    target.mLvList = finder.<CustomListView>castView(view, R.id.lv_list, "field 'mLvList'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.<TextView>castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.<TextView>castView(view, R.id.tv_content, "field 'mTvContent'");
  }

  @Override
  public void unbind(T target) {
    target.mLvList = null;
    target.mTvTitle = null;
    target.mTvContent = null;
  }
}
