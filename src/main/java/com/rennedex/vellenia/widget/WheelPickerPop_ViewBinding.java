/*
 * Binds a WheelPickerPop's content container, cancel and confirm texts and two WheelPicker wheels
 * from the source view. Debounced clicks on the texts call cancel and confirm. The clickable texts
 * are stored both on the target and here, so unbind can still detach their listeners after nulling
 * the target's fields. A second unbind throws.
 */
package com.rennedex.vellenia.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aigestudio.wheelpicker.WheelPicker;
import com.rennedex.vellenia.R;

public class WheelPickerPop_ViewBinding implements Unbinder {
  private WheelPickerPop target;

  private View tvCancelView;

  private View tvConfirmView;

  @UiThread
  public WheelPickerPop_ViewBinding(WheelPickerPop target, View source) {
    this.target = target;

    View view;
    target.mContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mContent'", LinearLayout.class);
    // The cancel text is looked up once and used both as the mCancel field and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mCancel' and method 'cancel'");
    target.mCancel = Utils.castView(view, R.id.tv_cancel, "field 'mCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    // A confirm tap calls confirm, and the debouncing listener drops a second tap that arrives
    // while the first is still being handled.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mConfirm' and method 'confirm'");
    target.mConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
    // Both wheels must be WheelPicker instances; findRequiredViewAsType checks the class and
    // throws on a mismatch or a missing id.
    target.mFirstPicker = Utils.findRequiredViewAsType(source, R.id.wp_first, "field 'mFirstPicker'", WheelPicker.class);
    target.mSecondPicker = Utils.findRequiredViewAsType(source, R.id.wp_second, "field 'mSecondPicker'", WheelPicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WheelPickerPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;
    target.mCancel = null;
    target.mConfirm = null;
    target.mFirstPicker = null;
    target.mSecondPicker = null;

    // Listeners are removed through this binding's own references, since target.mCancel and
    // target.mConfirm were nulled just above.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
