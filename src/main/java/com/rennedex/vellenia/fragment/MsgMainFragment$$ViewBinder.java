/*
 * Connects a MsgMainFragment to its inflated layout. bind looks up five views by id, stores each
 * in the matching field and gives the publish and scan icons click listeners. Both listeners
 * forward to onViewClicked, which tells the two apart by view id. unbind clears the same five
 * fields so the fragment no longer holds those views.
 */
package com.rennedex.vellenia.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.widget.SearchView;
import com.rennedex.vellenia.widget.SlidingTabLayout;

public class MsgMainFragment$$ViewBinder<T extends MsgMainFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout,
    // so every id looked up here must exist in fragment_msg_main.
    view = finder.findRequiredView(source, R.id.search_view, "field 'mSearchView'");
    target.mSearchView = finder.castView(view, R.id.search_view, "field 'mSearchView'");
    view = finder.findRequiredView(source, R.id.iv_publish, "field 'mIvPublish' and method 'onViewClicked'");
    target.mIvPublish = finder.castView(view, R.id.iv_publish, "field 'mIvPublish'");
    // The debouncing listener drops quick repeat clicks, so a double tap on the publish icon opens
    // only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tabLayout_, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tabLayout_, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.vp_pager, "field 'mVpPager'");
    target.mVpPager = finder.castView(view, R.id.vp_pager, "field 'mVpPager'");
    view = finder.findRequiredView(source, R.id.iv_scan1, "field 'mIvScan' and method 'onViewClicked'");
    target.mIvScan = finder.castView(view, R.id.iv_scan1, "field 'mIvScan'");
    // The scan icon shares onViewClicked with the publish icon, and the switch there branches on
    // R.id.iv_scan1.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are reset; the click listeners set in bind stay attached to the views.
    target.mSearchView = null;
    target.mIvPublish = null;
    target.mTabLayout = null;
    target.mVpPager = null;
    target.mIvScan = null;
  }
}
