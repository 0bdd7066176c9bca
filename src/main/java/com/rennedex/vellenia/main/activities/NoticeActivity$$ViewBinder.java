/*
 * Wires the notice list view into NoticeActivity: bind looks up lv_list, stores it in mLvList and
 * routes row clicks to the activity, while unbind clears the field again.
 */
package com.rennedex.vellenia.main.activities;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class NoticeActivity$$ViewBinder<T extends NoticeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_list, "field 'mLvList' and method 'onItemClick'");
    target.mLvList = finder.castView(view, R.id.lv_list, "field 'mLvList'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the row position is passed on, because the activity looks the row up in its own
        // mData list.
        target.onItemClick(p2);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mLvList = null;
  }
}
