/*
 * Wires an InputPop to the views under a given source view, using Butter Knife helpers. The
 * constructor looks up required views by id and stores them in the target's fields. It also
 * attaches debounced click listeners that call the target's toogleForward, cancel and onConfirm
 * methods. The binding keeps its own references to the three clickable views so that unbind can
 * detach their listeners later. unbind clears the target's fields and those listeners, and a
 * second call throws.
 */
package com.rennedex.vellenia.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;

public class InputPop_ViewBinding implements Unbinder {
  private InputPop target;

  /**
   * Kept so unbind can remove the listener; the same view is also stored in target.mIvForward.
   */
  private View ivForwardView;

  private View tvPopCancelView;

  private View tvConfirmView;

  @UiThread
  public InputPop_ViewBinding(InputPop target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws an IllegalStateException naming the field or method if the id
    // is absent from source, so a layout missing one of these ids fails at bind time instead of
    // leaving a null field.
    target.mContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_forward, "field 'mIvForward' and method 'toogleForward'");
    target.mIvForward = Utils.castView(view, R.id.iv_forward, "field 'mIvForward'", ImageView.class);
    ivForwardView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap calls toogleForward once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toogleForward();
      }
    });
    target.mEdit = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEdit'", EditText.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.tv_count_indicator, "field 'mIndicator'", TextView.class);
    // The cancel view has no field on the target; tvPopCancelView is its only reference.
    view = Utils.findRequiredView(source, R.id.tv_pop_cancel, "method 'cancel'");
    tvPopCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onConfirm'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InputPop target = this.target;
    // Reading target into a local first lets the fields below be cleared after this binding has
    // marked itself empty, and any later unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;
    target.mIvForward = null;
    target.mEdit = null;
    target.mIndicator = null;

    ivForwardView.setOnClickListener(null);
    ivForwardView = null;
    tvPopCancelView.setOnClickListener(null);
    tvPopCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
