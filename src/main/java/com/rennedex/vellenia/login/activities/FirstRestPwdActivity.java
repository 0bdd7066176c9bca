/*
 * Resets the password for a phone number passed in the phone extra, then signs in with the new
 * password. The user can request an SMS code, which starts a 120-second resend cooldown once the
 * request completes. Submitting checks the new and confirm fields, then sends the phone, code and
 * password to firstResetPwd. On completion it logs in with the Base64-encoded password. A
 * successful login stores the returned user info, marks the user as logged in and replaces this
 * screen with MainActivity.
 */
package com.rennedex.vellenia.login.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.base.network.RxHelper;
import com.rennedex.vellenia.data.UserData;
import com.rennedex.vellenia.login.entities.req.CodeReq;
import com.rennedex.vellenia.login.entities.req.LoginReq;
import com.rennedex.vellenia.login.entities.req.VerifyReq;
import com.rennedex.vellenia.login.entities.resp.LoginVO;
import com.rennedex.vellenia.main.activities.MainActivity;
import com.rennedex.vellenia.pay.Base64;
import com.rennedex.vellenia.widget.imageutils.Utils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class FirstRestPwdActivity extends BaseActivity {


    private static final int COUNT = 120;

    /**
     * initView reads the phone back from this extra, so launching the activity without the extra
     * leaves mPhone null.
     */
    public static void start(Context context, String phone) {
        Intent intent = new Intent(context, FirstRestPwdActivity.class);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    EditText mEtSmsCode;
    TextView mTvRequestCode;
    EditText mEtNewPwd;
    EditText mEtConfirmPwd;
    Button mBtnSubmit;

    private String mCode;
    private String mStrNewPwd;
    private String mStrConfirmPwd;
    private String mPhone;

    public void onRequestCode() {
        showLoading();
        final CodeReq codeReq = new CodeReq(mPhone,40);
        Disposable disposable = NetworkManager.getRequest()
                .getSmsCode(codeReq)
                .compose(this.<String>t())
                .subscribe(this::onRet1,this::onError1,this::onComplete);
        mDisposableContainer.add(disposable);
    }

    private void onError1(Throwable throwable) {
        toast(throwable.getMessage());
        hideError();
    }

    private void onRet1(String ret) {
        hideError();
    }

    /**
     * This is the completion callback for both the code request and the login in onVerifyOK, so
     * each of them starts the countdown after super.onComplete.
     */
    @Override
    public void onComplete() {
        super.onComplete();
        countDown();
    }

    public void countDown(){
        // 120 ticks a second apart: the label shows 120s on subscribe, 119s at the first tick and
        // 0s at the last, and then doOnComplete re-enables the button.
        Disposable disposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .take(COUNT)
                .compose(RxHelper.<Long>threadChange())
                .doOnNext(l -> mTvRequestCode.setText(Utils.format("%ds",COUNT - 1 - l)))
                .doOnSubscribe(disposable12 -> {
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
        mPhone = getIntent().getStringExtra("phone");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_first_rest_pwd;
    }
    public void sumbit(){
        // All three inputs are trimmed, so ' abc123 ' is checked and sent as 'abc123'; the code
        // itself is not validated here.
        mCode = mEtSmsCode.getText().toString().trim();
        mStrNewPwd = mEtNewPwd.getText().toString().trim();
        mStrConfirmPwd = mEtConfirmPwd.getText().toString().trim();

        hideKeyboard();

        // The whole trimmed password must be 6 to 12 word characters (letters, digits or
        // underscore): 'abc12' fails at 5 characters, while 'abc_123' passes.
        if(!mStrNewPwd.matches("\\w{6,12}")){
            toast("密码应为6~12位数字或密码!");
            return;
        }
        if(TextUtils.isEmpty(mStrNewPwd)){
            toast("请输入新密码");
            return;
        }

        if(TextUtils.isEmpty(mStrConfirmPwd)){
            toast("请输入确认新密码");
            return;
        }

        // Only an equal pair reaches the request, so sending mStrConfirmPwd is the same as sending
        // the new password.
        if(!mStrNewPwd.equals(mStrConfirmPwd)) {
            toast("两次密码输入不一致");
            return;
        }

        final VerifyReq verifyReq = new VerifyReq(mPhone,mCode,40,mStrConfirmPwd);
        Disposable disposable = NetworkManager.getRequest()
                .firstResetPwd(verifyReq)
                .compose(this.<String>t())
                .subscribe(this::onRet,this::onError,this::onVerifyOK);
        mDisposableContainer.add(disposable);
    }

    /**
     * Shows any non-empty string the server returns; an empty one is ignored.
     */
    private void onRet(String ret){
        if(TextUtils.isEmpty(ret)){
            return;
        }
        toast(ret);
    }

    private void onVerifyOK(){
        toast("重置成功!");
        // Logs in with the password just set, Base64-encoded from its bytes in the platform
        // default charset; the third field is left null.
        final LoginReq loginReq = new LoginReq(mPhone, Base64.encode(mStrConfirmPwd.getBytes()),null);
        Disposable disposable = NetworkManager.getRequest()
                .login(loginReq)
                .compose(this.<LoginVO>t())
                .subscribe(this::onSuccess,this::onError,this::onComplete);
        mDisposableContainer.add(disposable);
    }
    private void onSuccess(LoginVO loginVO){
        // User info is stored and the login flag set before MainActivity starts, and finish
        // removes this screen from the back stack.
        UserData.getInstance().updateLoginSuccessUserInfo(this,loginVO);
        UserData.getInstance().setIsLogin(this,true);
        MainActivity.start(this);
        finish();
    }
}
