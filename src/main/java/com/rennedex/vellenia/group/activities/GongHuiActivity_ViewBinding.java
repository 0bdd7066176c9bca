/*
 * Binds GongHuiActivity's list, banner, banner container, progress bar and RecyclerView into its
 * fields, and routes taps on the list's rows and on one header view to the activity. Unlike the
 * other list bindings here, the row click passes all four AdapterView arguments through to
 * onItemClick2. The header is stored only in viewLvHead1. unbind clears the five activity fields
 * before removing both listeners, and a second unbind throws because the target was nulled first.
 */
package com.rennedex.vellenia.group.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.widget.CustomListView;
import com.youth.banner.Banner;

public class GongHuiActivity_ViewBinding implements Unbinder {
  private GongHuiActivity target;

  private View viewClv1;

  private View viewLvHead1;

  @UiThread
  public GongHuiActivity_ViewBinding(GongHuiActivity target) {
    // This binds against the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GongHuiActivity_ViewBinding(final GongHuiActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names both the field and the method, so an error for a missing clv_1
    // view points at both uses.
    view = Utils.findRequiredView(source, R.id.clv_1, "field 'mClv1' and method 'onItemClick2'");
    target.mClv1 = Utils.castView(view, R.id.clv_1, "field 'mClv1'", CustomListView.class);
    viewClv1 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // The parent, the clicked row, the position and the row id reach the activity unchanged.
        target.onItemClick2(parent, itemView, position, id);
      }
    });
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mLlBanner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'mLlBanner'", LinearLayout.class);
    target.mPbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'mPbProgress'", ProgressBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.lv_head_1, "method 'onViewClicked'");
    viewLvHead1 = view;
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
    GongHuiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClv1 = null;
    target.mBanner = null;
    target.mLlBanner = null;
    target.mPbProgress = null;
    target.mRecyclerView = null;

    ((AdapterView<?>) viewClv1).setOnItemClickListener(null);
    viewClv1 = null;
    viewLvHead1.setOnClickListener(null);
    viewLvHead1 = null;
  }
}
