/*
 * Connects GroupFragment's layout views to its fields and handlers when bind runs, and clears the
 * two stored fields in unbind. Each view is looked up with findRequiredView, which throws when the
 * id is absent, and then cast to the field's declared type. The dynamics list gets an item
 * listener, while the head and the four banners all share one debounced handler, onViewClicked,
 * which receives the clicked view as its argument. Only the list and the head are stored on the
 * fragment; the banners keep their listeners through the views themselves.
 */
package com.rennedex.vellenia.group.fragments;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;

/**
 * Binds GroupFragment's dynamics list and head, and sends the head and the four banners' clicks to
 * onViewClicked.
 */
public class GroupFragment$$ViewBinder<T extends GroupFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_group_dynamics, "field 'mGroupDynamics' and method 'onItemClick'");
    target.mGroupDynamics = finder.castView(view, R.id.lv_group_dynamics, "field 'mGroupDynamics'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
          // The row id is dropped because the target method takes only three arguments.
          target.onItemClick(parent, itemView, position);
        }
      });
    view = finder.findRequiredView(source, R.id.lv_head_1, "field 'mLvHead1' and method 'onViewClicked'");
    target.mLvHead1 = finder.castView(view, R.id.lv_head_1, "field 'mLvHead1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    // The banners bind a click only, with no field on the fragment.
    view = finder.findRequiredView(source, R.id.ll_group_banner_1, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_group_banner_2, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_group_banner_3, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_group_banner_4, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only the two stored fields are cleared; the item listener and all five click listeners stay
    // set on their views.
    target.mGroupDynamics = null;
    target.mLvHead1 = null;
  }
}
