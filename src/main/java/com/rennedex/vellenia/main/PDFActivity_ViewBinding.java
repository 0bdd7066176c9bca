/*
 * Looks up four views under the root of PDFActivity and stores them on the activity; the last is
 * the viewer from the barteksc pdfviewer library. The one-argument constructor uses the window
 * decor view as that root. A missing or mistyped view makes the lookup throw, with the field named
 * in the message.
 */
package com.rennedex.vellenia.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.rennedex.vellenia.R;

/**
 * Holds PDFActivity's source, title, time and PDF view. There are no click handlers, so unbind
 * only nulls the fields.
 */
public class PDFActivity_ViewBinding implements Unbinder {
  private PDFActivity target;

  @UiThread
  public PDFActivity_ViewBinding(PDFActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PDFActivity_ViewBinding(PDFActivity target, View source) {
    this.target = target;

    target.mTvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'mTvSource'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    // mPvContent must be a PDFView or a subclass of it, or the cast inside the lookup fails.
    target.mPvContent = Utils.findRequiredViewAsType(source, R.id.pv_content, "field 'mPvContent'", PDFView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    PDFActivity target = this.target;
    // The null check makes a second unbind throw instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSource = null;
    target.mTvTitle = null;
    target.mTvTime = null;
    target.mPvContent = null;
  }
}
