/*
 * Wires SchoolFragment's layout to the fragment. bind looks up each required view by id, stores it
 * in the matching package-visible field, and attaches click listeners that forward to the
 * fragment's handler methods. unbind clears the nine view fields again. The fragment must not
 * touch these fields before bind runs, since they stay null until then. Views that only carry a
 * listener (cl_xixixi, iv_sign, ll_search and the four ll_ role rows) get no field.
 */
package com.rennedex.vellenia.partyschool.fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.widget.CustomListHead;
import com.rennedex.vellenia.widget.CustomListView;

public class SchoolFragment$$ViewBinder<T extends SchoolFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener is attached right after its own view
    // is found and before the next lookup overwrites the variable.
    View view;
    // findRequiredView throws when source has no view with this id, and puts the description
    // string in its error message. A layout missing any of these ids therefore fails here, not
    // later through a null field.
    view = finder.findRequiredView(source, R.id.lv_subject_push, "field 'mRecommendListView' and method 'itemClick'");
    // castView fails with the same kind of message when the found view is not of the field's type,
    // such as a lv_subject_push that is not a CustomListView.
    target.mRecommendListView = finder.<CustomListView>castView(view, R.id.lv_subject_push, "field 'mRecommendListView'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the clicked row view and its position reach the fragment, and the row id is
        // dropped. The position indexes the fragment's document list mData.
        target.itemClick(p1, p2);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_pop_content, "field 'mPopContent'");
    target.mPopContent = finder.<LinearLayout>castView(view, R.id.ll_pop_content, "field 'mPopContent'");
    view = finder.findRequiredView(source, R.id.cl_pop, "field 'mPopView'");
    target.mPopView = finder.<ConstraintLayout>castView(view, R.id.cl_pop, "field 'mPopView'");
    view = finder.findRequiredView(source, R.id.iv_fold_pop, "field 'mFoldPop' and method 'spanOrFold'");
    target.mFoldPop = finder.<ImageView>castView(view, R.id.iv_fold_pop, "field 'mFoldPop'");
    // DebouncingOnClickListener ignores further clicks that arrive before the previous one has
    // been handled, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // iv_fold_pop and cl_xixixi both call spanOrFold, which tells them apart by the view id
        // passed in.
        target.spanOrFold(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_test, "field 'mIvTest' and method 'startTest'");
    target.mIvTest = finder.<ImageView>castView(view, R.id.iv_test, "field 'mIvTest'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startTest();
      }
    });
    view = finder.findRequiredView(source, R.id.lh_subject_push, "field 'mLhSubjectPush' and method 'onSubjectPushClicked'");
    target.mLhSubjectPush = finder.<CustomListHead>castView(view, R.id.lh_subject_push, "field 'mLhSubjectPush'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubjectPushClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.<RecyclerView>castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.pb_progress, "field 'mPbProgress'");
    target.mPbProgress = finder.<ProgressBar>castView(view, R.id.pb_progress, "field 'mPbProgress'");
    view = finder.findRequiredView(source, R.id.iv_xi_mind, "field 'mIvXiMind'");
    target.mIvXiMind = finder.<ImageView>castView(view, R.id.iv_xi_mind, "field 'mIvXiMind'");
    // Found only for its click listener; the fragment keeps no reference to this view.
    view = finder.findRequiredView(source, R.id.cl_xixixi, "method 'spanOrFold'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.spanOrFold(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_sign, "method 'onSignClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_search, "method 'onSearchClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClicked();
      }
    });
    // The four role rows share onClick, and the fragment switches on the view id to choose the
    // identity it passes on.
    view = finder.findRequiredView(source, R.id.ll_applicant, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_worker, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_member, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_leader, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the view fields are cleared here; the listeners set in bind are not removed by this
    // method.
    target.mRecommendListView = null;
    target.mPopContent = null;
    target.mPopView = null;
    target.mFoldPop = null;
    target.mIvTest = null;
    target.mLhSubjectPush = null;
    target.mRecyclerView = null;
    target.mPbProgress = null;
    target.mIvXiMind = null;
  }
}
