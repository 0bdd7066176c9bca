/*
 * Binds TestResultActivity's eight view fields to their layout views with ButterKnife and routes
 * both buttons' clicks to the activity's onViewClicked. bind looks up each required id, casts the
 * view to the field type and stores it. unbind nulls the same eight fields.
 */
package com.rennedex.vellenia.mine.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.widget.CustomNavBar;

public class TestResultActivity$$ViewBinder<T extends TestResultActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// findRequiredView fails when an id is missing from the layout, naming the quoted field.
		// castView fails when the view is not of the field's type.
		View view;
		view = finder.findRequiredView(source, R.id.custom_nav_bar, "field 'mCustomNavBar'");
		target.mCustomNavBar = finder.castView(view, R.id.custom_nav_bar, "field 'mCustomNavBar'");
		view = finder.findRequiredView(source, R.id.iv_img, "field 'mIvImg'");
		target.mIvImg = finder.castView(view, R.id.iv_img, "field 'mIvImg'");
		view = finder.findRequiredView(source, R.id.tv_correct_count, "field 'mTvCorrectCount'");
		target.mTvCorrectCount = finder.castView(view, R.id.tv_correct_count, "field 'mTvCorrectCount'");
		view = finder.findRequiredView(source, R.id.tv_score, "field 'mTvScore'");
		target.mTvScore = finder.castView(view, R.id.tv_score, "field 'mTvScore'");
		view = finder.findRequiredView(source, R.id.tv_question, "field 'mTvQuestion'");
		target.mTvQuestion = finder.castView(view, R.id.tv_question, "field 'mTvQuestion'");
		view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
		target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
		// This description names both the field and the click method, so a missing view reports
		// both uses.
		view = finder.findRequiredView(source, R.id.btn_show_result, "field 'mBtnShowResult' and method 'onViewClicked'");
		target.mBtnShowResult = finder.castView(view, R.id.btn_show_result, "field 'mBtnShowResult'");
		// DebouncingOnClickListener drops a repeat tap that arrives before the previous one has
		// been handled. It then passes the clicked view on, so onViewClicked can tell the two
		// buttons apart by id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		view = finder.findRequiredView(source, R.id.btn_retry, "field 'mBtnRetry' and method 'onViewClicked'");
		target.mBtnRetry = finder.castView(view, R.id.btn_retry, "field 'mBtnRetry'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
	}

	@Override
	public void unbind(T target) {
		target.mCustomNavBar = null;
		target.mIvImg = null;
		target.mTvCorrectCount = null;
		target.mTvScore = null;
		target.mTvQuestion = null;
		target.mTvTime = null;
		target.mBtnShowResult = null;
		target.mBtnRetry = null;
	}
}
