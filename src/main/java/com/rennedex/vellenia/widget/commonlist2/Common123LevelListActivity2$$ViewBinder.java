/*
 * Binds the activity's pager, sliding tab strip and navigation bar from its layout by id, and
 * clears those fields again on unbind. ButterKnife's findRequiredView throws when an id is absent,
 * and the quoted field name appears in that error message.
 */
package com.rennedex.vellenia.widget.commonlist2;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.widget.CustomNavBar;

public class Common123LevelListActivity2$$ViewBinder<T extends Common123LevelListActivity2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vp_pager, "field 'mPager'");
    target.mPager = finder.castView(view, R.id.vp_pager, "field 'mPager'");
    view = finder.findRequiredView(source, R.id.tabLayout_, "field 'mIndicator'");
    target.mIndicator = finder.castView(view, R.id.tabLayout_, "field 'mIndicator'");
    view = finder.findRequiredView(source, R.id.custom_nav_bar, "field 'mCustomNavBar'");
    target.mCustomNavBar = finder.castView(view, R.id.custom_nav_bar, "field 'mCustomNavBar'");
  }

  /**
   * Nulls the same three fields that bind set, so the activity stops holding its views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.mPager = null;
    target.mIndicator = null;
    target.mCustomNavBar = null;
  }
}
