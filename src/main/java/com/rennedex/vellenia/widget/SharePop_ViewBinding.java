/*
 * Connects a SharePop to its layout by storing the content container in mContent. Debounced clicks
 * on the cancel view go to cancel, and clicks on five share rows all go to the single
 * onViewClicked method. None of the clickable views is stored on the target, so each is held in
 * its own field here. unbind uses those fields to remove every listener it set, nulls mContent,
 * and throws on a second call.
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

public class SharePop_ViewBinding implements Unbinder {
  private SharePop target;

  /**
   * This and the five fields below hold the clickable views only so their listeners can be removed
   * in unbind.
   */
  private View tvPopCancelView;

  private View llShareTimelineView;

  private View llShareWechatView;

  private View llShareMicroblogView;

  private View llShareQqView;

  private View llShareQzoneView;

  @UiThread
  public SharePop_ViewBinding(SharePop target, View source) {
    this.target = target;

    View view;
    target.mContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_pop_cancel, "method 'cancel'");
    tvPopCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    // All five share rows call onViewClicked with the clicked view, so the target must tell them
    // apart, for example by comparing p0's id with R.id.ll_share_qq.
    view = Utils.findRequiredView(source, R.id.ll_share_timeline, "method 'onViewClicked'");
    llShareTimelineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_wechat, "method 'onViewClicked'");
    llShareWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_microblog, "method 'onViewClicked'");
    llShareMicroblogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_qq, "method 'onViewClicked'");
    llShareQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_qzone, "method 'onViewClicked'");
    llShareQzoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SharePop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;

    // Each listener is cleared so the anonymous listeners, which capture the target, no longer
    // keep it reachable from the views and cannot call it after unbind.
    tvPopCancelView.setOnClickListener(null);
    tvPopCancelView = null;
    llShareTimelineView.setOnClickListener(null);
    llShareTimelineView = null;
    llShareWechatView.setOnClickListener(null);
    llShareWechatView = null;
    llShareMicroblogView.setOnClickListener(null);
    llShareMicroblogView = null;
    llShareQqView.setOnClickListener(null);
    llShareQqView = null;
    llShareQzoneView.setOnClickListener(null);
    llShareQzoneView = null;
  }
}
