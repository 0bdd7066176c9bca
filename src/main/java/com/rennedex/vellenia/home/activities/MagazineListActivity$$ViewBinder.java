/*
 * Binds the magazine grid of MagazineListActivity into mGvMagazines and forwards each item click
 * to the activity's onItemClick with only the clicked position. unbind nulls the field.
 */
package com.rennedex.vellenia.home.activities;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class MagazineListActivity$$ViewBinder<T extends MagazineListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ********************** findRequiredView start ********************************
    view = finder.findRequiredView(source, R.id.gv_magazines, "field 'mGvMagazines' and method 'onItemClick'");
    target.mGvMagazines = finder.castView(view, R.id.gv_magazines, "field 'mGvMagazines'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onItemClick(position);
      }
    });
    // ********************** findRequiredView end ********************************
  }

  @Override
  public void unbind(T target) {
    target.mGvMagazines = null;

  }
}
