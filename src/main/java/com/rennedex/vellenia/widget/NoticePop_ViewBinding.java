/*
 * Binds a NoticePop's cancel button and message text from the source view. The button is stored in
 * mBtnCancle and also wired to call cancel through a debounced listener. unbind clears both fields
 * and the listener, and throws if repeated.
 */
package com.rennedex.vellenia.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;

public class NoticePop_ViewBinding implements Unbinder {
  private NoticePop target;

  private View btnCancleView;

  @UiThread
  public NoticePop_ViewBinding(NoticePop target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding; castView then checks that the found
    // view is a Button.
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'mBtnCancle' and method 'cancel'");
    target.mBtnCancle = Utils.castView(view, R.id.btn_cancle, "field 'mBtnCancle'", Button.class);
    btnCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    target.mTvMes = Utils.findRequiredViewAsType(source, R.id.tv_mes, "field 'mTvMes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticePop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnCancle = null;
    target.mTvMes = null;

    // The listener is removed through the binding's own reference because target.mBtnCancle has
    // already been cleared above.
    btnCancleView.setOnClickListener(null);
    btnCancleView = null;
  }
}
