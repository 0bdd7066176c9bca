/*
 * Binds CommitteActivityDetailActivity's text views, a WebView and a join button to its fields.
 * Clicks on the join button and on the address-map row go to one onViewClicked handler. The
 * address-map row is only a click target and gets no field, but like the button its raw view is
 * held here. That lets unbind detach its listener after nulling the activity's fields. Unbind
 * throws if the binding was already cleared.
 */
package com.rennedex.vellenia.mine.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;

public class CommitteActivityDetailActivity_ViewBinding implements Unbinder {
  private CommitteActivityDetailActivity target;

  /**
   * Raw clickable views, kept only so unbind can remove their listeners.
   */
  private View joinView;
  private View addressMapView;

  @UiThread
  public CommitteActivityDetailActivity_ViewBinding(CommitteActivityDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommitteActivityDetailActivity_ViewBinding(final CommitteActivityDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    // The WebView is looked up and type-checked like the other views; this binder does nothing
    // else with it.
    target.mWvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'mWvContent'", WebView.class);
    target.mTvActivityTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_time, "field 'mTvActivityTime'", TextView.class);
    target.mTvActivityAddress = Utils.findRequiredViewAsType(source, R.id.tv_activity_address, "field 'mTvActivityAddress'", TextView.class);
    target.mTvActivityJoinPeople = Utils.findRequiredViewAsType(source, R.id.tv_activity_join_people, "field 'mTvActivityJoinPeople'", TextView.class);
    target.mTvActivityEndTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_end_time, "field 'mTvActivityEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_join, "field 'mBtnJoin' and method 'onViewClicked'");
    target.mBtnJoin = Utils.castView(view, R.id.btn_join, "field 'mBtnJoin'", Button.class);
    joinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the click method is named in the failure description, because no field receives this
    // view.
    view = Utils.findRequiredView(source, R.id.ll_address_map, "method 'onViewClicked'");
    addressMapView = view;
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
    CommitteActivityDetailActivity target = this.target;
    // A null target means unbind already ran; without this check, a repeat call would reach the
    // now-null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvTime = null;
    target.mWvContent = null;
    target.mTvActivityTime = null;
    target.mTvActivityAddress = null;
    target.mTvActivityJoinPeople = null;
    target.mTvActivityEndTime = null;
    target.mBtnJoin = null;

    joinView.setOnClickListener(null);
    joinView = null;
    addressMapView.setOnClickListener(null);
    addressMapView = null;
  }
}
