/*
 * Fills WelcomeActivity_1's three view fields, sets one click handler and clears the fields in
 * unbind. findRequiredView throws when an id is missing from the layout, so bind fails at once
 * instead of leaving a field null.
 */
package com.rennedex.vellenia.home.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;

/**
 * Binds the pager, the dot container and rl_tiyan; rl_tiyan is both a field and the click view for
 * onViewClicked.
 */
public class WelcomeActivity_1$$ViewBinder<T extends WelcomeActivity_1> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.guide_ViewPager, "field 'mGuideViewPager'");
		target.mGuideViewPager = finder.castView(view, R.id.guide_ViewPager, "field 'mGuideViewPager'");
		view = finder.findRequiredView(source, R.id.dot_Layout, "field 'layout'");
		target.layout = finder.castView(view, R.id.dot_Layout, "field 'layout'");
		view = finder.findRequiredView(source, R.id.rl_tiyan, "field 'mRrlTiyan' and method 'onViewClicked'");
		target.mRrlTiyan = finder.castView(view, R.id.rl_tiyan, "field 'mRrlTiyan'");
		// Debounced, so a second tap before the first is handled is dropped.
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.onViewClicked(p0);
				}
			});
	}

	@Override
	public void unbind(T target) {
		// Only the fields are cleared; the click listener stays attached to the rl_tiyan view.
		target.mGuideViewPager = null;
		target.layout = null;
		target.mRrlTiyan = null;
	}
}
