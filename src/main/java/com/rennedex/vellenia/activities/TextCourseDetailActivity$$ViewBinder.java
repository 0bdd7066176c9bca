/*
 * Implements ButterKnife's ViewBinder for TextCourseDetailActivity. bind looks up five required
 * views by id in source, casts each to its field type and stores it on the activity; the quoted
 * description names the field in ButterKnife's failure message. unbind clears the same five
 * fields.
 */
package com.rennedex.vellenia.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.barteksc.pdfviewer.PDFView;
import com.rennedex.vellenia.R;

public class TextCourseDetailActivity$$ViewBinder<T extends TextCourseDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_org_name, "field 'mTvOrgName'");
    target.mTvOrgName = (TextView) finder.castView(view, R.id.tv_org_name, "field 'mTvOrgName'");
    view = finder.findRequiredView(source, R.id.pdf_view, "field 'mPdfView'");
    target.mPdfView = (PDFView) finder.castView(view, R.id.pdf_view, "field 'mPdfView'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.wv_content, "field 'mWvContent'");
    target.mWvContent = (WebView) finder.castView(view, R.id.wv_content, "field 'mWvContent'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field drops the activity's hold on its views once unbinding happens.
    target.mTvOrgName = null;
    target.mPdfView = null;
    target.mTvTitle = null;
    target.mTvTime = null;
    target.mWvContent = null;
  }
}
