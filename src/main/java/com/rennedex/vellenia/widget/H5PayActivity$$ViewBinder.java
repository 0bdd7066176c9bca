/*
 * Wires the two views of H5PayActivity once its layout exists: bind looks up the web view and the
 * progress bar by id, fails if either is missing, and stores them in the activity's fields; unbind
 * clears both fields again.
 */
package com.rennedex.vellenia.widget;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class H5PayActivity$$ViewBinder<T extends H5PayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wv_web, "field 'mWvWeb'");
    target.mWvWeb = finder.castView(view, R.id.wv_web, "field 'mWvWeb'");
    view = finder.findRequiredView(source, R.id.pb_load_progress, "field 'pb_load_progress'");
    target.pb_load_progress = finder.castView(view, R.id.pb_load_progress, "field 'pb_load_progress'");
  }

  @Override
  public void unbind(T target) {
    target.mWvWeb = null;
    target.pb_load_progress = null;
  }
}
