/*
 * Binds a PDFActivity's source, title, time and PDF views by id into its fields, and nulls those
 * four fields on unbind. Every lookup is required, so a layout missing any of these ids fails when
 * binding instead of leaving a field null.
 */
package com.rennedex.vellenia.main;

import android.view.View;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class PDFActivity$$ViewBinder<T extends com.rennedex.vellenia.main.PDFActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_source, "field 'mTvSource'");
    target.mTvSource = finder.castView(view, R.id.tv_source, "field 'mTvSource'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    // castView casts to the field's declared type, so pv_content must be a PDFView and the other
    // three ids TextViews.
    view = finder.findRequiredView(source, R.id.pv_content, "field 'mPvContent'");
    target.mPvContent = finder.castView(view, R.id.pv_content, "field 'mPvContent'");
  }

  @Override
  public void unbind(T target) {
    target.mTvSource = null;
    target.mTvTitle = null;
    target.mTvTime = null;
    target.mPvContent = null;
  }
}
