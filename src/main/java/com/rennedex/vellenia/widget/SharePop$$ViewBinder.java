/*
 * Connects SharePop to the views of its inflated layout. bind looks up the content panel and three
 * clickable rows by id, and routes each row's click to a method on the pop. unbind clears the
 * panel field again.
 */
package com.rennedex.vellenia.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;

public class SharePop$$ViewBinder<T extends SharePop> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming this description, if the id is absent, so the layout must
    // contain every id used here.
    view = finder.findRequiredView(source, R.id.ll_content, "field 'mContent'");
    target.mContent = finder.castView(view, R.id.ll_content, "field 'mContent'");
    view = finder.findRequiredView(source, R.id.tv_pop_cancel, "method 'cancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.cancel();
      }
    });
    // Both share rows go to one handler, which tells them apart by the clicked view's id.
    view = finder.findRequiredView(source, R.id.ll_share_timeline, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_share_wechat, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mContent = null;
  }
}
