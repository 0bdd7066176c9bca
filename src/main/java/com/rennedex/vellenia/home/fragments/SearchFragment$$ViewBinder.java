/*
 * Binds the view with id recycler_view to SearchFragment.mRecyclerViewS and clears that field on
 * unbind. findRequiredView fails when the id is missing from the layout, and castView fails when
 * the view is not a RecyclerView.
 */
package com.rennedex.vellenia.home.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class SearchFragment$$ViewBinder<T extends SearchFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerViewS'");
    target.mRecyclerViewS = (RecyclerView) finder.castView(view, R.id.recycler_view, "field 'mRecyclerViewS'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerViewS = null;
  }
}
