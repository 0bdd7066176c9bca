/*
 * Wires DevelopTestActivity's layout to the activity: it stores the URL EditText in mEtUrl and
 * routes clicks on three buttons to the activity, two of them to one shared handler. Each clicked
 * view is kept in a field of this binding, so unbind can detach its listener and drop the
 * reference. The constructor must run after the activity's content view is set. unbind clears the
 * target before anything else, so a second call throws.
 */
package com.rennedex.vellenia.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;

public class DevelopTestActivity_ViewBinding implements Unbinder {
  private DevelopTestActivity target;

  private View viewBtnDev;

  private View viewBtnRelease;

  private View viewBtnConfirm;

  @UiThread
  public DevelopTestActivity_ViewBinding(DevelopTestActivity target) {
    // This searches the whole window's decor view, so every id bound below must be in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevelopTestActivity_ViewBinding(final DevelopTestActivity target, View source) {
    this.target = target;

    View view;
    target.mEtUrl = Utils.findRequiredViewAsType(source, R.id.et_url, "field 'mEtUrl'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_dev, "method 'onViewClicked'");
    viewBtnDev = view;
    // The dev and release buttons both call onViewClicked with the clicked view, so the handler
    // tells them apart by the view's id. The debouncing listener drops rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_release, "method 'onViewClicked'");
    viewBtnRelease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onConfirm'");
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DevelopTestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtUrl = null;

    // The activity's field was nulled just above, so listeners are removed through this binding's
    // own copies of the views.
    viewBtnDev.setOnClickListener(null);
    viewBtnDev = null;
    viewBtnRelease.setOnClickListener(null);
    viewBtnRelease = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
