/*
 * Binds the ListView of an ActivistActivity from the activity's window, and clears it in unbind.
 * unbind may run only once.
 */
package com.rennedex.vellenia.partyschool.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;

public class ActivistActivity_ViewBinding implements Unbinder {
  private ActivistActivity target;

  @UiThread
  public ActivistActivity_ViewBinding(ActivistActivity target) {
    // The window's decor view is the root that is searched. The activity's content must be set
    // before this runs, or the list lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivistActivity_ViewBinding(ActivistActivity target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivistActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
