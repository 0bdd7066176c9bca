/*
 * Binds SetNameActivity's name input and sends save-button clicks to onSaveClicked. When given
 * only the activity, it searches the activity's decor view. unbind may run only once: it nulls the
 * input field and detaches the save listener.
 */
package com.rennedex.vellenia.login.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;

public class SetNameActivity_ViewBinding implements Unbinder {
  private SetNameActivity target;

  /**
   * The save button has no field on the activity, so this is the only reference unbind can use to
   * remove its listener.
   */
  private View view2131492964;

  @UiThread
  public SetNameActivity_ViewBinding(SetNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetNameActivity_ViewBinding(final SetNameActivity target, View source) {
    this.target = target;

    View view;
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onSaveClicked'");
    view2131492964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    SetNameActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;

    view2131492964.setOnClickListener(null);
    view2131492964 = null;
  }
}
