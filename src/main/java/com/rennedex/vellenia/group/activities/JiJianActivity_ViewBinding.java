/*
 * Finds the activity's two custom list views, banner, banner container and two header views by
 * resource id, and writes the typed ones into the activity's fields. It connects row taps and
 * header taps to the activity's handlers. The binding keeps its own reference to each view that
 * got a listener, so unbind can detach those listeners after the activity's fields are nulled.
 * Build it only after the activity's layout is set, since lookups start at the window's decor
 * view. Call unbind at most once.
 */
package com.rennedex.vellenia.group.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.widget.CustomListView;
import com.youth.banner.Banner;

public class JiJianActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views and the handler calls; unbind sets this to null, which is how
   * a repeat unbind is caught.
   */
  private JiJianActivity target;

  /**
   * Kept only so unbind can remove listeners; the two header views have no activity field at all.
   */
  private View clv1View;
  private View clv2View;
  private View lvHead1View;
  private View lvHead2View;

  @UiThread
  public JiJianActivity_ViewBinding(JiJianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiJianActivity_ViewBinding(final JiJianActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes ButterKnife throw here, with the field and method in the message; fields
    // assigned before the failure stay set.
    view = Utils.findRequiredView(source, R.id.clv_1, "field 'mClv1' and method 'onItemClick1'");
    target.mClv1 = Utils.castView(view, R.id.clv_1, "field 'mClv1'", CustomListView.class);
    clv1View = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // The parent and row id are dropped, so the handler gets only the tapped row view and its
        // zero-based position.
        target.onItemClick1(itemView, position);
      }
    });
    view = Utils.findRequiredView(source, R.id.clv_2, "field 'mClv2' and method 'onItemClick2'");
    target.mClv2 = Utils.castView(view, R.id.clv_2, "field 'mClv2'", CustomListView.class);
    clv2View = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onItemClick2(itemView, position);
      }
    });
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mLlBanner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'mLlBanner'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lv_head_1, "method 'onViewClicked'");
    lvHead1View = view;
    // Both headers call one handler with the tapped view, the only clue to which header fired; the
    // debouncing listener swallows a rapid repeat tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_head_2, "method 'onViewClicked'");
    lvHead2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JiJianActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else makes a second call fail at the check above instead of
    // touching the views again.
    this.target = null;

    target.mClv1 = null;
    target.mClv2 = null;
    target.mBanner = null;
    target.mLlBanner = null;

    ((AdapterView<?>) clv1View).setOnItemClickListener(null);
    clv1View = null;
    ((AdapterView<?>) clv2View).setOnItemClickListener(null);
    clv2View = null;
    lvHead1View.setOnClickListener(null);
    lvHead1View = null;
    lvHead2View.setOnClickListener(null);
    lvHead2View = null;
  }
}
