/*
 * Binds MainActivity's widgets: bind looks up five required views by id in source, casts each into
 * the matching target field, and gives the party-fee layout a debounced click listener that calls
 * onPartyFeeClick; unbind clears the same five fields. The quoted description strings name the
 * field or method, so a missing or mistyped view fails with a readable message.
 */
package com.rennedex.vellenia.main.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.widget.CustomRadioGroup;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vp_main, "field 'mMainPager'");
    target.mMainPager = finder.castView(view, R.id.vp_main, "field 'mMainPager'");
    view = finder.findRequiredView(source, R.id.bnv_navigation, "field 'mBottomNavigation'");
    target.mBottomNavigation = finder.castView(view, R.id.bnv_navigation, "field 'mBottomNavigation'");
    // The party-fee view both fills a field and takes a click handler, so its description names
    // both the field and onPartyFeeClick.
    view = finder.findRequiredView(source, R.id.ll_party_fee, "field 'mLlPartyFee' and method 'onPartyFeeClick'");
    target.mLlPartyFee = finder.castView(view, R.id.ll_party_fee, "field 'mLlPartyFee'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // opens the target screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPartyFeeClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_bubble, "field 'mTvBubble'");
    target.mTvBubble = finder.castView(view, R.id.tv_bubble, "field 'mTvBubble'");
    view = finder.findRequiredView(source, R.id.tv_small_red, "field 'mTvSmallRed'");
    target.mTvSmallRed = finder.castView(view, R.id.tv_small_red, "field 'mTvSmallRed'");
  }

  /**
   * Nulling the fields lets the target drop its views after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.mMainPager = null;
    target.mBottomNavigation = null;
    target.mLlPartyFee = null;
    target.mTvBubble = null;
    target.mTvSmallRed = null;
  }
}
