/*
 * Binds the team page's views onto a TeamFragment. bind looks up each required view by id, casts
 * it into the matching field, and routes taps on the branch image to the fragment's onViewClicked.
 * unbind nulls the same four fields, so the fragment keeps no view references after teardown. The
 * fragment may only use these fields between the two calls.
 */
package com.rennedex.vellenia.team.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.widget.SlidingTabLayout;

public class TeamFragment$$ViewBinder<T extends TeamFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_team_title, "field 'mTvTeamTitle'");
    target.mTvTeamTitle = finder.castView(view, R.id.tv_team_title, "field 'mTvTeamTitle'");
    view = finder.findRequiredView(source, R.id.vp_pager, "field 'mVpPager'");
    target.mVpPager = finder.castView(view, R.id.vp_pager, "field 'mVpPager'");
    view = finder.findRequiredView(source, R.id.tabLayout_, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tabLayout_, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.iv_party_bran, "field 'mIvPartyBran' and method 'onViewClicked'");
    target.mIvPartyBran = finder.castView(view, R.id.iv_party_bran, "field 'mIvPartyBran'");
    // The listener goes on the same view just stored in mIvPartyBran. DebouncingOnClickListener
    // drops rapid repeat taps, so the branch picker is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mTvTeamTitle = null;
    target.mVpPager = null;
    target.mTabLayout = null;
    target.mIvPartyBran = null;
  }
}
