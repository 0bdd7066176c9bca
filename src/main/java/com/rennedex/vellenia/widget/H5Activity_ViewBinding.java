package com.rennedex.vellenia.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;

/**
 * Binds the web view, the load progress bar and the confirm button of an H5Activity.
 */
public class H5Activity_ViewBinding implements Unbinder {
  private H5Activity target;

  private View tvSureView;

  @UiThread
  public H5Activity_ViewBinding(H5Activity target) {
    // Uses the window's decor view, so call this only after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public H5Activity_ViewBinding(final H5Activity target, View source) {
    this.target = target;

    View view;
    target.mWvWeb = Utils.findRequiredViewAsType(source, R.id.wv_web, "field 'mWvWeb'", WebView.class);
    target.pb_load_progress = Utils.findRequiredViewAsType(source, R.id.pb_load_progress, "field 'pb_load_progress'", ProgressBar.class);
    // The tv_sure view is stored in mTvSure and also gets a tap handler that forwards the tapped
    // view to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = Utils.castView(view, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    H5Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWvWeb = null;
    target.pb_load_progress = null;
    target.mTvSure = null;

    // Clearing the listener keeps a late tap from reaching the activity after unbind().
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
