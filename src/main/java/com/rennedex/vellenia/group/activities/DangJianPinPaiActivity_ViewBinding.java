/*
 * Connects DangJianPinPaiActivity to two CustomListView lists, two FlexboxLayout containers and
 * two header views. Item clicks on the first list go to onItemClick1 and those on the second to
 * onItemClick2, each with the tapped row view and its position. Clicks on either header go to the
 * shared onViewClicked. The binding keeps its own references to the four listened views, so unbind
 * can detach their listeners after clearing the activity's fields.
 */
package com.rennedex.vellenia.group.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.widget.CustomListView;

public class DangJianPinPaiActivity_ViewBinding implements Unbinder {
  private DangJianPinPaiActivity target;

  private View viewClv1;

  private View viewClv2;

  private View viewLvHead1;

  private View viewLvHead2;

  @UiThread
  public DangJianPinPaiActivity_ViewBinding(DangJianPinPaiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DangJianPinPaiActivity_ViewBinding(final DangJianPinPaiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.clv_1, "field 'mClv1' and method 'onItemClick1'");
    target.mClv1 = Utils.castView(view, R.id.clv_1, "field 'mClv1'", CustomListView.class);
    viewClv1 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // Only the row view and the position are passed. A tap on the first row of this list calls
        // onItemClick1 with that row and 0.
        target.onItemClick1(itemView, position);
      }
    });
    view = Utils.findRequiredView(source, R.id.clv_2, "field 'mClv2' and method 'onItemClick2'");
    target.mClv2 = Utils.castView(view, R.id.clv_2, "field 'mClv2'", CustomListView.class);
    viewClv2 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onItemClick2(itemView, position);
      }
    });
    target.mFlexTop = Utils.findRequiredViewAsType(source, R.id.fl_top, "field 'mFlexTop'", FlexboxLayout.class);
    target.mFlexBottom = Utils.findRequiredViewAsType(source, R.id.fl_bottom, "field 'mFlexBottom'", FlexboxLayout.class);
    view = Utils.findRequiredView(source, R.id.lv_head_1, "method 'onViewClicked'");
    viewLvHead1 = view;
    // Both headers share onViewClicked, which receives the clicked header so it can branch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_head_2, "method 'onViewClicked'");
    viewLvHead2 = view;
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
    DangJianPinPaiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClv1 = null;
    target.mClv2 = null;
    target.mFlexTop = null;
    target.mFlexBottom = null;

    ((AdapterView<?>) viewClv1).setOnItemClickListener(null);
    viewClv1 = null;
    ((AdapterView<?>) viewClv2).setOnItemClickListener(null);
    viewClv2 = null;
    viewLvHead1.setOnClickListener(null);
    viewLvHead1 = null;
    viewLvHead2.setOnClickListener(null);
    viewLvHead2 = null;
  }
}
