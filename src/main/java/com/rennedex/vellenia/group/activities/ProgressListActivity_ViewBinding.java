/*
 * Looks up the activity's list view, stores it in the activity's field and forwards row taps to
 * the activity. The view is also kept here so unbind can remove the listener after the activity's
 * field is cleared. Only one unbind is allowed.
 */
package com.rennedex.vellenia.group.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;

public class ProgressListActivity_ViewBinding implements Unbinder {
  private ProgressListActivity target;

  /**
   * Held so the item listener can be detached after target.mLvList has been nulled.
   */
  private View lvListView;

  @UiThread
  public ProgressListActivity_ViewBinding(ProgressListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProgressListActivity_ViewBinding(final ProgressListActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife throws if the id is missing, and castView throws if the view is not a ListView.
    view = Utils.findRequiredView(source, R.id.lv_list, "field 'mLvList' and method 'onItemClick'");
    target.mLvList = Utils.castView(view, R.id.lv_list, "field 'mLvList'", ListView.class);
    lvListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // Only the zero-based position reaches the handler; the row view, parent and id are
        // discarded.
        target.onItemClick(position);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgressListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLvList = null;

    ((AdapterView<?>) lvListView).setOnItemClickListener(null);
    lvListView = null;
  }
}
