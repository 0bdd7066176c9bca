package com.rennedex.vellenia.home.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.widget.CustomListHead;
import com.rennedex.vellenia.widget.CustomListView;
import com.youth.banner.Banner;

public class LeagueCommitteeFragment2_ViewBinding implements Unbinder {
  private LeagueCommitteeFragment2 target;

  private View lvHead1View;

  private View lvHead2View;

  private View clv1View;

  private View clv2View;

  @UiThread
  public LeagueCommitteeFragment2_ViewBinding(final LeagueCommitteeFragment2 target, View source
  ) {
    // Kept only so unbind can clear it; a null here later means the binding was already undone.
    this.target = target;

    View view;
    // Throws if lv_head_1 is missing from source and names the field and method in the message;
    // castView then throws if the view is not a CustomListHead.
    view = Utils.findRequiredView(source, R.id.lv_head_1, "field 'mLvHead1' and method 'onViewClicked'");
    target.mLvHead1 = Utils.castView(view, R.id.lv_head_1, "field 'mLvHead1'", CustomListHead.class);
    lvHead1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_head_2, "field 'mLvHead2' and method 'onViewClicked'");
    target.mLvHead2 = Utils.castView(view, R.id.lv_head_2, "field 'mLvHead2'", CustomListHead.class);
    lvHead2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These are found and cast in one step because no listener is attached, so no View field is
    // kept for them.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mLlBanner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'mLlBanner'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.clv_1, "field 'mClv1' and method 'onItemClick'");
    target.mClv1 = Utils.castView(view, R.id.clv_1, "field 'mClv1'", CustomListView.class);
    clv1View = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onItemClick(parent, itemView, position);
      }
    });
    view = Utils.findRequiredView(source, R.id.clv_2, "field 'mClv2' and method 'onItemClick'");
    target.mClv2 = Utils.castView(view, R.id.clv_2, "field 'mClv2'", CustomListView.class);
    clv2View = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onItemClick(parent, itemView, position);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LeagueCommitteeFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLvHead1 = null;
    target.mLvHead2 = null;
    target.mBanner = null;
    target.mLlBanner = null;
    target.mClv1 = null;
    target.mClv2 = null;

    // Each listener is removed before its view field is set to null, because that field is this
    // binding's only reference to the view.
    lvHead1View.setOnClickListener(null);
    lvHead1View = null;
    lvHead2View.setOnClickListener(null);
    lvHead2View = null;
    ((AdapterView<?>) clv1View).setOnItemClickListener(null);
    clv1View = null;
    ((AdapterView<?>) clv2View).setOnItemClickListener(null);
    clv2View = null;
  }
}
