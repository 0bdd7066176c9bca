/*
 * Binds PocketHelpActivity's list and its three PocketHelpView tiles into the activity's fields
 * and wires their click handlers. bind finds each required view by id, casts it into the matching
 * field and attaches a listener that calls back into the activity. List row clicks reach
 * onItemClick with only the row position. Clicks on all three tiles go to the single onViewClicked
 * method, which tells them apart by view id. unbind nulls the same four fields that bind set.
 */
package com.rennedex.vellenia.activities;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.widget.PocketHelpView;

public class PocketHelpActivity$$ViewBinder<T extends PocketHelpActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The description string names the field and the method that need this view, so a missing
    // lv_list can be reported against both.
    view = finder.findRequiredView(source, R.id.lv_list, "field 'mListView' and method 'onItemClick'");
    target.mListView = finder.castView(view, R.id.lv_list, "field 'mListView'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          target.onItemClick(p2);
        }
      });
    view = finder.findRequiredView(source, R.id.phv_task, "field 'mPhvTask' and method 'onViewClicked'");
    target.mPhvTask = finder.castView(view, R.id.phv_task, "field 'mPhvTask'");
    // The debouncing listener drops rapid repeat clicks before doClick passes the tile to the
    // activity.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.phv_fee, "field 'mPhvFee' and method 'onViewClicked'");
    target.mPhvFee = finder.castView(view, R.id.phv_fee, "field 'mPhvFee'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.phv_exchange, "field 'mPhvExchange' and method 'onViewClicked'");
    target.mPhvExchange = finder.castView(view, R.id.phv_exchange, "field 'mPhvExchange'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Only the field references are cleared; the listeners set in bind stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.mListView = null;
    target.mPhvTask = null;
    target.mPhvFee = null;
    target.mPhvExchange = null;
  }
}
