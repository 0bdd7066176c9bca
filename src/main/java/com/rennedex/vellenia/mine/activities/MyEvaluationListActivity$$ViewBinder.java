/*
 * Connects MyEvaluationListActivity to its layout. bind looks up the required lv_list view
 * (ButterKnife fails at bind time if the layout lacks it), stores it in mLvList, and forwards only
 * the tapped row's position to clickItem. unbind clears mLvList so the activity stops holding the
 * view.
 */
package com.rennedex.vellenia.mine.activities;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class MyEvaluationListActivity$$ViewBinder<T extends MyEvaluationListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_list, "field 'mLvList' and method 'clickItem'");
    target.mLvList = finder.castView(view, R.id.lv_list, "field 'mLvList'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.clickItem(position);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mLvList = null;
  }
}
