/*
 * Binds CommiteeYoungJoinInfoActivity's layout views to its fields, including a FlexboxLayout
 * container. Clicks on the commit text and the right-hand image go to the activity's single
 * onViewClicked handler. The constructor does every lookup against one root view and keeps the two
 * clickable views in this binder. Unbind then nulls the activity's fields and detaches both
 * listeners, and it throws if called a second time.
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

import com.google.android.flexbox.FlexboxLayout;
import com.rennedex.vellenia.R;

public class CommiteeYoungJoinInfoActivity_ViewBinding implements Unbinder {
  private CommiteeYoungJoinInfoActivity target;

  private View commitView;
  private View ivRight5View;

  @UiThread
  public CommiteeYoungJoinInfoActivity_ViewBinding(CommiteeYoungJoinInfoActivity target) {
    // The decor view is the lookup root, so binding must come after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommiteeYoungJoinInfoActivity_ViewBinding(final CommiteeYoungJoinInfoActivity target,
      View source) {
    // Kept so unbind can reach the activity; once it is null, the binding counts as already
    // cleared.
    this.target = target;

    View view;
    target.mEtContent1 = Utils.findRequiredViewAsType(source, R.id.et_content1, "field 'mEtContent1'", EditText.class);
    target.mTvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'mTvContent2'", TextView.class);
    target.mEtContent3 = Utils.findRequiredViewAsType(source, R.id.et_content3, "field 'mEtContent3'", EditText.class);
    target.mEtContent4 = Utils.findRequiredViewAsType(source, R.id.et_content4, "field 'mEtContent4'", EditText.class);
    target.mTvContent5 = Utils.findRequiredViewAsType(source, R.id.tv_content5, "field 'mTvContent5'", TextView.class);
    // Cast to FlexboxLayout at lookup: if the layout declares another view class under this id,
    // binding throws here rather than when the field is first used.
    target.mFlBranch = Utils.findRequiredViewAsType(source, R.id.fl_branch, "field 'mFlBranch'", FlexboxLayout.class);
    target.mEtMarks = Utils.findRequiredViewAsType(source, R.id.et_marks, "field 'mEtMarks'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onViewClicked'");
    target.mTvCommit = Utils.castView(view, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both clickable views go to the same handler, which receives the clicked view so it can tell
    // them apart.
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
    CommiteeYoungJoinInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtContent1 = null;
    target.mTvContent2 = null;
    target.mEtContent3 = null;
    target.mEtContent4 = null;
    target.mTvContent5 = null;
    target.mFlBranch = null;
    target.mEtMarks = null;
    target.mTvCommit = null;
    target.mIvRight5 = null;

    // Dropping the listeners releases the reference to the activity that each one captured.
    commitView.setOnClickListener(null);
    commitView = null;
    ivRight5View.setOnClickListener(null);
    ivRight5View = null;
  }
}
