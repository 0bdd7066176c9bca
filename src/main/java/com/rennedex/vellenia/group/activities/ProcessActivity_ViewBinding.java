/*
 * Looks up the activity's list view by resource id and stores it in the activity's field, with no
 * listeners attached. A later unbind clears that field; a second unbind throws.
 */
package com.rennedex.vellenia.group.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;

public class ProcessActivity_ViewBinding implements Unbinder {
  private ProcessActivity target;

  @UiThread
  public ProcessActivity_ViewBinding(ProcessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProcessActivity_ViewBinding(ProcessActivity target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProcessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.mListView = null;
  }
}
