/*
 * Looks up each required view by id on the source, casts it into the matching activity field, and
 * for the commit button and the iv_right5 icon also installs a debouncing click listener that
 * forwards to the activity's onViewClicked. unbind clears the same nine fields so the activity no
 * longer holds the views. bind has to run before the activity touches any of these fields, since
 * they stay null until then.
 */
package com.rennedex.vellenia.mine.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class CommiteeYoungJoinInfoActivity$$ViewBinder<T extends com.rennedex.vellenia.mine.activities.CommiteeYoungJoinInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent, so every listed id
    // must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.et_content1, "field 'mEtContent1'");
    target.mEtContent1 = finder.castView(view, R.id.et_content1, "field 'mEtContent1'");
    view = finder.findRequiredView(source, R.id.tv_content2, "field 'mTvContent2'");
    target.mTvContent2 = finder.castView(view, R.id.tv_content2, "field 'mTvContent2'");
    view = finder.findRequiredView(source, R.id.et_content3, "field 'mEtContent3'");
    target.mEtContent3 = finder.castView(view, R.id.et_content3, "field 'mEtContent3'");
    view = finder.findRequiredView(source, R.id.et_content4, "field 'mEtContent4'");
    target.mEtContent4 = finder.castView(view, R.id.et_content4, "field 'mEtContent4'");
    view = finder.findRequiredView(source, R.id.tv_content5, "field 'mTvContent5'");
    target.mTvContent5 = finder.castView(view, R.id.tv_content5, "field 'mTvContent5'");
    view = finder.findRequiredView(source, R.id.fl_branch, "field 'mFlBranch'");
    target.mFlBranch = finder.castView(view, R.id.fl_branch, "field 'mFlBranch'");
    view = finder.findRequiredView(source, R.id.et_marks, "field 'mEtMarks'");
    target.mEtMarks = finder.castView(view, R.id.et_marks, "field 'mEtMarks'");
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onViewClicked'");
    target.mTvCommit = finder.castView(view, R.id.tv_commit, "field 'mTvCommit'");
    // Both listeners call the same onViewClicked, which tells the two views apart by id.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_right5, "field 'mIvRight5' and method 'onViewClicked'");
    target.mIvRight5 = finder.castView(view, R.id.iv_right5, "field 'mIvRight5'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls each field assigned in bind; the click listeners set in bind stay on the views
   * themselves.
   */
  @Override
  public void unbind(T target) {
    target.mEtContent1 = null;
    target.mTvContent2 = null;
    target.mEtContent3 = null;
    target.mEtContent4 = null;
    target.mTvContent5 = null;
    target.mFlBranch = null;
    target.mEtMarks = null;
    target.mTvCommit = null;
    target.mIvRight5 = null;
  }
}
