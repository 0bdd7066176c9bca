/*
 * Binds LongActivity's six view fields by id, casting each to its declared widget type. Taps on
 * the two text entries and the retry button are routed to the single onViewClicked(View) method.
 * findRequiredView throws if an id is missing, and the quoted description names the field or
 * method that needed it. unbind nulls all six fields.
 */
package com.rennedex.vellenia.main.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.widget.CustomNavBar;

public class LongActivity$$ViewBinder<T extends LongActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.im_long1, "field 'mImLong1'");
    target.mImLong1 = (ImageView) finder.castView(view, R.id.im_long1, "field 'mImLong1'");
    // This view both fills a field and gets a listener. The listener passes the tapped view on so
    // that onViewClicked can switch on its id.
    view = finder.findRequiredView(source, R.id.tv_long1_news, "field 'mTvLong1News' and method 'onViewClicked'");
    target.mTvLong1News = (TextView) finder.castView(view, R.id.tv_long1_news, "field 'mTvLong1News'");
    // The debouncing listener keeps a rapid second tap from firing onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.im_long2, "field 'mImLong2'");
    target.mImLong2 = (ImageView) finder.castView(view, R.id.im_long2, "field 'mImLong2'");
    view = finder.findRequiredView(source, R.id.tv_long2_topic, "field 'mTvLong2Topic' and method 'onViewClicked'");
    target.mTvLong2Topic = (TextView) finder.castView(view, R.id.tv_long2_topic, "field 'mTvLong2Topic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The retry button shares the same onViewClicked entry point, and the switch there tells it
    // apart by R.id.btn_retry.
    view = finder.findRequiredView(source, R.id.btn_retry, "field 'mBtnRetry' and method 'onViewClicked'");
    target.mBtnRetry = (Button) finder.castView(view, R.id.btn_retry, "field 'mBtnRetry'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No listener is set on the nav bar here; LongActivity sets its back action in initView.
    view = finder.findRequiredView(source, R.id.long_bar, "field 'mLongBar'");
    target.mLongBar = (CustomNavBar) finder.castView(view, R.id.long_bar, "field 'mLongBar'");
  }

  /**
   * The click listeners stay on the views; only the activity's references are cleared.
   */
  @Override
  public void unbind(T target) {
    target.mImLong1 = null;
    target.mTvLong1News = null;
    target.mImLong2 = null;
    target.mTvLong2Topic = null;
    target.mBtnRetry = null;
    target.mLongBar = null;
  }
}
