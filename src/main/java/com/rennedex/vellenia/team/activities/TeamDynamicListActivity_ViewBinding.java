/*
 * Connects TeamDynamicListActivity's list view to the layout and forwards each row tap's position
 * to target.onItemClick. unbind clears the field and the listener, and a second call throws.
 */
package com.rennedex.vellenia.team.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;

public class TeamDynamicListActivity_ViewBinding implements Unbinder {
  private TeamDynamicListActivity target;

  private View view;

  @UiThread
  public TeamDynamicListActivity_ViewBinding(TeamDynamicListActivity target) {
    // Looks up views from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamDynamicListActivity_ViewBinding(final TeamDynamicListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lv_list, "field 'mListView' and method 'onItemClick'");
    target.mListView = Utils.castView(view, R.id.lv_list, "field 'mListView'", ListView.class);
    // Held only so that unbind can detach the item listener.
    this.view = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // The row view and row id are discarded; only the position is passed on.
        target.onItemClick(p2);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamDynamicListActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;

    ((AdapterView<?>) view).setOnItemClickListener(null);
    view = null;
  }
}
