/*
 * Binds a date picker's content container, its cancel and confirm texts, and three wheel pickers
 * for year, month and day, all taken from a given source view. Clicks on cancel and confirm are
 * forwarded to the target's cancel and confirm methods through debounced listeners that capture
 * the target. unbind nulls the six fields and then detaches both listeners, so the views no longer
 * hold the target. Calling unbind twice throws.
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

public class DatePickerPop_ViewBinding implements Unbinder {
  private DatePickerPop target;

  private View cancelView;

  private View confirmView;

  /**
   * Only a two-argument constructor exists, so the caller must pass the view that holds the
   * layout; the target itself is not used as the source.
   */
  @UiThread
  public DatePickerPop_ViewBinding(final DatePickerPop target, View source) {
    this.target = target;

    View view;
    target.mContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mContent'", LinearLayout.class);
    // The view is fetched once without a type, so the same instance fills mCancel after the cast
    // and also receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mCancel' and method 'cancel'");
    target.mCancel = Utils.castView(view, R.id.tv_cancel, "field 'mCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mConfirm' and method 'confirm'");
    target.mConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirm();
      }
    });
    target.mYearPicker = Utils.findRequiredViewAsType(source, R.id.wp_year, "field 'mYearPicker'", WheelPicker.class);
    target.mMonthPicker = Utils.findRequiredViewAsType(source, R.id.wp_month, "field 'mMonthPicker'", WheelPicker.class);
    target.mDayPicker = Utils.findRequiredViewAsType(source, R.id.wp_day, "field 'mDayPicker'", WheelPicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DatePickerPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;
    target.mCancel = null;
    target.mConfirm = null;
    target.mYearPicker = null;
    target.mMonthPicker = null;
    target.mDayPicker = null;

    // Listeners are removed after the fields are nulled, which is why the clickable views are also
    // kept in separate fields of this binder.
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
