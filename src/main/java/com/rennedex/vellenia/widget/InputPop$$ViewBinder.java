/*
 * Binds InputPop's popup layout: bind resolves the content container, forward toggle icon, text
 * field and count indicator into the popup's fields, and attaches click listeners that call
 * toogleForward, cancel and onConfirm. Every lookup is required, so a layout missing any of these
 * ids fails at bind time. The listeners are DebouncingOnClickListener instances, which drop a
 * click that follows too closely on one already accepted. unbind only nulls the four fields and
 * leaves the click listeners on their views.
 */
package com.rennedex.vellenia.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;

public class InputPop$$ViewBinder<T extends InputPop> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_content, "field 'mContent'");
    target.mContent = finder.castView(view, R.id.ll_content, "field 'mContent'");
    // The forward icon is both a field and a click target, so one lookup serves both the cast and
    // the listener.
    view = finder.findRequiredView(source, R.id.iv_forward, "field 'mIvForward' and method 'toogleForward'");
    target.mIvForward = finder.castView(view, R.id.iv_forward, "field 'mIvForward'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toogleForward();
      }
    });
    view = finder.findRequiredView(source, R.id.et_input, "field 'mEdit'");
    target.mEdit = finder.castView(view, R.id.et_input, "field 'mEdit'");
    view = finder.findRequiredView(source, R.id.tv_count_indicator, "field 'mIndicator'");
    target.mIndicator = finder.castView(view, R.id.tv_count_indicator, "field 'mIndicator'");
    view = finder.findRequiredView(source, R.id.tv_pop_cancel, "method 'cancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_confirm, "method 'onConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirm();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mContent = null;
    target.mIvForward = null;
    target.mEdit = null;
    target.mIndicator = null;
  }
}
