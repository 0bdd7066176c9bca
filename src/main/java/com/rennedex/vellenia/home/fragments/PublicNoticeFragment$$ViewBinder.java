/*
 * Connects the notice list view to PublicNoticeFragment's mListView and forwards each item click
 * to the fragment's onItemClick, passing only the position. unbind sets the field back to null.
 */
package com.rennedex.vellenia.home.fragments;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class PublicNoticeFragment$$ViewBinder<T extends PublicNoticeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same view is also cast to AdapterView so the item-click listener can be attached to it.
    view = finder.findRequiredView(source, R.id.lv_list, "field 'mListView' and method 'onItemClick'");
    target.mListView = finder.castView(view, R.id.lv_list, "field 'mListView'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          AdapterView<?> parent,
          View itemView,
          int position,
          long id
        ) {
          target.onItemClick(position);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.mListView = null;
  }
}
