/*
 * Looks up the popup's content panel, its two buttons and its two wheel pickers in the inflated
 * view and assigns them to the target's fields; findRequiredView fails if any id is missing. The
 * cancel and confirm views also get debouncing click listeners that call the target's cancel and
 * confirm methods. unbind clears the fields but leaves the click listeners on the views.
 */
package com.rennedex.vellenia.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aigestudio.wheelpicker.WheelPicker;
import com.rennedex.vellenia.R;

public class WheelPickerPop$$ViewBinder<T extends WheelPickerPop> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mContent = finder.castView((View) finder.findRequiredView(source, R.id.ll_content, "field 'mContent'"), R.id.ll_content, "field 'mContent'");
    View view;
    // The same view is stored in the field and serves as the click target, so the lookup message
    // names both the field and the method.
    view = (View) finder.findRequiredView(source, R.id.tv_cancel, "field 'mCancel' and method 'cancel'");
    target.mCancel = finder.castView(view, R.id.tv_cancel, "field 'mCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
            target.cancel();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_confirm, "field 'mConfirm' and method 'confirm'");
    target.mConfirm = finder.castView(view, R.id.tv_confirm, "field 'mConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
            target.confirm();
      }
    });
    target.mFirstPicker = finder.castView((View) finder.findRequiredView(source, R.id.wp_first, "field 'mFirstPicker'"), R.id.wp_first, "field 'mFirstPicker'");
    target.mSecondPicker = finder.castView((View) finder.findRequiredView(source, R.id.wp_second, "field 'mSecondPicker'"), R.id.wp_second, "field 'mSecondPicker'");
  }

  @Override
  public void unbind(T target) {
    target.mContent = null;
    target.mCancel = null;
    target.mConfirm = null;
    target.mFirstPicker = null;
    target.mSecondPicker = null;
  }
}
