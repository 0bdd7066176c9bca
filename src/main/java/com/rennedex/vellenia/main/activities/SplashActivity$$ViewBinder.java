/*
 * Wires the splash screen's welcome image and skip label into the activity's fields and sends
 * clicks on both to its single click handler. unbind clears the two fields again so the activity
 * no longer holds the views.
 */
package com.rennedex.vellenia.main.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;

public class SplashActivity$$ViewBinder<T extends com.rennedex.vellenia.main.activities.SplashActivity> implements ButterKnife.ViewBinder<T> {
  public SplashActivity$$ViewBinder() {
  }

  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is missing from the layout, so
    // both views must exist in the splash layout.
    view = (View)finder.findRequiredView(source, R.id.iv_welcome, "field \'mIvWelcome\' and method \'onViewClicked\'");
    target.mIvWelcome = (ImageView)finder.castView(view, R.id.iv_welcome, "field \'mIvWelcome\'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.tv_skip, "field \'mTvSkip\' and method \'onViewClicked\'");
    target.mTvSkip = (TextView)finder.castView(view, R.id.tv_skip, "field \'mTvSkip\'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  public void unbind(T target) {
    target.mIvWelcome = null;
    target.mTvSkip = null;
  }
}
