/*
 * Binds the activity's list view to mLvList and forwards item clicks to the activity's onItemClick
 * with only the position. The same view is kept in viewLvList, so unbind can remove the item-click
 * listener after clearing the activity's field. unbind throws if it is called a second time.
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

public class CommiteeActivityListActivity_ViewBinding implements Unbinder {
  private CommiteeActivityListActivity target;

  private View viewLvList;

  @UiThread
  public CommiteeActivityListActivity_ViewBinding(CommiteeActivityListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommiteeActivityListActivity_ViewBinding(final CommiteeActivityListActivity target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener. castView then checks that the view is a
    // ListView and throws if it is not.
    view = Utils.findRequiredView(source, R.id.lv_list, "field 'mLvList' and method 'onItemClick'");
    target.mLvList = Utils.castView(view, R.id.lv_list, "field 'mLvList'", ListView.class);
    viewLvList = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // The parent, the clicked view and the row id are dropped. A tap on the third row passes
        // 2.
        target.onItemClick(position);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommiteeActivityListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLvList = null;

    ((AdapterView<?>) viewLvList).setOnItemClickListener(null);
    viewLvList = null;
  }
}
