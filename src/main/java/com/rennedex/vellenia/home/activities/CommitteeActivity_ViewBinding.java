/*
 * Looks up CommitteeActivity's pager and sliding tab layout, stores them in its fields, and nulls
 * them again in unbind(). Both lookups are required, so a layout that lacks either id fails in the
 * constructor instead of leaving a field null.
 */
package com.rennedex.vellenia.home.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.rennedex.vellenia.R;

public class CommitteeActivity_ViewBinding implements Unbinder {
	private CommitteeActivity target;

	@UiThread
	public CommitteeActivity_ViewBinding(CommitteeActivity target) {
		// Searches the whole window's decor view, so the activity's content view must be set
		// before this runs.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public CommitteeActivity_ViewBinding(CommitteeActivity target, View source) {
		this.target = target;

		target.mPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'mPager'", ViewPager.class);
		target.mIndicator = Utils.findRequiredViewAsType(source, R.id.tabLayout_, "field 'mIndicator'", SlidingTabLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		CommitteeActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mPager = null;
		target.mIndicator = null;
	}
}
