/*
 * Binds the PDF view and the web view of MagazineDetailActivity into its fields. unbind sets both
 * back to null, and neither view gets a listener here.
 */
package com.rennedex.vellenia.home.activities;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.github.barteksc.pdfviewer.PDFView;
import com.rennedex.vellenia.R;

public class MagazineDetailActivity$$ViewBinder<T extends MagazineDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // ********************** findRequiredView start ********************************
    target.mPdfView = finder.castView(finder.findRequiredView(source, R.id.pv_content, "field 'mPdfView'"), R.id.pv_content, "field 'mPdfView'");
    // Both lookups are required, so a layout missing either id fails during bind instead of
    // leaving a null field.
    target.mWvContent = finder.castView(finder.findRequiredView(source, R.id.wv_content, "field 'mWvContent'"), R.id.wv_content, "field 'mWvContent'");
    // ********************** findRequiredView end ********************************
  }

  @Override
  public void unbind(T target) {
    target.mPdfView = null;
    target.mWvContent = null;

  }
}
