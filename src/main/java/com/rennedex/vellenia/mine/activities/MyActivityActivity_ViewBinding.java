package com.rennedex.vellenia.mine.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;

/**
 * Binds mListView and sends item clicks to itemClick. unbind undoes both.
 */
public class MyActivityActivity_ViewBinding implements Unbinder {
  private MyActivityActivity target;

  private View view2131296719;

  /**
   * Uses the window's decor view as the root, so lv_list must be in the activity's content.
   */
  @UiThread
  public MyActivityActivity_ViewBinding(MyActivityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyActivityActivity_ViewBinding(final MyActivityActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field and the method, if the list view is absent.
    view = Utils.findRequiredView(source, R.id.lv_list, "field 'mListView' and method 'itemClick'");
    target.mListView = Utils.castView(view, R.id.lv_list, "field 'mListView'", ListView.class);
    view2131296719 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.itemClick(p1, p2);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyActivityActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared first. The held view reference still allows the listener to be removed
    // afterwards.
    target.mListView = null;

    ((AdapterView<?>) view2131296719).setOnItemClickListener(null);
    view2131296719 = null;
  }
}
