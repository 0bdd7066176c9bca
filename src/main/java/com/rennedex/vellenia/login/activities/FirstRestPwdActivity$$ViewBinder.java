/*
 * Connects FirstRestPwdActivity to its layout: bind looks up each required view by id in source
 * and casts it into the matching field. It attaches debounced click listeners so that the
 * request-code view calls onRequestCode and the submit button calls sumbit. unbind nulls the same
 * five fields.
 */
package com.rennedex.vellenia.login.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;

public class FirstRestPwdActivity$$ViewBinder<T extends FirstRestPwdActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        target.mEtSmsCode = finder.castView(finder.findRequiredView(source, R.id.et_sms_code, "field 'mEtSmsCode'"), R.id.et_sms_code, "field 'mEtSmsCode'");
        // view is reused: it holds the request-code view here and the submit button further down,
        // and each gets its own listener.
        view = finder.findRequiredView(source, R.id.tv_request_code, "field 'mTvRequestCode' and method 'onRequestCode'");
        target.mTvRequestCode = finder.castView(view, R.id.tv_request_code, "field 'mTvRequestCode'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onRequestCode();
            }
        });
        target.mEtNewPwd = finder.castView(finder.findRequiredView(source, R.id.et_new_pwd, "field 'mEtNewPwd'"), R.id.et_new_pwd, "field 'mEtNewPwd'");
        target.mEtConfirmPwd = finder.castView(finder.findRequiredView(source, R.id.et_confirm_pwd, "field 'mEtConfirmPwd'"), R.id.et_confirm_pwd, "field 'mEtConfirmPwd'");
        view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'sumbit'");
        target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.sumbit();
            }
        });
    }

    /**
     * Clears only the field references; the listeners set in bind remain on the views.
     */
    @Override public void unbind(T target) {
        target.mEtSmsCode = null;
        target.mTvRequestCode = null;
        target.mEtNewPwd = null;
        target.mEtConfirmPwd = null;
        target.mBtnSubmit = null;
    }
}
