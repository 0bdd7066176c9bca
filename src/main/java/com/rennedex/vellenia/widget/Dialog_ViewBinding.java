/*
 * Takes a Dialog and a source view, finds the title, message, confirm, cancel and vertical divider
 * inside source, and assigns them to the dialog's fields. Clicks on confirm and cancel pass the
 * clicked view to confirmPressed and cancelPressed. Both go through ButterKnife's
 * DebouncingOnClickListener, which ignores clicks that arrive before it has re-enabled itself
 * after the last one. unbind clears the fields, detaches both listeners, and throws on a second
 * call.
 */
package com.rennedex.vellenia.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;

public class Dialog_ViewBinding implements Unbinder {
  private Dialog target;

  private View mConfirmTextViewView;

  private View mCancelTextViewView;

  /**
   * No one-argument constructor is offered, so the source view must be passed in explicitly.
   */
  @UiThread
  public Dialog_ViewBinding(final Dialog target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'mTitleView'", TextView.class);
    target.mMessageView = Utils.findRequiredViewAsType(source, R.id.tv_dialog_message, "field 'mMessageView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_dialog_confirm, "field 'mConfirmTextView' and method 'confirmPressed'");
    target.mConfirmTextView = Utils.castView(view, R.id.tv_dialog_confirm, "field 'mConfirmTextView'", TextView.class);
    mConfirmTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // v is the view that was clicked, here the confirm text, and it is handed to the target
        // unchanged.
        target.confirmPressed(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_cancel, "field 'mCancelTextView' and method 'cancelPressed'");
    target.mCancelTextView = Utils.castView(view, R.id.tv_dialog_cancel, "field 'mCancelTextView'", TextView.class);
    mCancelTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelPressed(v);
      }
    });
    // The divider is bound as a plain View, with no type check.
    target.mDividerView = Utils.findRequiredView(source, R.id.v_vertical_divider, "field 'mDividerView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mMessageView = null;
    target.mConfirmTextView = null;
    target.mCancelTextView = null;
    target.mDividerView = null;

    mConfirmTextViewView.setOnClickListener(null);
    mConfirmTextViewView = null;
    mCancelTextViewView.setOnClickListener(null);
    mCancelTextViewView = null;
  }
}
