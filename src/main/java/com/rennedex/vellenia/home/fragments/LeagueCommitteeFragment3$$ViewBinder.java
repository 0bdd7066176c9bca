/*
 * Connects the layout's views to fields on the fragment and forwards their clicks to it. bind
 * looks up each required view by id in source, casts it into the matching field on target, and
 * attaches listeners that forward to the fragment's onItemClick and onViewClicked. unbind sets the
 * four view fields back to null, so the fragment keeps no views once its layout is released.
 */
package com.rennedex.vellenia.home.fragments;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;

public class LeagueCommitteeFragment3$$ViewBinder<T extends LeagueCommitteeFragment3> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.banner, "field 'mBanner'");
    target.mBanner = finder.castView(view, R.id.banner, "field 'mBanner'");
    view = finder.findRequiredView(source, R.id.ll_banner, "field 'mLlBanner'");
    target.mLlBanner = finder.castView(view, R.id.ll_banner, "field 'mLlBanner'");
    // This list view is both stored in a field and used as the item-click source; the listener
    // drops the row id and passes only the parent, row view and position.
    view = finder.findRequiredView(source, R.id.clv_activity, "field 'mClvActivity' and method 'onItemClick'");
    target.mClvActivity = finder.castView(view, R.id.clv_activity, "field 'mClvActivity'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          AdapterView<?> parent,
          View itemView,
          int position,
          long id
        ) {
          target.onItemClick(parent, itemView, position);
        }
      });
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    // The header view is not kept in any field, so unbind has nothing to clear for it. Only its
    // click is wired, through ButterKnife's debouncing listener, so rapid repeated taps are
    // collapsed into one.
    view = finder.findRequiredView(source, R.id.lv_head_activity, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.mBanner = null;
    target.mLlBanner = null;
    target.mClvActivity = null;
    target.mRecyclerView = null;
  }
}
