package com.rennedex.vellenia.group.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.widget.CustomListHead;
import com.rennedex.vellenia.widget.CustomListView;

/**
 * Binds GroupFragment's views and clicks. It keeps each clickable view so unbind can detach its
 * listener later.
 */
public class GroupFragment_ViewBinding implements Unbinder {
  private GroupFragment target;

  private View groupDynamicsView;

  private View lvHead1View;

  private View llGroupBanner1View;

  private View llGroupBanner2View;

  private View llGroupBanner3View;

  private View llGroupBanner4View;

  @UiThread
  public GroupFragment_ViewBinding(final GroupFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.lv_group_dynamics, "field 'mGroupDynamics' and method 'onItemClick'");
    target.mGroupDynamics = Utils.castView(view, R.id.lv_group_dynamics, "field 'mGroupDynamics'", CustomListView.class);
    groupDynamicsView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // The row id p3 is dropped because the target method takes only three arguments.
        target.onItemClick(p0, p1, p2);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_head_1, "field 'mLvHead1' and method 'onViewClicked'");
    target.mLvHead1 = Utils.castView(view, R.id.lv_head_1, "field 'mLvHead1'", CustomListHead.class);
    lvHead1View = view;
    // The debouncing listener collapses rapid repeat taps into a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The banners bind a click only, with no field on the fragment.
    view = Utils.findRequiredView(source, R.id.ll_group_banner_1, "method 'onViewClicked'");
    llGroupBanner1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_group_banner_2, "method 'onViewClicked'");
    llGroupBanner2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_group_banner_3, "method 'onViewClicked'");
    llGroupBanner3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_group_banner_4, "method 'onViewClicked'");
    llGroupBanner4View = view;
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
    GroupFragment target = this.target;
    // A binding can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listeners are removed as well as references, so a view that outlives the binding cannot call
    // back into the fragment.
    target.mGroupDynamics = null;
    target.mLvHead1 = null;

    ((AdapterView<?>) groupDynamicsView).setOnItemClickListener(null);
    groupDynamicsView = null;
    lvHead1View.setOnClickListener(null);
    lvHead1View = null;
    llGroupBanner1View.setOnClickListener(null);
    llGroupBanner1View = null;
    llGroupBanner2View.setOnClickListener(null);
    llGroupBanner2View = null;
    llGroupBanner3View.setOnClickListener(null);
    llGroupBanner3View = null;
    llGroupBanner4View.setOnClickListener(null);
    llGroupBanner4View = null;
  }
}
