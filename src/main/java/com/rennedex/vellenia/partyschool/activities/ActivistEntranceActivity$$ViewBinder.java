/*
 * Generated ButterKnife binder that puts one debouncing click listener on each of three required
 * views, cl_party_regs, cl_party_process and cl_party_disps, all forwarding to the activity's
 * onViewClicked.
 */
package com.rennedex.vellenia.partyschool.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;

public class ActivistEntranceActivity$$ViewBinder<T extends ActivistEntranceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails the bind if the layout lacks one of these ids, so renaming an id here
    // needs the layout changed too.
    view = finder.findRequiredView(source, R.id.cl_party_regs, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.cl_party_process, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.cl_party_disps, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nothing to clear, because bind stores no view in a field and only attaches listeners.
   */
  @Override
  public void unbind(T target) {
  }
}
