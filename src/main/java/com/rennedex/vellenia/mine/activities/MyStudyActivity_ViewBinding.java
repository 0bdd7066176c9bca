/*
 * Binds six MyStudyActivity fields: the today and earlier study lists, the today area, the
 * select-all and delete texts, and the delete bar. Taps on the two lists call onTodayStudyClick or
 * onEarlierStudyClick with the position. Clicks on the two texts call onSelectAllClick and
 * deleteAll. The four views that carry listeners are stored in fields so that unbind can detach
 * them. unbind first nulls all six activity fields, then removes the listeners, and throws if it
 * is called twice.
 */
package com.rennedex.vellenia.mine.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.widget.CustomListView;

public class MyStudyActivity_ViewBinding implements Unbinder {
  private MyStudyActivity target;

  private View view2131296729;

  private View view2131296728;

  private View view2131297018;

  private View view2131296948;

  @UiThread
  public MyStudyActivity_ViewBinding(MyStudyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyStudyActivity_ViewBinding(final MyStudyActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws on a missing or mistyped view, and any field after a failure is left
    // unset.
    view = Utils.findRequiredView(source, R.id.lv_study_today, "field 'mLvStudyToday' and method 'onTodayStudyClick'");
    target.mLvStudyToday = Utils.castView(view, R.id.lv_study_today, "field 'mLvStudyToday'", CustomListView.class);
    view2131296729 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onTodayStudyClick(p2);
      }
    });
    // The second list gets its own listener and handler, so positions in the two lists are never
    // mixed.
    view = Utils.findRequiredView(source, R.id.lv_study_earlier, "field 'mLvStudyEarlier' and method 'onEarlierStudyClick'");
    target.mLvStudyEarlier = Utils.castView(view, R.id.lv_study_earlier, "field 'mLvStudyEarlier'", CustomListView.class);
    view2131296728 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onEarlierStudyClick(p2);
      }
    });
    // The today area and the delete bar are bound without listeners, so no view field is kept for
    // them.
    target.mLlTodayArea = Utils.findRequiredViewAsType(source, R.id.ll_today_area, "field 'mLlTodayArea'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'mTvSelectAll' and method 'onSelectAllClick'");
    target.mTvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'mTvSelectAll'", TextView.class);
    view2131297018 = view;
    // ButterKnife's debouncing listener drops a repeated click that arrives just after one was
    // handled, so a fast double tap runs onSelectAllClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectAllClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'deleteAll'");
    target.mTvDelete = Utils.castView(view, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    view2131296948 = view;
    // The same debouncing means a double tap on delete calls deleteAll only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteAll();
      }
    });
    target.mLlDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'mLlDelete'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyStudyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are nulled first; the stored view fields still give unbind access to the
    // listeners below.
    target.mLvStudyToday = null;
    target.mLvStudyEarlier = null;
    target.mLlTodayArea = null;
    target.mTvSelectAll = null;
    target.mTvDelete = null;
    target.mLlDelete = null;

    ((AdapterView<?>) view2131296729).setOnItemClickListener(null);
    view2131296729 = null;
    ((AdapterView<?>) view2131296728).setOnItemClickListener(null);
    view2131296728 = null;
    view2131297018.setOnClickListener(null);
    view2131297018 = null;
    view2131296948.setOnClickListener(null);
    view2131296948 = null;
  }
}
