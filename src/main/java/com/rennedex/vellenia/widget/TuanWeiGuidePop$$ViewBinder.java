/*
 * Binds TuanWeiGuidePop's close and message text views by id and makes the close view call cancel.
 * Any layout passed to create must contain both ids or binding fails.
 */
package com.rennedex.vellenia.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;

public class TuanWeiGuidePop$$ViewBinder<T extends TuanWeiGuidePop> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_cancle, "field 'mTvCancle' and method 'cancel'");
    target.mTvCancle = finder.castView(view, R.id.tv_cancle, "field 'mTvCancle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.cancel();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
  }

  /**
   * Both fields are cleared, but the close listener stays attached.
   */
  @Override public void unbind(T target) {
    target.mTvCancle = null;
    target.mTvContent = null;
  }
}
