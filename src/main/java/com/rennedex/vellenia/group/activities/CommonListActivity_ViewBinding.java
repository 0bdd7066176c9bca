/*
 * Binds CommonListActivity's list view into mLvList and sends each row tap to the activity's
 * onItemClick as a bare position. unbind nulls the activity's field and then uses the binding's
 * own copy in viewLvList to remove the item listener. Because target is cleared first, a repeated
 * unbind throws.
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

public class CommonListActivity_ViewBinding implements Unbinder {
  private CommonListActivity target;

  private View viewLvList;

  @UiThread
  public CommonListActivity_ViewBinding(CommonListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonListActivity_ViewBinding(final CommonListActivity target, View source) {
    this.target = target;

    View view;
    // A missing lv_list view or one that is not a ListView fails here with an exception naming
    // mLvList, instead of surfacing later as a null.
    view = Utils.findRequiredView(source, R.id.lv_list, "field 'mLvList' and method 'onItemClick'");
    target.mLvList = Utils.castView(view, R.id.lv_list, "field 'mLvList'", ListView.class);
    viewLvList = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // Only the position reaches the activity. Tapping the first row gives 0.
        target.onItemClick(position);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLvList = null;

    ((AdapterView<?>) viewLvList).setOnItemClickListener(null);
    viewLvList = null;
  }
}
