/*
 * Wires three clickable areas of an ActivistEntranceActivity to its single onViewClicked handler,
 * and later removes those listeners. No field of the activity is set. The binding keeps its own
 * references to the three views, so that unbind can detach the listeners from them.
 */
package com.rennedex.vellenia.partyschool.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;

public class ActivistEntranceActivity_ViewBinding implements Unbinder {
  private ActivistEntranceActivity target;

  /**
   * This field, like the two below it, is kept only so that unbind can remove the listener from
   * its view.
   */
  private View viewClPartyRegs;

  private View viewClPartyProcess;

  private View viewClPartyDisps;

  @UiThread
  public ActivistEntranceActivity_ViewBinding(ActivistEntranceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivistEntranceActivity_ViewBinding(final ActivistEntranceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cl_party_regs, "method 'onViewClicked'");
    viewClPartyRegs = view;
    // All three areas call the same handler with the clicked view, so onViewClicked must tell them
    // apart by that view. DebouncingOnClickListener drops a rapid repeat click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_party_process, "method 'onViewClicked'");
    viewClPartyProcess = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_party_disps, "method 'onViewClicked'");
    viewClPartyDisps = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each anonymous listener holds the activity. Removing the listeners stops the views from
    // keeping the activity reachable after unbind.
    viewClPartyRegs.setOnClickListener(null);
    viewClPartyRegs = null;
    viewClPartyProcess.setOnClickListener(null);
    viewClPartyProcess = null;
    viewClPartyDisps.setOnClickListener(null);
    viewClPartyDisps = null;
  }
}
