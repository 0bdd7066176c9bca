/*
 * Binds MagazineFragment's grid from its layout and forwards taps. bind finds gv_magazines,
 * assigns it to mGvMagazines and sets a listener that passes only the tapped position to
 * onItemClick; unbind clears the field.
 */
package com.rennedex.vellenia.group.fragments;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class MagazineFragment$$ViewBinder<T extends MagazineFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gv_magazines, "field 'mGvMagazines' and method 'onItemClick'");
    target.mGvMagazines = finder.castView(view, R.id.gv_magazines, "field 'mGvMagazines'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          AdapterView<?> parent,
          View itemView,
          int position,
          long id
        ) {
          // The item view and row id are dropped, because the fragment resolves the tapped
          // document from its own list by position.
          target.onItemClick(position);
        }
      });
  }

  @Override public void unbind(T target) {
    target.mGvMagazines = null;
  }
}
