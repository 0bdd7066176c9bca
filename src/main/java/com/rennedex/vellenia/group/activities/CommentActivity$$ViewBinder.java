/*
 * Binds CommentActivity's nav bar, comment list, comment prompt and operations row by resource id,
 * and nulls them on unbind. The prompt tv_comment is stored in mTvComment and also gets a
 * DebouncingOnClickListener. That listener forwards each accepted click to target.comment, so the
 * activity's comment method runs on a tap without any listener code of its own.
 */
package com.rennedex.vellenia.group.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;

public class CommentActivity$$ViewBinder<T extends CommentActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.custom_nav_bar, "field 'mCustomNavBar'");
        target.mCustomNavBar = finder.castView(view, R.id.custom_nav_bar, "field 'mCustomNavBar'");
        view = finder.findRequiredView(source, R.id.cv_comment, "field 'mCvComment'");
        target.mCvComment = finder.castView(view, R.id.cv_comment, "field 'mCvComment'");
        view = finder.findRequiredView(source, R.id.tv_comment, "field 'mTvComment' and method 'comment'");
        target.mTvComment = finder.castView(view, R.id.tv_comment, "field 'mTvComment'");
        // The debouncing listener ignores a repeat tap that arrives before the first has been
        // handled, so a double tap calls comment only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.comment(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_operations, "field 'mLlOperations'");
        target.mLlOperations = finder.castView(view, R.id.ll_operations, "field 'mLlOperations'");
    }

    @Override
    public void unbind(T target) {
        // unbind clears the fields but leaves the click listener attached to the view itself.
        target.mCustomNavBar = null;
        target.mCvComment = null;
        target.mTvComment = null;
        target.mLlOperations = null;
    }
}
