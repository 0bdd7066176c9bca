/*
 * Wires the search screen's layout views into SearchActivity's fields and forwards list and button
 * events to that activity. bind looks up each id in the source through the ButterKnife finder,
 * casts the view to the field's declared type and stores it on the target. unbind later nulls
 * those same eight fields. Because this class assigns the fields directly, the bound fields in
 * SearchActivity must stay non-private and in this package.
 */
package com.rennedex.vellenia.main.activities;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;

public class SearchActivity$$ViewBinder<T extends com.rennedex.vellenia.main.activities.SearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup: a layout without this id makes binding fail, and the quoted text names
    // the field and method for that error.
    view = finder.findRequiredView(source, R.id.lv_search_history, "field 'mLvSearchHistory' and method 'onItemClick'");
    target.mLvSearchHistory = finder.castView(view, R.id.lv_search_history, "field 'mLvSearchHistory'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          target.onItemClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, R.id.tabLayout_, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tabLayout_, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.vp_pager, "field 'mVpPager'");
    target.mVpPager = finder.castView(view, R.id.vp_pager, "field 'mVpPager'");
    view = finder.findRequiredView(source, R.id.ll_top, "field 'mLlTop'");
    target.mLlTop = finder.castView(view, R.id.ll_top, "field 'mLlTop'");
    view = finder.findRequiredView(source, R.id.ll_before, "field 'mLlBefore'");
    target.mLlBefore = finder.castView(view, R.id.ll_before, "field 'mLlBefore'");
    view = finder.findRequiredView(source, R.id.fl_hot_words, "field 'mHotWords'");
    target.mHotWords = finder.castView(view, R.id.fl_hot_words, "field 'mHotWords'");
    view = finder.findRequiredView(source, R.id.et_key_word, "field 'mKeyWordView'");
    target.mKeyWordView = finder.castView(view, R.id.et_key_word, "field 'mKeyWordView'");
    view = finder.findRequiredView(source, R.id.ll_hot_area, "field 'mLlHotArea'");
    target.mLlHotArea = finder.castView(view, R.id.ll_hot_area, "field 'mLlHotArea'");
    // These two ids are only used for their click handlers, so no field is assigned.
    view = finder.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
    // The debouncing listener ignores rapid repeated clicks, so a double tap on delete opens only
    // one confirm dialog.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.iv_clear, "method 'onViewClicked1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked1();
        }
      });
  }

  /**
   * Only the fields are released; the click listeners attached in bind stay on their views.
   */
  @Override
  public void unbind(T target) {
    target.mLvSearchHistory = null;
    target.mTabLayout = null;
    target.mVpPager = null;
    target.mLlTop = null;
    target.mLlBefore = null;
    target.mHotWords = null;
    target.mKeyWordView = null;
    target.mLlHotArea = null;
  }
}
