/*
 * Binds the selector's list and content container from its inflated view and sends taps on the
 * cancel button to onCancel through a listener that ignores rapid repeat clicks. unbind clears
 * only the two fields; the click listener stays on the button.
 */
package com.rennedex.vellenia.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;

public class ListSelector$$ViewBinder<T extends ListSelector> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.lv_selector, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.lv_selector, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'mContent'");
    target.mContent = finder.castView(view, R.id.ll_content, "field 'mContent'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "method 'onCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCancel();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mListView = null;
    target.mContent = null;
  }
}
