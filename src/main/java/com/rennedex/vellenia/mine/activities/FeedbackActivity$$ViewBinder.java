/*
 * Binds FeedbackActivity's text field, character counter, submit button, three type radio buttons
 * and their group to its fields. Submit clicks go to onSubmit through a debouncing listener, and
 * unbind nulls all seven fields afterwards.
 */
package com.rennedex.vellenia.mine.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

/**
 * Description: FeedbackActivity
 */

public class FeedbackActivity$$ViewBinder<T extends FeedbackActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.et_feed_back, "field 'mEtFeedBack'");
        target.mEtFeedBack = finder.castView(view, R.id.et_feed_back, "field 'mEtFeedBack'");
        view = finder.findRequiredView(source, R.id.tv_count_indicator, "field 'mIndicator'");
        target.mIndicator = finder.castView(view, R.id.tv_count_indicator, "field 'mIndicator'");
        // The submit button is both stored and wired. Its listener ignores the clicked view and
        // calls onSubmit with no arguments.
        view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onSubmit'");
        target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmit();
            }
        });
        // Each required lookup throws with the named field if its id is missing, and castView
        // throws if the view is not the field's type.
        view = finder.findRequiredView(source, R.id.rb_type1, "field 'mRbType1'");
        target.mRbType1 = finder.castView(view, R.id.rb_type1, "field 'mRbType1'");
        view = finder.findRequiredView(source, R.id.rb_type2, "field 'mRbType2'");
        target.mRbType2 = finder.castView(view, R.id.rb_type2, "field 'mRbType2'");
        view = finder.findRequiredView(source, R.id.rb_type3, "field 'mRbType3'");
        target.mRbType3 = finder.castView(view, R.id.rb_type3, "field 'mRbType3'");
        view = finder.findRequiredView(source, R.id.rg_type, "field 'mRgType'");
        target.mRgType = finder.castView(view, R.id.rg_type, "field 'mRgType'");
    }

    /**
     * Does not remove the submit listener; it only drops the activity's references.
     */
    @Override
    public void unbind(T target) {
        target.mEtFeedBack = null;
        target.mIndicator = null;
        target.mBtnSubmit = null;
        target.mRbType1 = null;
        target.mRbType2 = null;
        target.mRbType3 = null;
        target.mRgType = null;
    }
}
