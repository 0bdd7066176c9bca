/*
 * Fills DocDetailActivity's six view fields from the layout and nulls all of them in unbind. No
 * listeners are set, so the activity drives these views itself. Each lookup runs findRequiredView
 * and then castView with the same id, so a view of the wrong class also makes bind fail.
 */
package com.rennedex.vellenia.home.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

/**
 * Binds six views, including both a PDF view and a web view. A missing id throws during bind, with
 * the quoted field name in the message.
 */
public class DocDetailActivity$$ViewBinder<T extends DocDetailActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
		target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
		view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
		target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
		view = finder.findRequiredView(source, R.id.ll_header, "field 'mLlHeader'");
		target.mLlHeader = finder.castView(view, R.id.ll_header, "field 'mLlHeader'");
		// Bound even when unused: the activity hides one of these two views for each document, so
		// both ids must exist in the layout.
		view = finder.findRequiredView(source, R.id.pv_content, "field 'mPdfView'");
		target.mPdfView = finder.castView(view, R.id.pv_content, "field 'mPdfView'");
		view = finder.findRequiredView(source, R.id.wv_content, "field 'mWvContent'");
		target.mWvContent = finder.castView(view, R.id.wv_content, "field 'mWvContent'");
		view = finder.findRequiredView(source, R.id.pb_load_progress, "field 'pb_load_progress'");
		target.pb_load_progress = finder.castView(view, R.id.pb_load_progress, "field 'pb_load_progress'");
	}

	@Override
	public void unbind(T target) {
		// After this, the activity's null checks on pb_load_progress and mPdfView make late UI
		// callbacks return early.
		target.mTvTitle = null;
		target.mTvTime = null;
		target.mLlHeader = null;
		target.mPdfView = null;
		target.mWvContent = null;
		target.pb_load_progress = null;
	}
}
