/*
 * Binds MyCacheActivity's pager and tab strip fields to their layout views by id, failing with the
 * quoted field description when one is absent. unbind clears both fields.
 */
package com.rennedex.vellenia.mine.activities;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.widget.SlidingTabLayout;

public class MyCacheActivity$$ViewBinder<T extends MyCacheActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.vp_pager, "field 'mPager'");
        target.mPager = finder.castView(view, R.id.vp_pager, "field 'mPager'");
        // The tab strip is only looked up here; it is attached to the pager later, in
        // MyCacheActivity.initView.
        view = finder.findRequiredView(source, R.id.tl_tab, "field 'mTab'");
        target.mTab = finder.castView(view, R.id.tl_tab, "field 'mTab'");
    }

    @Override
    public void unbind(T target) {
        target.mPager = null;
        target.mTab = null;
    }
}
