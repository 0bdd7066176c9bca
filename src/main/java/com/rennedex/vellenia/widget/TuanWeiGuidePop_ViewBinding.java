/*
 * Binds the popup's cancel text and content text from the source view and makes the cancel text
 * call cancel through a debounced listener. unbind reverses both and may be called only once.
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

public class TuanWeiGuidePop_ViewBinding implements Unbinder {
  private TuanWeiGuidePop target;

  private View tvCancleView;

  @UiThread
  public TuanWeiGuidePop_ViewBinding(TuanWeiGuidePop target, View source) {
    this.target = target;

    View view;
    // The cancel view is cast to TextView and also kept in tvCancleView, so it can be unhooked
    // even after target.mTvCancle is cleared.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'mTvCancle' and method 'cancel'");
    target.mTvCancle = Utils.castView(view, R.id.tv_cancle, "field 'mTvCancle'", TextView.class);
    tvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TuanWeiGuidePop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCancle = null;
    target.mTvContent = null;

    // Clearing the listener stops a click arriving after unbind from calling cancel on a popup
    // whose fields are null.
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
  }
}
