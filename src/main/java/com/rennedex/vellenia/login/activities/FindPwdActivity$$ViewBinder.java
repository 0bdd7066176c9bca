/*
 * Connects FindPwdActivity to its layout: bind looks up each required view by id in source, casts
 * it into the matching field, and wires the next and request-code views to onNext and
 * onRequestCode through debounced click listeners. unbind clears the same four fields. bind must
 * run before the activity touches these fields.
 */
package com.rennedex.vellenia.login.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;

public class FindPwdActivity$$ViewBinder<T extends FindPwdActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onNext'");
        target.mBtnNext = finder.castView(view, R.id.btn_next, "field 'mBtnNext'");
        // The listener goes on the same view just stored in mBtnNext, so a click on the next
        // button calls onNext.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onNext();
            }
        });
        target.mEtPhone = finder.castView(finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'"), R.id.et_phone, "field 'mEtPhone'");
        target.mEtSmsCode = finder.castView(finder.findRequiredView(source, R.id.et_sms_code, "field 'mEtSmsCode'"), R.id.et_sms_code, "field 'mEtSmsCode'");
        view = finder.findRequiredView(source, R.id.tv_request_code, "field 'mTvRequestCode' and method 'onRequestCode'");
        target.mTvRequestCode = finder.castView(view, R.id.tv_request_code, "field 'mTvRequestCode'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onRequestCode();
            }
        });
    }

    /**
     * Only the field references are cleared; the click listeners set in bind stay on the views.
     */
    @Override public void unbind(T target) {
        target.mBtnNext = null;
        target.mEtPhone = null;
        target.mEtSmsCode = null;
        target.mTvRequestCode = null;
    }
}
