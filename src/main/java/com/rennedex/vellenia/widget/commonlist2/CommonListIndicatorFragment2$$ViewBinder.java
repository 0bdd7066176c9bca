/*
 * Binds this fragment's pager and tab strip by id and nulls them on unbind; unlike the activity's
 * binder, it has no navigation bar field.
 */
package com.rennedex.vellenia.widget.commonlist2;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.rennedex.vellenia.R;

public class CommonListIndicatorFragment2$$ViewBinder<T extends CommonListIndicatorFragment2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vp_pager, "field 'mPager'");
    target.mPager = finder.castView(view, R.id.vp_pager, "field 'mPager'");
    view = finder.findRequiredView(source, R.id.tabLayout_, "field 'mIndicator'");
    target.mIndicator = finder.castView(view, R.id.tabLayout_, "field 'mIndicator'");
  }

  @Override public void unbind(T target) {
    target.mPager = null;
    target.mIndicator = null;
  }
}
