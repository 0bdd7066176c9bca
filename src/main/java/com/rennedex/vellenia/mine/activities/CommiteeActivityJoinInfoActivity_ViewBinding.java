/*
 * Binds the join-info activity's layout views to its fields and sends clicks on the commit text
 * and the right-hand image to the activity's shared onViewClicked handler. The constructor finds
 * every view from one root view and keeps the two clickable views in this binder. Later, unbind
 * nulls the activity's fields and removes those listeners, and it may run only once.
 */
package com.rennedex.vellenia.mine.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;

public class CommiteeActivityJoinInfoActivity_ViewBinding implements Unbinder {
  private CommiteeActivityJoinInfoActivity target;

  private View commitView;
  private View ivRight5View;

  @UiThread
  public CommiteeActivityJoinInfoActivity_ViewBinding(CommiteeActivityJoinInfoActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommiteeActivityJoinInfoActivity_ViewBinding(final CommiteeActivityJoinInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws IllegalStateException naming the quoted field,
    // so a layout mismatch fails at bind time.
    target.mEtContent1 = Utils.findRequiredViewAsType(source, R.id.et_content1, "field 'mEtContent1'", EditText.class);
    target.mTvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'mTvContent2'", TextView.class);
    target.mEtContent3 = Utils.findRequiredViewAsType(source, R.id.et_content3, "field 'mEtContent3'", EditText.class);
    target.mEtContent4 = Utils.findRequiredViewAsType(source, R.id.et_content4, "field 'mEtContent4'", EditText.class);
    target.mTvContent5 = Utils.findRequiredViewAsType(source, R.id.tv_content5, "field 'mTvContent5'", TextView.class);
    target.mEtMarks = Utils.findRequiredViewAsType(source, R.id.et_marks, "field 'mEtMarks'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onViewClicked'");
    target.mTvCommit = Utils.castView(view, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
    commitView = view;
    // The debouncing listener ignores a click that arrives before the previous debounced click has
    // finished, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right5, "field 'mIvRight5' and method 'onViewClicked'");
    target.mIvRight5 = Utils.castView(view, R.id.iv_right5, "field 'mIvRight5'", ImageView.class);
    ivRight5View = view;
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
    CommiteeActivityJoinInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtContent1 = null;
    target.mTvContent2 = null;
    target.mEtContent3 = null;
    target.mEtContent4 = null;
    target.mTvContent5 = null;
    target.mEtMarks = null;
    target.mTvCommit = null;
    target.mIvRight5 = null;

    // Each anonymous listener captures the activity, so detaching it stops the view from keeping
    // the activity reachable after unbind.
    commitView.setOnClickListener(null);
    commitView = null;
    ivRight5View.setOnClickListener(null);
    ivRight5View = null;
  }
}
