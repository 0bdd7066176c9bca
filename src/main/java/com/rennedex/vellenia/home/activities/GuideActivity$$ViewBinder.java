/*
 * Looks up the three required views of a GuideActivity in the given source and stores them in its
 * package-visible fields, and sends clicks on the rl_tiyan view to the activity's onViewClicked.
 * unbind sets the same three fields back to null so the activity stops referencing the views.
 */
package com.rennedex.vellenia.home.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;

public class GuideActivity$$ViewBinder<T extends GuideActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ********************** findRequiredView start ********************************
    target.mGuideViewPager = finder.castView(finder.findRequiredView(source, R.id.guide_ViewPager, "field 'mGuideViewPager'"), R.id.guide_ViewPager, "field 'mGuideViewPager'");
    target.layout = finder.castView(finder.findRequiredView(source, R.id.dot_Layout, "field 'layout'"), R.id.dot_Layout, "field 'layout'");
    // One lookup serves two purposes: the view is stored in mRrlTiyan and also receives the click
    // listener, which is why the description names both the field and the method.
    view = finder.findRequiredView(source, R.id.rl_tiyan, "field 'mRrlTiyan' and method 'onViewClicked'");
    target.mRrlTiyan = finder.castView(view, R.id.rl_tiyan, "field 'mRrlTiyan'");
    // The debouncing listener passes the clicked view on, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // ********************** findRequiredView end ********************************
  }

  @Override
  public void unbind(T target) {
    target.mGuideViewPager = null;
    target.layout = null;
    target.mRrlTiyan = null;

  }
}
