/*
 * Looks up a ListSelector's list and content container inside the given source view and stores
 * them in the target. Debounced clicks on the btn_cancel view are routed to onCancel. unbind nulls
 * those fields and removes the listener, and may be called only once.
 */
package com.rennedex.vellenia.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;

public class ListSelector_ViewBinding implements Unbinder {
  private ListSelector target;

  private View btnCancelView;

  @UiThread
  public ListSelector_ViewBinding(ListSelector target, View source) {
    this.target = target;

    View view;
    // The list must be a CustomListView; the helper throws if the view with that id is missing or
    // of another class.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_selector, "field 'mListView'", CustomListView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onCancel'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ListSelector target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mContent = null;

    // Removing the listener stops a late click from calling onCancel on a selector whose fields
    // are already null.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
