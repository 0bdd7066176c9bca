/*
 * Binds IndustryActivity's company FlexboxLayout, its list, the newest-dynamic header, a divider
 * view and five more header views. Row taps in the list go to onItemClick with just the position,
 * and a tap on the newest-dynamic header goes to onNewstDynamic with no arguments. The five
 * cl_head views all share onViewClicked. Seven views get listeners, and each is held in its own
 * field here so unbind can detach it; the activity keeps only the four views it declares as
 * fields.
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
import com.rennedex.vellenia.widget.CustomListHead;
import com.rennedex.vellenia.widget.CustomListView;

public class IndustryActivity_ViewBinding implements Unbinder {
  private IndustryActivity target;

  /**
   * These seven fields let unbind reach the listened views after the activity's own references
   * have been cleared.
   */
  private View viewLvList;

  private View viewLhNewestDynamic;

  private View viewClHead1;

  private View viewClHead2;

  private View viewClHead3;

  private View viewClHead4;

  private View viewClHead5;

  @UiThread
  public IndustryActivity_ViewBinding(IndustryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndustryActivity_ViewBinding(final IndustryActivity target, View source) {
    this.target = target;

    View view;
    target.mCompaniesView = Utils.findRequiredViewAsType(source, R.id.fl_companies, "field 'mCompaniesView'", FlexboxLayout.class);
    view = Utils.findRequiredView(source, R.id.lv_list, "field 'mLvList' and method 'onItemClick'");
    target.mLvList = Utils.castView(view, R.id.lv_list, "field 'mLvList'", CustomListView.class);
    viewLvList = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onItemClick(position);
      }
    });
    // The header is both a field and a click target. castView checks that it is a CustomListHead
    // before the listener is attached.
    view = Utils.findRequiredView(source, R.id.lh_newest_dynamic, "field 'mLhNewestDynamic' and method 'onNewstDynamic'");
    target.mLhNewestDynamic = Utils.castView(view, R.id.lh_newest_dynamic, "field 'mLhNewestDynamic'", CustomListHead.class);
    viewLhNewestDynamic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNewstDynamic();
      }
    });
    // view_line is taken as a plain View with no type check, since findRequiredView only checks
    // that the view exists.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    // All five cl_head views go to onViewClicked, which must use the passed view's id to know
    // which of them was tapped.
    view = Utils.findRequiredView(source, R.id.cl_head_1, "method 'onViewClicked'");
    viewClHead1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_head_2, "method 'onViewClicked'");
    viewClHead2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_head_3, "method 'onViewClicked'");
    viewClHead3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_head_4, "method 'onViewClicked'");
    viewClHead4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_head_5, "method 'onViewClicked'");
    viewClHead5 = view;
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
    IndustryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first means a second unbind call finds null and throws instead of
    // repeating the cleanup.
    this.target = null;

    target.mCompaniesView = null;
    target.mLvList = null;
    target.mLhNewestDynamic = null;
    target.view_line = null;

    ((AdapterView<?>) viewLvList).setOnItemClickListener(null);
    viewLvList = null;
    viewLhNewestDynamic.setOnClickListener(null);
    viewLhNewestDynamic = null;
    viewClHead1.setOnClickListener(null);
    viewClHead1 = null;
    viewClHead2.setOnClickListener(null);
    viewClHead2 = null;
    viewClHead3.setOnClickListener(null);
    viewClHead3 = null;
    viewClHead4.setOnClickListener(null);
    viewClHead4 = null;
    viewClHead5.setOnClickListener(null);
    viewClHead5 = null;
  }
}
