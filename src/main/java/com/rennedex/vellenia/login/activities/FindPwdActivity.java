/*
 * First step of password recovery: the user enters a phone number and an SMS code, and the next
 * button is enabled only while both are non-empty. Requesting a code calls getSmsCode; once that
 * request completes, the request button is locked for a 120-second countdown. Next calls
 * verifyCode with the cached phone and code and, on completion, opens ResetPwdActivity for the
 * same phone. Both values are cached by afterTextChanged, so requests use the last typed text.
 */
package com.rennedex.vellenia.login.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.base.network.RxHelper;
import com.rennedex.vellenia.login.entities.req.CodeReq;
import com.rennedex.vellenia.login.entities.req.VerifyReq;
import com.rennedex.vellenia.widget.imageutils.Utils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class FindPwdActivity extends BaseActivity implements TextWatcher{

    private static final int COUNT = 120;

    public static void start(Context context) {
        Intent intent = new Intent(context, FindPwdActivity.class);
        context.startActivity(intent);
    }

    TextView mBtnNext;

    EditText mEtPhone;
    EditText mEtSmsCode;
    TextView mTvRequestCode;

    private String mCode;
    private String mPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_pwd;
    }

    /**
     * mPhone is null until the user has typed in either field, and it is passed to CodeReq as it
     * stands.
     */
    public void onRequestCode() {
        showLoading();
        final CodeReq codeReq = new CodeReq(mPhone,30);
        Disposable disposable = NetworkManager.getRequest()
                .getSmsCode(codeReq)
                .compose(this.<String>t())
                .subscribe(this::onRet1,this::onError1,this::onComplete);
        mDisposableContainer.add(disposable);
    }

    private void onError1(Throwable throwable) {
        toast(throwable.getMessage());
    }

    private void onRet1(String ret) {

    }

    /**
     * Runs as the completion callback of getSmsCode, so the cooldown starts only after the code
     * request finishes without error; errors go to onError1 instead.
     */
    @Override
    public void onComplete() {
        super.onComplete();
        countDown();
    }

    public void countDown(){
        // interval emits 0, 1, 2 … once a second and take(COUNT) stops after 120 values, so the
        // label reads 119s at the first tick and 0s at the 120th, after which doOnComplete
        // re-enables the button.
        Disposable disposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .take(COUNT)
                .compose(RxHelper.<Long>threadChange())
                .doOnNext(l -> mTvRequestCode.setText(Utils.format("%ds",COUNT - 1 - l)))
                .doOnSubscribe(disposable12 -> {
                    // Shows 120s and disables the button as soon as the countdown is subscribed,
                    // one second before the first tick.
                    mTvRequestCode.setText(Utils.format("%ds",COUNT));
                    mTvRequestCode.setTextColor(Color.parseColor("#666666"));
                    mTvRequestCode.setEnabled(false);
                })
                .doOnComplete(() -> {
                    mTvRequestCode.setText("获取验证码");
                    mTvRequestCode.setTextColor(Color.parseColor("#D01815"));
                    mTvRequestCode.setEnabled(true);
                }).subscribe();

        mDisposableContainer.add(disposable);
    }

    @Override
    protected void initView() {
        super.initView();
        // One watcher serves both fields, and the updateInput call here disables next at start
        // because both cached strings are still null.
        mEtPhone.addTextChangedListener(this);
        mEtSmsCode.addTextChangedListener(this);
        updateInput();
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both fields are re-read on every change because the callback does not say which field
        // fired.
        mPhone = mEtPhone.getText().toString();
        mCode = mEtSmsCode.getText().toString();
        updateInput();
    }

    private void updateInput(){

        boolean isNextEnable = !TextUtils.isEmpty(mPhone)
                && !TextUtils.isEmpty(mCode);

        mBtnNext.setEnabled(isNextEnable);
    }

    public void onNext(){
        final VerifyReq verifyReq = new VerifyReq(mPhone,mCode,30);
        Disposable disposable = NetworkManager.getRequest()
                .verifyCode(verifyReq)
                .compose(this.<String>t())
                .subscribe(this::onRet,this::onError,this::onVerifyOK);
        mDisposableContainer.add(disposable);
    }

    private void onRet(String ret) {

    }

    private void onVerifyOK(){
        ResetPwdActivity.start(this,mPhone);
    }
}
