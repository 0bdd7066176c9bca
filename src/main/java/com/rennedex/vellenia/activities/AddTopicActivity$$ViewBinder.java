/*
 * Connects the views of an AddTopicActivity layout to the activity's fields and handlers using
 * ButterKnife. bind looks up each view by id in source, casts it to the field's type and stores it
 * on the target. It routes item clicks from the three list views to target.itemClick and a
 * debounced click on the cancel view to target.onViewClicked. unbind sets the same nine fields
 * back to null, so it pairs with an earlier bind on the same target.
 */
package com.rennedex.vellenia.activities;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;

public class AddTopicActivity$$ViewBinder<T extends com.rennedex.vellenia.activities.AddTopicActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the description string names
    // the field and method in that failure.
    view = finder.findRequiredView(source, R.id.rv_classification, "field 'mRvClassification' and method 'itemClick'");
    // castView casts to the declared field type, so a layout view of a different class fails here
    // rather than later in the activity.
    target.mRvClassification = finder.castView(view, R.id.rv_classification, "field 'mRvClassification'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
          // The row id is dropped; the target tells the three lists apart by parent.getId().
          target.itemClick(parent, itemView, position);
        }
      });
    view = finder.findRequiredView(source, R.id.rv_content, "field 'mRvContent' and method 'itemClick'");
    target.mRvContent = finder.castView(view, R.id.rv_content, "field 'mRvContent'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
          target.itemClick(parent, itemView, position);
        }
      });
    view = finder.findRequiredView(source, R.id.refresh_layout_right, "field 'mRefreshLayoutRight'");
    target.mRefreshLayoutRight = finder.castView(view, R.id.refresh_layout_right, "field 'mRefreshLayoutRight'");
    view = finder.findRequiredView(source, R.id.search_view, "field 'mSearchView'");
    target.mSearchView = finder.castView(view, R.id.search_view, "field 'mSearchView'");
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = finder.castView(view, R.id.tv_cancel, "field 'mTvCancel'");
    // DebouncingOnClickListener drops clicks that follow too quickly after one already handled, so
    // a double tap on cancel calls onViewClicked once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.rv_search, "field 'mRvSearch' and method 'itemClick'");
    target.mRvSearch = finder.castView(view, R.id.rv_search, "field 'mRvSearch'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
          target.itemClick(parent, itemView, position);
        }
      });
    view = finder.findRequiredView(source, R.id.ev_error_search, "field 'mEvErrorSearch'");
    target.mEvErrorSearch = finder.castView(view, R.id.ev_error_search, "field 'mEvErrorSearch'");
    view = finder.findRequiredView(source, R.id.refresh_layout_search, "field 'mRefreshLayoutSearch'");
    target.mRefreshLayoutSearch = finder.castView(view, R.id.refresh_layout_search, "field 'mRefreshLayoutSearch'");
    view = finder.findRequiredView(source, R.id.status_bar, "field 'mStatusBar'");
    // The field is a plain View, so no cast is needed.
    target.mStatusBar = view;
  }

  @Override
  public void unbind(T target) {
    // Clearing every field lets the target stop holding views after the layout is torn down.
    target.mRvClassification = null;
    target.mRvContent = null;
    target.mRefreshLayoutRight = null;
    target.mSearchView = null;
    target.mTvCancel = null;
    target.mRvSearch = null;
    target.mEvErrorSearch = null;
    target.mRefreshLayoutSearch = null;
    target.mStatusBar = null;
  }
}
