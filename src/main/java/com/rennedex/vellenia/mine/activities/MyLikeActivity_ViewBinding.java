/*
 * Binds MyLikeActivity's mListView to lv_list and forwards item taps to the activity's onItemClick
 * with the row position. The same view is kept in a private field so that unbind can clear the
 * listener after it has nulled the activity field. A second unbind throws.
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

public class MyLikeActivity_ViewBinding implements Unbinder {
  private MyLikeActivity target;

  private View view2131296719;

  @UiThread
  public MyLikeActivity_ViewBinding(MyLikeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLikeActivity_ViewBinding(final MyLikeActivity target, View source) {
    this.target = target;

    View view;
    // A missing lv_list makes this throw, naming both the field and the click method that need it.
    view = Utils.findRequiredView(source, R.id.lv_list, "field 'mListView' and method 'onItemClick'");
    target.mListView = Utils.castView(view, R.id.lv_list, "field 'mListView'", ListView.class);
    // Kept for unbind, which nulls target.mListView before it removes the listener.
    view2131296719 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is forwarded; the parent, row view and id are ignored.
        target.onItemClick(p2);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLikeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;

    ((AdapterView<?>) view2131296719).setOnItemClickListener(null);
    view2131296719 = null;
  }
}
