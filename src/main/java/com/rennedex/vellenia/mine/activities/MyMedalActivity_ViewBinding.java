/*
 * Binds MyMedalActivity's mListView to the lv_medals view and passes each item tap's position to
 * the activity's onItemClick. unbind nulls the field and detaches the listener through a
 * separately stored reference to the view. It must be called only once, because a repeat call
 * throws.
 */
package com.rennedex.vellenia.mine.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;

public class MyMedalActivity_ViewBinding implements Unbinder {
  private MyMedalActivity target;

  private View view2131296720;

  @UiThread
  public MyMedalActivity_ViewBinding(MyMedalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMedalActivity_ViewBinding(final MyMedalActivity target, View source) {
    this.target = target;

    View view;
    // Throws when lv_medals is not in the layout, so the activity never gets a null list field
    // from this binding.
    view = Utils.findRequiredView(source, R.id.lv_medals, "field 'mListView' and method 'onItemClick'");
    target.mListView = Utils.castView(view, R.id.lv_medals, "field 'mListView'", ListView.class);
    // A separate reference, so unbind can still reach the view after target.mListView is null.
    view2131296720 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position argument is used.
        target.onItemClick(p2);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMedalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;

    ((AdapterView<?>) view2131296720).setOnItemClickListener(null);
    view2131296720 = null;
  }
}
