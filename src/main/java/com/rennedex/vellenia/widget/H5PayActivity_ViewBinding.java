/*
 * Binds a WebView and a load-progress bar from an activity's view tree into fields of
 * H5PayActivity, and sends clicks on the sure view to onViewClicked. The sure view is not stored
 * on the target; only this binder keeps it, so that unbind can detach its listener after nulling
 * the other two fields. A second unbind throws.
 */
package com.rennedex.vellenia.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;

public class H5PayActivity_ViewBinding implements Unbinder {
  private H5PayActivity target;

  private View tvSureView;

  @UiThread
  public H5PayActivity_ViewBinding(H5PayActivity target) {
    // Searching from the decor view requires the content view to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public H5PayActivity_ViewBinding(final H5PayActivity target, View source) {
    this.target = target;

    View view;
    target.mWvWeb = Utils.findRequiredViewAsType(source, R.id.wv_web, "field 'mWvWeb'", WebView.class);
    target.pb_load_progress = Utils.findRequiredViewAsType(source, R.id.pb_load_progress, "field 'pb_load_progress'", ProgressBar.class);
    // This lookup only checks that the id exists and does no cast, because no field receives the
    // view.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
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
    H5PayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWvWeb = null;
    target.pb_load_progress = null;

    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
