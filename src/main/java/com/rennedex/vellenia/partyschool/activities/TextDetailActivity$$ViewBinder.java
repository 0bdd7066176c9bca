/*
 * Connects TextDetailActivity to its layout. bind looks up each view by resource id, casts it to
 * the field's declared type and stores it directly in the activity. It also gives the collect icon
 * a debounced click handler that calls target.collect(). unbind clears the same eight fields, so
 * the activity no longer holds those views. The click listener stays on its view, because that
 * view is never stored in a field.
 */
package com.rennedex.vellenia.partyschool.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.flexbox.FlexboxLayout;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.widget.CommentOperateView;
import com.rennedex.vellenia.widget.CommentView;

/**
 * Generic over T, so any subclass of TextDetailActivity is bound the same way. The direct field
 * writes below need those fields to be non-private and in this package.
 */
public class TextDetailActivity$$ViewBinder<T extends TextDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when the id is absent from source, so
        // every view bound here must exist in the layout.
        view = finder.findRequiredView(source, R.id.tv_org_name, "field 'mTvOrgName'");
        target.mTvOrgName = (TextView) finder.castView(view, R.id.tv_org_name, "field 'mTvOrgName'");
        view = finder.findRequiredView(source, R.id.cov_comment, "field 'mCovComment'");
        target.mCovComment = (CommentOperateView) finder.castView(view, R.id.cov_comment, "field 'mCovComment'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
        target.mTvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'mTvTime'");
        view = finder.findRequiredView(source, R.id.fl_tags, "field 'mFlTags'");
        target.mFlTags = (FlexboxLayout) finder.castView(view, R.id.fl_tags, "field 'mFlTags'");
        view = finder.findRequiredView(source, R.id.wv_content, "field 'mWvContent'");
        target.mWvContent = (WebView) finder.castView(view, R.id.wv_content, "field 'mWvContent'");
        view = finder.findRequiredView(source, R.id.cv_comment, "field 'mCvComment'");
        target.mCvComment = (CommentView) finder.castView(view, R.id.cv_comment, "field 'mCvComment'");
        view = finder.findRequiredView(source, R.id.view_line_comment, "field 'mViewLineComment'");
        // There is no cast here because the field is declared as a plain View.
        target.mViewLineComment = view;
        view = finder.findRequiredView(source, R.id.iv_collect, "method 'collect'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.collect();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mTvOrgName = null;
        target.mCovComment = null;
        target.mTvTitle = null;
        target.mTvTime = null;
        target.mFlTags = null;
        target.mWvContent = null;
        target.mCvComment = null;
        target.mViewLineComment = null;
    }
}
