/*
 * Butter Knife binder that finds the lv_list view, casts it to ListView and assigns it to the
 * fragment's mLvList. Unbind clears that field again.
 */
package com.rennedex.vellenia.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

// Generated code from Butter Knife. Do not modify!
public class HuoLiZhiBillFragment$$ViewBinder<T extends com.rennedex.vellenia.fragment.HuoLiZhiBillFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView requires the view to exist in source. The quoted string names the field in
    // failure messages.
    view = finder.findRequiredView(source, R.id.lv_list, "field 'mLvList'");
    target.mLvList = (ListView) finder.castView(view, R.id.lv_list, "field 'mLvList'");
  }

  @Override
  public void unbind(T target) {
    target.mLvList = null;
  }
}
