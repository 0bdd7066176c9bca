/*
 * Binds three custom list views, a banner, its container and three header views from the
 * activity's layout, filling the activity's typed fields. Taps on each list's rows and on every
 * header are forwarded to the activity's handlers. References to the views given listeners stay in
 * this binding, letting unbind remove the listeners even though it nulls the activity's fields
 * first. The single-argument constructor searches the window's decor view, so the layout must be
 * set before it runs. Unbind is allowed once.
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

public class TongZhanActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; once it is null, unbind throws.
   */
  private TongZhanActivity target;

  private View clv1View;
  private View clv2View;
  private View clv3View;
  private View lvHead1View;
  private View lvHead2View;
  private View lvHead3View;

  @UiThread
  public TongZhanActivity_ViewBinding(TongZhanActivity target) {
    // Lookups from the decor view need every id below to appear in the activity's inflated layout;
    // any missing one aborts construction.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TongZhanActivity_ViewBinding(final TongZhanActivity target, View source) {
    this.target = target;

    View view;
    // The same view becomes field mClv1 and the source of item clicks; a missing id or a view that
    // is not a CustomListView throws.
    view = Utils.findRequiredView(source, R.id.clv_1, "field 'mClv1' and method 'onItemClick1'");
    target.mClv1 = Utils.castView(view, R.id.clv_1, "field 'mClv1'", CustomListView.class);
    clv1View = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // Row taps reach the first numbered handler with the row view and zero-based position; the
        // parent and row id are dropped.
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
    view = Utils.findRequiredView(source, R.id.clv_3, "field 'mClv3' and method 'onItemClick3'");
    target.mClv3 = Utils.castView(view, R.id.clv_3, "field 'mClv3'", CustomListView.class);
    clv3View = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onItemClick3(itemView, position);
      }
    });
    // Banner and its container are fields only, with nothing to detach later.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mLlBanner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'mLlBanner'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lv_head_1, "method 'onViewClicked'");
    lvHead1View = view;
    // Every header calls the same handler with the clicked view; the debouncing listener swallows
    // a quick repeat tap.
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
    view = Utils.findRequiredView(source, R.id.lv_head_3, "method 'onViewClicked'");
    lvHead3View = view;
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
    TongZhanActivity target = this.target;
    // A binding already cleared by an earlier unbind ends here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity loses its view references before the listeners go; the listeners are removed
    // through the views stored in this binding.
    target.mClv1 = null;
    target.mClv2 = null;
    target.mClv3 = null;
    target.mBanner = null;
    target.mLlBanner = null;

    ((AdapterView<?>) clv1View).setOnItemClickListener(null);
    clv1View = null;
    ((AdapterView<?>) clv2View).setOnItemClickListener(null);
    clv2View = null;
    ((AdapterView<?>) clv3View).setOnItemClickListener(null);
    clv3View = null;
    // The headers exist only in this binding, so these stored views are the only route for
    // clearing their listeners.
    lvHead1View.setOnClickListener(null);
    lvHead1View = null;
    lvHead2View.setOnClickListener(null);
    lvHead2View = null;
    lvHead3View.setOnClickListener(null);
    lvHead3View = null;
  }
}
