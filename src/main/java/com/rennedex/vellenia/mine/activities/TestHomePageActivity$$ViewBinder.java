/*
 * Connects TestHomePageActivity's eight view fields to their layout views through ButterKnife,
 * then clears them again. bind looks each view up by id in the source and casts it to the field's
 * type. unbind sets the same fields back to null, so it pairs with bind and must list the same
 * fields.
 */
package com.rennedex.vellenia.mine.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class TestHomePageActivity$$ViewBinder<T extends TestHomePageActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// One View variable is reused for each lookup. findRequiredView fails with the quoted
		// field description if the id is absent, and castView fails the same way if the view's
		// type does not match the field.
		View view;
		view = finder.findRequiredView(source, R.id.tv_paper_title, "field 'mTvPaperTitle'");
		target.mTvPaperTitle = finder.castView(view, R.id.tv_paper_title, "field 'mTvPaperTitle'");
		view = finder.findRequiredView(source, R.id.tv_score, "field 'mTvScore'");
		target.mTvScore = finder.castView(view, R.id.tv_score, "field 'mTvScore'");
		view = finder.findRequiredView(source, R.id.tv_count, "field 'mTvCount'");
		target.mTvCount = finder.castView(view, R.id.tv_count, "field 'mTvCount'");
		view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
		target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
		view = finder.findRequiredView(source, R.id.tv_end_time, "field 'mTvEndTime'");
		target.mTvEndTime = finder.castView(view, R.id.tv_end_time, "field 'mTvEndTime'");
		view = finder.findRequiredView(source, R.id.btn_start_test, "field 'mBtnStartTest'");
		target.mBtnStartTest = finder.castView(view, R.id.btn_start_test, "field 'mBtnStartTest'");
		view = finder.findRequiredView(source, R.id.ll_root, "field 'mLlRoot'");
		target.mLlRoot = finder.castView(view, R.id.ll_root, "field 'mLlRoot'");
		view = finder.findRequiredView(source, R.id.cover, "field 'mCover'");
		target.mCover = finder.castView(view, R.id.cover, "field 'mCover'");
	}

	@Override
	public void unbind(T target) {
		// Nulling every bound reference lets the views be released once the activity is done with
		// them.
		target.mTvPaperTitle = null;
		target.mTvScore = null;
		target.mTvCount = null;
		target.mTvTime = null;
		target.mTvEndTime = null;
		target.mBtnStartTest = null;
		target.mLlRoot = null;
		target.mCover = null;
	}
}
