/*
 * Connects PartyActivity's views and click handlers to a layout source. bind finds each required
 * view by resource id, stores it in the target's package-private field, and attaches listeners
 * that call the target's methods. unbind clears those fields again. All four ll_ rows share one
 * handler, onClick, which tells them apart by view id. The debouncing listeners drop clicks that
 * arrive in quick succession.
 */
package com.rennedex.vellenia.partyschool.activities;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;

public class PartyActivity$$ViewBinder<T extends PartyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_pop_content, "field 'mPopContent'");
    target.mPopContent = finder.castView(view, R.id.ll_pop_content, "field 'mPopContent'");
    view = finder.findRequiredView(source, R.id.cl_pop, "field 'mPopView'");
    target.mPopView = finder.castView(view, R.id.cl_pop, "field 'mPopView'");
    // The fold button is stored in a field and also gets a click handler, so one lookup does both
    // jobs.
    view = finder.findRequiredView(source, R.id.iv_fold_pop, "field 'mFoldPop' and method 'spanOrFold'");
    target.mFoldPop = finder.castView(view, R.id.iv_fold_pop, "field 'mFoldPop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.spanOrFold();
      }
    });
    view = finder.findRequiredView(source, R.id.lv_list, "field 'mLvList' and method 'itemClick'");
    target.mLvList = finder.castView(view, R.id.lv_list, "field 'mLvList'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.itemClick(p1,p2);
      }
    });
    // The identity rows are looked up only to attach click handlers. No field keeps them, so
    // unbind does nothing for them.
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
    // Only the four stored views are cleared. Listeners that were attached stay on their views.
    target.mPopContent = null;
    target.mPopView = null;
    target.mFoldPop = null;
    target.mLvList = null;
  }
}
