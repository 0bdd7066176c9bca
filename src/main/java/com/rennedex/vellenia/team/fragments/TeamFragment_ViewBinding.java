/*
 * Connects a TeamFragment to the views under a root view. Each required child is found by id,
 * checked against its field's type and stored on the fragment. Click or item-click listeners are
 * attached that forward to the fragment's handler methods. A missing or wrongly typed view throws
 * at once, and the message names the field or method from the description string. unbind reverses
 * all of this: it clears the fragment's fields and detaches every listener, and it may be called
 * only once.
 */
package com.rennedex.vellenia.team.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.widget.CustomListView;

public class TeamFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private TeamFragment target;

  /**
   * This field and the ones below keep each view that received a listener so unbind can detach it.
   * Views that only fill a field are not kept.
   */
  private View view2131755818;

  private View view2131755819;

  private View view2131755822;

  private View view2131755827;

  private View view2131755828;

  private View view2131755829;

  private View view2131755831;

  private View view2131755835;

  private View view2131755832;

  /**
   * source is the root searched for children. target is final because the anonymous listeners
   * capture it and call into it on every click.
   */
  @UiThread
  public TeamFragment_ViewBinding(final TeamFragment target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception message if the id is not found under
    // source.
    view = Utils.findRequiredView(source, R.id.tv_team_title, "field 'mTvTeamTitle' and method 'selectTeam'");
    target.mTvTeamTitle = Utils.castView(view, R.id.tv_team_title, "field 'mTvTeamTitle'", TextView.class);
    view2131755818 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
    // main-thread pass, so a rapid double tap runs selectTeam only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectTeam(v);
      }
    });
    // The arrow shares selectTeam with the title, so tapping either one runs the same handler,
    // which receives the tapped view.
    view = Utils.findRequiredView(source, R.id.iv_team_title_arrow, "field 'mIvTeamTitleArrow' and method 'selectTeam'");
    target.mIvTeamTitleArrow = Utils.castView(view, R.id.iv_team_title_arrow, "field 'mIvTeamTitleArrow'", ImageView.class);
    view2131755819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectTeam(v);
      }
    });
    // The list reports item taps, not plain clicks. Only the position reaches onDynamicDetail; the
    // parent, item view and row id are dropped.
    view = Utils.findRequiredView(source, R.id.lv_dynamics, "field 'mDynamics' and method 'onDynamicDetail'");
    target.mDynamics = Utils.castView(view, R.id.lv_dynamics, "field 'mDynamics'", CustomListView.class);
    view2131755831 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onDynamicDetail(position);
      }
    });
    // These five views only fill fields and get no listeners, so no reference to them is kept for
    // unbind.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_title, "field 'mTvTitle'", TextView.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_activity_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_end_time, "field 'mTvEndTime'", TextView.class);
    target.mTvJoinNum = Utils.findRequiredViewAsType(source, R.id.tv_activity_join_num, "field 'mTvJoinNum'", TextView.class);
    target.mLlActivityArea = Utils.findRequiredViewAsType(source, R.id.ll_activity_area, "field 'mLlActivityArea'", LinearLayout.class);
    // The three menu entries set no field and share onViewClicked. The handler can tell them apart
    // only through the view passed in.
    view = Utils.findRequiredView(source, R.id.ll_menu_1, "method 'onViewClicked'");
    view2131755822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_menu_2, "method 'onViewClicked'");
    view2131755827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_menu_3, "method 'onViewClicked'");
    view2131755828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // onMoreDynamic and the handlers after it take no arguments, so the clicked view is discarded.
    view = Utils.findRequiredView(source, R.id.clh_dynamics, "method 'onMoreDynamic'");
    view2131755829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoreDynamic();
      }
    });
    view = Utils.findRequiredView(source, R.id.clh_activity, "method 'onActivities'");
    view2131755832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onActivities();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_activity, "method 'onActivityDetail'");
    view2131755835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onActivityDetail();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTeamTitle = null;
    target.mIvTeamTitleArrow = null;
    target.mDynamics = null;
    target.mTvTitle = null;
    target.mIvIcon = null;
    target.mTvEndTime = null;
    target.mTvJoinNum = null;
    target.mLlActivityArea = null;

    // Each listener is removed before its kept reference is cleared. Dropping only the reference
    // would leave the listener, and the fragment it captures, attached to the view.
    view2131755818.setOnClickListener(null);
    view2131755818 = null;
    view2131755819.setOnClickListener(null);
    // The list view got an item-click listener, not a click listener, so the next step clears it
    // through AdapterView.
    view2131755819 = null;
    ((AdapterView<?>) view2131755831).setOnItemClickListener(null);
    view2131755831 = null;
    view2131755822.setOnClickListener(null);
    view2131755822 = null;
    view2131755827.setOnClickListener(null);
    view2131755827 = null;
    view2131755828.setOnClickListener(null);
    view2131755828 = null;
    view2131755829.setOnClickListener(null);
    view2131755829 = null;
    view2131755832.setOnClickListener(null);
    view2131755832 = null;
    view2131755835.setOnClickListener(null);
    view2131755835 = null;
  }
}
