package com.rennedex.vellenia.home.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;

/**
 * Binds the pager, the dot container and rl_tiyan; rl_tiyan is both a field and the click view for
 * onViewClicked.
 */
public class WelcomeActivity_1_ViewBinding implements Unbinder {
	private WelcomeActivity_1 target;

	private View view2131296821;

	@UiThread
	public WelcomeActivity_1_ViewBinding(WelcomeActivity_1 target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public WelcomeActivity_1_ViewBinding(final WelcomeActivity_1 target,
										 View source) {
		this.target = target;

		View view;
		target.mGuideViewPager = Utils.findRequiredViewAsType(source, R.id.guide_ViewPager, "field 'mGuideViewPager'", ViewPager.class);
		target.layout = Utils.findRequiredViewAsType(source, R.id.dot_Layout, "field 'layout'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.rl_tiyan, "field 'mRrlTiyan' and method 'onViewClicked'");
		// Same view as the listener target; the cast throws unless it is a RelativeLayout.
		target.mRrlTiyan = Utils.castView(view, R.id.rl_tiyan, "field 'mRrlTiyan'", RelativeLayout.class);
		view2131296821 = view;
		// Debounced, so a second tap before the first is handled is dropped.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		WelcomeActivity_1 target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mGuideViewPager = null;
		target.layout = null;
		target.mRrlTiyan = null;

		// Detaching the listener lets the view release the activity.
		view2131296821.setOnClickListener(null);
		view2131296821 = null;
	}
}
