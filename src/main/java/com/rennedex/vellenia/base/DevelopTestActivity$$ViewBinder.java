/*
 * Connects DevelopTestActivity to its layout: it binds mEtUrl to the et_url EditText, routes
 * btn_dev and btn_release clicks to onViewClicked and routes btn_confirm clicks to onConfirm. Each
 * listener is a DebouncingOnClickListener, so a second click arriving right after the first is
 * dropped. Unbind clears only the text field; the click listeners stay on the views.
 */
package com.rennedex.vellenia.base;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;

public class DevelopTestActivity$$ViewBinder<T extends DevelopTestActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_url, "field 'mEtUrl'");
    target.mEtUrl = (EditText) finder.castView(view, R.id.et_url, "field 'mEtUrl'");
    // Both preset buttons share one handler, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.btn_dev, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_release, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_confirm, "method 'onConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onConfirm();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mEtUrl = null;
  }
}
