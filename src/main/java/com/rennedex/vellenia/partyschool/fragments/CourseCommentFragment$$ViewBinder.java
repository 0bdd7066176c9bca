/*
 * Looks up four required views in the bound source and casts each onto its field of the comment
 * fragment. The comment text view is also wired so that its clicks call the fragment's comment
 * method. Unbinding clears the same four fields so the fragment stops holding views from a
 * torn-down layout.
 */
package com.rennedex.vellenia.partyschool.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.widget.CommentView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CourseCommentFragment$$ViewBinder<T extends CourseCommentFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.mCvComment = (CommentView) finder.castView((View) finder.findRequiredView(source, R.id.cv_comment, "field 'mCvComment'"), R.id.cv_comment, "field 'mCvComment'");
    // The comment text view is looked up once and used twice: stored in mTvComment and given the
    // click listener below.
    View view = (View) finder.findRequiredView(source, R.id.tv_comment, "field 'mTvComment' and method 'comment'");
    target.mTvComment = (TextView) finder.castView(view, R.id.tv_comment, "field 'mTvComment'");
    // The debouncing listener drops rapid repeat taps, so a quick double tap does not open two
    // input popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.comment(clicked);
      }
    });
    target.mLlBottom = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_bottom, "field 'mLlBottom'"), R.id.ll_bottom, "field 'mLlBottom'");
    target.mRefreshLayout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'"), R.id.refresh_layout, "field 'mRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.mCvComment = null;
    target.mTvComment = null;
    target.mLlBottom = null;
    target.mRefreshLayout = null;
  }
}
