/*
 * Lets a user set a new password for the phone number passed in the "phone" extra. Both inputs
 * feed afterTextChanged, which stores their raw text and enables submit only while both are
 * non-empty. onSubmit compares the two and sends the password and phone to findPwd. A response
 * value opens ResetPwdSuccessActivity.
 */
package com.rennedex.vellenia.login.activities;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.network.NetworkManager;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class ResetPwdActivity extends BaseActivity implements TextWatcher {

    public static void start(Context context, String phone) {
        Intent intent = new Intent(context, ResetPwdActivity.class);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();
        // Stored only to be sent with the new password; no input on this screen shows it.
        mPhone = getIntent().getStringExtra("phone");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_pwd;
    }

    @Override
    protected void initView() {
        super.initView();
        mNewPwd.addTextChangedListener(this);
        mConfirmPwd.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The text is not trimmed, so spaces count as content for enabling submit and are sent as
        // part of the password.
        mPwd = mNewPwd.getText().toString();
        mConfirm = mConfirmPwd.getText().toString();
        updateNext();
    }

    private void updateNext() {
        mBtnSubmit.setEnabled(!TextUtils.isEmpty(mPwd) && !TextUtils.isEmpty(mConfirm));
    }

    EditText mNewPwd;
    EditText mConfirmPwd;
    Button mBtnSubmit;

    private String mPwd;
    private String mConfirm;
    private String mPhone;

    public void onSubmit() {
        // The comparison is exact: "abc123" and "abc123 " differ and are rejected with a toast.
        if (!mPwd.equals(mConfirm)) {
            toast("两次密码输入不一致");
        } else {
            // The request body is a plain map with the keys "pwd" and "phone".
            Map<String, String> map = new HashMap<>();
            map.put("pwd", mPwd);
            map.put("phone", mPhone);
            Disposable disposable = NetworkManager.getRequest()
                    .findPwd(map)
                    .compose(this.<String>t())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            ResetPwdActivity.this.onRet(s);
                        }
                    }, this::onError, this::onComplete);
            mDisposableContainer.add(disposable);
        }
    }

    private void onRet(String s) {
        // Navigation happens on the response value, not on completion; onComplete below only runs
        // the base handling.
        ResetPwdSuccessActivity.start(this);
    }

    @Override
    public void onComplete() {
        super.onComplete();

    }
}
