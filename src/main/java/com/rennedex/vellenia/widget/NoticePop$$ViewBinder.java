/*
 * Wires NoticePop's views from its inflated layout. It stores the cancel button and message text
 * view in the target's fields and routes button clicks to cancel(); unbind clears both fields.
 */
package com.rennedex.vellenia.widget;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;

public class NoticePop$$ViewBinder<T extends NoticePop> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing, so a layout passed to NoticePop.create needs
    // both btn_cancle and tv_mes.
    view = finder.findRequiredView(source, R.id.btn_cancle, "field 'mBtnCancle' and method 'cancel'");
    target.mBtnCancle = finder.castView(view, R.id.btn_cancle, "field 'mBtnCancle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_mes, "field 'mTvMes'");
    target.mTvMes = finder.castView(view, R.id.tv_mes, "field 'mTvMes'");
  }

  @Override
  public void unbind(T target) {
    target.mBtnCancle = null;
    target.mTvMes = null;
  }
}
