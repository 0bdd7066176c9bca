/*
 * Implements ButterKnife's ViewBinder for TopicDetailActivity. bind looks up ten required views by
 * id in source and stores each on the activity, and it also wires the bottom bar's click to
 * onViewClicked. unbind clears those ten fields.
 */
package com.rennedex.vellenia.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.widget.SearchView;
import com.rennedex.vellenia.widget.SlidingTabLayout;

public class TopicDetailActivity$$ViewBinder<T extends TopicDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.status_bar, "field 'mStatusBar'");
    // The field is a plain View, so no castView check is needed.
    target.mStatusBar = (View) view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack'");
    target.mIvBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view = finder.findRequiredView(source, R.id.search_view, "field 'mSearchView'");
    target.mSearchView = (SearchView) finder.castView(view, R.id.search_view, "field 'mSearchView'");
    view = finder.findRequiredView(source, R.id.tabLayout_, "field 'mTabLayout'");
    target.mTabLayout = (SlidingTabLayout) finder.castView(view, R.id.tabLayout_, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.vp_pager, "field 'mVpPager'");
    target.mVpPager = (ViewPager) finder.castView(view, R.id.vp_pager, "field 'mVpPager'");
    view = finder.findRequiredView(source, R.id.tv_topic, "field 'mTvTopic'");
    target.mTvTopic = (TextView) finder.castView(view, R.id.tv_topic, "field 'mTvTopic'");
    view = finder.findRequiredView(source, R.id.tv_1, "field 'mTv1'");
    target.mTv1 = (TextView) finder.castView(view, R.id.tv_1, "field 'mTv1'");
    view = finder.findRequiredView(source, R.id.tv_2, "field 'mTv2'");
    target.mTv2 = (TextView) finder.castView(view, R.id.tv_2, "field 'mTv2'");
    view = finder.findRequiredView(source, R.id.tv_3, "field 'mTv3'");
    target.mTv3 = (TextView) finder.castView(view, R.id.tv_3, "field 'mTv3'");
    // The description mentions both the field and the method, because this one lookup serves the
    // field binding and the click listener below.
    view = finder.findRequiredView(source, R.id.rl_bottom, "field 'mRlBottom' and method 'onViewClicked'");
    target.mRlBottom = (RelativeLayout) finder.castView(view, R.id.rl_bottom, "field 'mRlBottom'");
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables, so a double
    // tap cannot open AddMsgActivity twice before finish takes effect.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared. The click listener set on rl_bottom stays on that
    // view.
    target.mStatusBar = null;
    target.mIvBack = null;
    target.mSearchView = null;
    target.mTabLayout = null;
    target.mVpPager = null;
    target.mTvTopic = null;
    target.mTv1 = null;
    target.mTv2 = null;
    target.mTv3 = null;
    target.mRlBottom = null;
  }
}
