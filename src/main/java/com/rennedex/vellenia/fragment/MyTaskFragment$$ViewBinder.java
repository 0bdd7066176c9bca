/*
 * Binds the fragment's list view by id lv_list: the view is looked up as required, cast into the
 * target's mLvList field, and its item clicks are forwarded to the target's onItemClick with the
 * same arguments.
 */
package com.rennedex.vellenia.fragment;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class MyTaskFragment$$ViewBinder<T extends MyTaskFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_list, "field 'mLvList' and method 'onItemClick'");
    target.mLvList = finder.castView(view, R.id.lv_list, "field 'mLvList'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onItemClick(parent, itemView, position, id);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field is cleared; the click listener stays on the view.
    target.mLvList = null;
  }
}
