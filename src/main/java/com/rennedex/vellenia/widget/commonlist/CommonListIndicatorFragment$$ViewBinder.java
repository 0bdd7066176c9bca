/*
 * Binds the view pager and the tab strip of the indicator fragment's layout to its package-visible
 * fields and clears them on unbind. The tab strip type here is the app's own SlidingTabLayout in
 * the widget package, and the cast fails if the layout holds a different class.
 */
package com.rennedex.vellenia.widget.commonlist;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.widget.SlidingTabLayout;

public class CommonListIndicatorFragment$$ViewBinder<T extends com.rennedex.vellenia.widget.commonlist.CommonListIndicatorFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.vp_pager, "field 'mPager'");
        target.mPager = (ViewPager) finder.castView(view, R.id.vp_pager, "field 'mPager'");
        view = (View) finder.findRequiredView(source, R.id.tabLayout_, "field 'mIndicator'");
        target.mIndicator = (SlidingTabLayout) finder.castView(view, R.id.tabLayout_, "field 'mIndicator'");
    }

    @Override
    public void unbind(T target) {
        // Clears only the two field references.
        target.mPager = null;
        target.mIndicator = null;
    }
}
