/*
 * Binds PartyCalendarActivity's seven views (year, quarters, both month rows, info, selected year
 * and title) into its fields. It also wires two click targets: the year-selector layout calls
 * onSelectYear and the back icon calls onBackPressed, and each receives the clicked view. All
 * field lookups run before any listener is set, so a missing field id throws before a listener is
 * attached. unbind() nulls the seven fields, then removes both listeners and drops the kept views.
 */
package com.rennedex.vellenia.home.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.rennedex.vellenia.R;

public class PartyCalendarActivity_ViewBinding implements Unbinder {
	private PartyCalendarActivity target;

	/**
	 * Kept so that unbind() can remove the year selector's click listener through it.
	 */
	private View view2131296687;

	/**
	 * Kept so that unbind() can remove the back icon's click listener through it.
	 */
	private View view2131296538;

	@UiThread
	public PartyCalendarActivity_ViewBinding(PartyCalendarActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public PartyCalendarActivity_ViewBinding(final PartyCalendarActivity target,
											 View source) {
		this.target = target;

		// Reused for both clickable views; each one is copied into its own field before the
		// variable is reassigned.
		View view;
		target.mYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'mYear'", TextView.class);
		target.mQuaters = Utils.findRequiredViewAsType(source, R.id.fl_quarters, "field 'mQuaters'", FlexboxLayout.class);
		target.mMonthBefore = Utils.findRequiredViewAsType(source, R.id.fl_month_before, "field 'mMonthBefore'", FlexboxLayout.class);
		target.mMonthAft = Utils.findRequiredViewAsType(source, R.id.fl_month_aft, "field 'mMonthAft'", FlexboxLayout.class);
		target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mTvInfo'", TextView.class);
		target.mSelectedYear = Utils.findRequiredViewAsType(source, R.id.tv_selected_year, "field 'mSelectedYear'", TextView.class);
		target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
		view = Utils.findRequiredView(source, R.id.ll_select_year, "method 'onSelectYear'");
		view2131296687 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onSelectYear(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackPressed'");
		view2131296538 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// Calls the activity's one-argument onBackPressed with the tapped view, not the
				// framework's no-argument method.
				target.onBackPressed(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		PartyCalendarActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mYear = null;
		target.mQuaters = null;
		target.mMonthBefore = null;
		target.mMonthAft = null;
		target.mTvInfo = null;
		target.mSelectedYear = null;
		target.mTitle = null;

		view2131296687.setOnClickListener(null);
		view2131296687 = null;
		view2131296538.setOnClickListener(null);
		view2131296538 = null;
	}
}
