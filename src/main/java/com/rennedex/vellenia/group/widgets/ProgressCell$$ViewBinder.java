/*
 * Assigns the date text, image, content text and first-line divider of a ProgressCell from the
 * inflated layout by id, casting the text and image views to their types while the divider stays a
 * plain View. Every id is required, so bind fails if one is missing; unbind clears all four
 * fields.
 */
package com.rennedex.vellenia.group.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class ProgressCell$$ViewBinder<T extends ProgressCell> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
    target.mTvDate = (TextView) finder.castView(view, R.id.tv_date, "field 'mTvDate'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'mIvImage'");
    target.mIvImage = (ImageView) finder.castView(view, R.id.iv_image, "field 'mIvImage'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.view_line_first, "field 'mViewLineFirst'");
    target.mViewLineFirst = view;
  }

  @Override
  public void unbind(T target) {
    target.mTvDate = null;
    target.mIvImage = null;
    target.mTvContent = null;
    target.mViewLineFirst = null;
  }
}
