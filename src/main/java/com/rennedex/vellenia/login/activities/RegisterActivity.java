/*
 * Drives a sign-up screen where the user enters a phone number, an SMS code and a password, and
 * accepts an agreement before moving on. Text and checkbox listeners copy the trimmed input into
 * string fields and call updateButtons, which enables or disables the request-code and next
 * controls. requestCode validates the phone and asks the server for a code, and countDown locks
 * the request control only after that request completes. verifyCode validates the password and
 * sends phone and code for checking. On completion it hands phone and password to
 * PerfectInfoActivity.
 */
package com.rennedex.vellenia.login.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.base.network.RxHelper;
import com.rennedex.vellenia.config.NetworkConfig;
import com.rennedex.vellenia.login.entities.req.CodeReq;
import com.rennedex.vellenia.login.entities.req.VerifyReq;
import com.rennedex.vellenia.utils.RegularUtil;
import com.rennedex.vellenia.utils.ToastUtil;
import com.rennedex.vellenia.widget.H5Activity;
import com.rennedex.vellenia.widget.imageutils.Utils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class RegisterActivity extends BaseActivity implements TextWatcher, CompoundButton.OnCheckedChangeListener {

    /**
     * mPhone, mCode and mPwd mirror the trimmed text of the three inputs and are refreshed on
     * every edit. requestCode, verifyCode and updateButtons read these values rather than the
     * views.
     */
    private String mPhone = "";
    private String mCode = "";
    /**
     * COUNT feeds the tick labels in countDown, while take and the first label there use the
     * literal 120. All three must change together to keep the label in step with the number of
     * ticks.
     */
    private final int COUNT = 120;
    private String mPwd = "";
    /**
     * isChecked starts true, so the agreement counts as accepted until the checkbox reports a
     * change. isCounting is true while the countdown runs and keeps updateButtons from re-enabling
     * the request control.
     */
    private boolean isChecked = true;
    private boolean isCounting = false;

    /**
     * The phone passed here comes back in initData through the "phone" extra and prefills the
     * phone input.
     */
    public static void start(Context context, String phone) {
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }


    @Override
    protected void initListener() {
        super.initListener();
        // One watcher serves all three inputs, and afterTextChanged re-reads every field whichever
        // one changed.
        mEtPhone.addTextChangedListener(this);
        mEtCode.addTextChangedListener(this);
        mEtPWd.addTextChangedListener(this);
        mCbProtocol.setOnCheckedChangeListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // A missing extra yields null, which TextUtils.isEmpty treats as empty in requestCode and
        // updateButtons.
        mPhone = getIntent().getStringExtra("phone");
        mEtPhone.setText(mPhone);
    }


    EditText mEtPhone;
    EditText mEtCode;
    TextView mTvRequestCode;
    Button mNext;
    CheckBox mCbProtocol;
    EditText mEtPWd;

    /***
     * 请求验证码
     */
    public void requestCode() {
        // mPhone follows the input box after any edit, so a number changed by the user replaces
        // the one passed to start.
        if (TextUtils.isEmpty(mPhone)) {
            //如果手机号为空
            ToastUtil.toastLongCenter(getActivity(), "手机号不能为空");
        } else if (!RegularUtil.isMobile(mPhone)) {
            ToastUtil.toastLongCenter(getActivity(), "手机号格式不正确");
        } else {
            showLoading();
            CodeReq codeReq = new CodeReq(mPhone, 20);
            //初始化验证码请求体
            Disposable disposable = NetworkManager.getRequest()
                    .getSmsCode(codeReq)
                    .compose(this.<String>t())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            RegisterActivity.this.onRet1(s);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            RegisterActivity.this.onError1(throwable);
                        }
                    }, new Action() {
                        @Override
                        public void run() throws Exception {
                            RegisterActivity.this.onCodeOK();
                        }
                    });
            mDisposableContainer.add(disposable);
        }
    }

    private void onError1(Throwable throwable) {
        // Shows the throwable's message as-is; verifyCode reuses this handler for its failures
        // too.
        toast(throwable.getMessage());
    }

    private void onRet1(String s) {

    }


    public void onViewClicked() {
        // Builds the agreement page address by appending the serviceAgreement string resource to
        // NetworkConfig.BASE_URL.
        H5Activity.start(this, "服务协议", NetworkConfig.BASE_URL + getResources().getString(R.string.serviceAgreement));
    }

    /***
     * 开始倒计时
     */
    public void countDown() {
        // interval emits 0, 1, 2 and so on, one second apart, starting one second after
        // subscription, and take stops after the 120th tick. Labels run from "120s" at
        // subscription to COUNT-1-0 = "119s" on the first tick. The last tick shows 120-1-119 =
        // "0s", and then doOnComplete restores the control.
        final Disposable disposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .take(120)//倒计时的秒数
                .compose(RxHelper.<Long>threadChange())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        mTvRequestCode.setText(Utils.format("%ds", COUNT - 1 - aLong));
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        //这里是设置开始时的状态
                        mTvRequestCode.setText(Utils.format("%ds", 120));
                        mTvRequestCode.setTextColor(Color.parseColor("#666666"));
                        // Disabling the control here and setting isCounting means updateButtons
                        // calls during the countdown keep it disabled.
                        mTvRequestCode.setEnabled(false);
                        isCounting = true;
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        mTvRequestCode.setText("重新获取");
                        mTvRequestCode.setTextColor(Color.parseColor("#D01815"));
                        isCounting = false;
                        // Re-enabled whatever the phone input holds; the next edit passes through
                        // updateButtons again.
                        mTvRequestCode.setEnabled(true);
                    }
                }).subscribe();
        mDisposableContainer.add(disposable);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // All three values are trimmed, so input of only spaces counts as empty when enabling
        // buttons.
        mPhone = mEtPhone.getText().toString().trim();
        mCode = mEtCode.getText().toString().trim();
        mPwd = mEtPWd.getText().toString().trim();

        updateButtons();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.isChecked = isChecked;
        updateButtons();
    }

    private void updateButtons() {
        // Next starts enabled and is disabled below if any input is empty or the agreement is
        // unchecked. For example, a phone, a code and "abc123" with the box checked leave it
        // enabled.
        mNext.setEnabled(true);
        if (TextUtils.isEmpty(mPhone) || isCounting) {
            mTvRequestCode.setEnabled(false);
        } else {
            mTvRequestCode.setEnabled(true);
        }

        if (TextUtils.isEmpty(mPhone) || TextUtils.isEmpty(mCode) || TextUtils.isEmpty(mPwd) || !isChecked) {
            mNext.setEnabled(false);
        }
    }

    /**
     * 校验验证码
     */
    public void verifyCode() {
        // Only the password is validated here, with the length under 6 rejected before the
        // RegularUtil.isPassword test. An empty code is handled by updateButtons, which keeps next
        // disabled.
        if (mPwd.length() < 6) {
            ToastUtil.toastLongCenter(getActivity(), "密码位数不足");
        } else if (!RegularUtil.isPassword(mPwd)) {
            ToastUtil.toastLongCenter(getActivity(), "密码格式不正确");
        } else {
            showLoading();
            // Only phone and code go into this request; the password is carried on to
            // PerfectInfoActivity instead.
            VerifyReq verifyReq = new VerifyReq(mPhone, mCode, 20);
            Disposable disposable = NetworkManager
                    .getRequest()
                    .verifyCode(verifyReq)
                    .compose(this.<String>t())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            RegisterActivity.this.onRet(s);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            RegisterActivity.this.onError1(throwable);
                        }
                    }, new Action() {
                        @Override
                        public void run() throws Exception {
                            RegisterActivity.this.onComplete();
                        }
                    });
            mDisposableContainer.add(disposable);
        }
    }

    @Override
    public void onComplete() {
        super.onComplete();
        PerfectInfoActivity.start(this, mPwd, mPhone);
    }

    /**
     * Runs the same base completion handling as onComplete but starts the countdown instead of
     * leaving the screen. This is why the code request completes here rather than in onComplete.
     */
    protected void onCodeOK() {
        super.onComplete();
        countDown();
    }

    private void onRet(String s) {

    }

}
