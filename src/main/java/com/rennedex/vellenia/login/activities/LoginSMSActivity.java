/*
 * Runs phone-number plus SMS-code login and its countdown, privacy-link text and navigation. Both
 * inputs share one text watcher that copies their contents into mPhone and mCode, which the
 * validation methods and the submit-button state read. Requesting a code and submitting both start
 * with the same registration check, whose error callback continues the flow and whose completion
 * callback reports the number as unregistered. A successful code request starts a resend countdown
 * on the request button. A successful login stores the user data, then either prompts for a
 * password change or opens the main screen. Every subscription goes into mDisposableContainer.
 */
package com.rennedex.vellenia.login.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.base.network.RxHelper;
import com.rennedex.vellenia.data.UserData;
import com.rennedex.vellenia.login.entities.req.CodeReq;
import com.rennedex.vellenia.login.entities.req.LoginReq;
import com.rennedex.vellenia.login.entities.resp.LoginVO;
import com.rennedex.vellenia.main.activities.MainActivity;
import com.rennedex.vellenia.utils.RegularUtil;
import com.rennedex.vellenia.utils.ToastUtil;
import com.rennedex.vellenia.widget.Dialog;
import com.rennedex.vellenia.widget.H5Activity;
import com.rennedex.vellenia.widget.MyClickableSpan;
import com.rennedex.vellenia.widget.imageutils.Utils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class LoginSMSActivity extends BaseActivity implements TextWatcher {
    /**
     * Countdown length in seconds: 60 * 2 = 120.
     */
    private static final int COUNT = 60 * 2;
    EditText mEtPhone;
    EditText mEtSmsCode;
    TextView mTvRequestCode;
    TextView mBtnSubmit;
    CheckBox mCbAgree;
    TextView mTvPrivacy;
    TextView mTvVersion;
    private static final int NOT_REGISTERED = 0;
    private static final int REGISTERED = 1;
    /**
     * Holds the outcome of the last registration check, REGISTERED or NOT_REGISTERED.
     */
    private int mRegisterState;

    private String agreeTips = "请阅读《服务协议》与《隐私政策》及勾选";
    private String mCode;
    private String mPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sms_login;
    }

    @Override
    protected void initView() {
        super.initView();
        // Login is marked false as soon as the screen opens; it becomes true only on the
        // direct-to-main path of onLoginOK.
        UserData.getInstance().setIsLogin(LoginSMSActivity.this, false);
        //登录监听
        mEtPhone.addTextChangedListener(LoginSMSActivity.this);
        mEtSmsCode.addTextChangedListener(LoginSMSActivity.this);
        //协议
        mTvVersion.setText("当前版本：3.7.2");
        privacySetting();

        // Runs before any text is typed, so the submit button starts disabled because mPhone is
        // still null.
        updateInput();
        // The watcher is already attached, so setting the prefilled phone fires afterTextChanged,
        // which fills mPhone.
        String phone = getIntent().getStringExtra("phone");
        mEtPhone.setText(phone);
    }

    public static void start(Context context, String phone) {
        Intent starter = new Intent(context, LoginSMSActivity.class);
        starter.putExtra("phone", phone);
        context.startActivity(starter);
    }

    private void privacySetting() {
        // LinkMovementMethod is what delivers touches on the TextView to the clickable spans set
        // below.
        mTvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());//这行很重要
        String text = mTvPrivacy.getText().toString().trim();
        int xStart = text.indexOf("《用户协议》");
        int zStart = text.indexOf("《隐私政策》");

        SpannableStringBuilder style = new SpannableStringBuilder();
        //设置文字
        style.append(text);
        //设置部分文字点击事件
        MyClickableSpan x = new MyClickableSpan() {
            @Override
            public void onClick(View widget) {
                H5Activity.start(LoginSMSActivity.this, "用户协议", getResources().getString(R.string.xieyi));
            }
        };
        // The 6 is the length of the bracketed title searched for, so each span covers exactly
        // that title.
        style.setSpan(x, xStart, xStart + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        MyClickableSpan z = new MyClickableSpan() {
            @Override
            public void onClick(View widget) {
                H5Activity.start(LoginSMSActivity.this, "隐私政策", getResources().getString(R.string.zhengce));
            }
        };
        style.setSpan(z, zStart, zStart + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvPrivacy.setText(style);

        // Ticking the agreement box recomputes whether the submit button is enabled.
        mCbAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateInput();
            }
        });
    }

    //获取验证码
    public void onRequestCode() {
        if (TextUtils.isEmpty(mPhone)) {
            ToastUtil.toastLongCenter(getActivity(), "手机号不能为空");
            return;
        }
        if (!RegularUtil.isMobile(mPhone)) {
            ToastUtil.toastLongCenter(getActivity(), "手机号格式不正确");
            return;
        }

        // Loading stays visible until one of the registration-check callbacks dismisses it.
        showLoading();
        //先判断是否注册
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", mPhone);
        map.put("messageType", 10);//消息验证码10
        // In this subscription the error callback is onRegistered and the completion callback is
        // onUnregistered; onRet ignores emitted values.
        mDisposableContainer.add(NetworkManager.getRequest()
                .isRegisgtered(map)
                .compose(this.t())
                .subscribe(this::onRet, this::onRegistered, this::onUnregistered));
    }

    private void onRet(String s) {
    }

    /**
     * Reached through the error callback of the registration check, and treats that outcome as
     * registered before sending the SMS code request of type 10.
     */
    private void onRegistered(Throwable e) {
        dismissLoading();
        mRegisterState = REGISTERED;
        //发送短信验证码获取
        CodeReq codeReq = new CodeReq(mPhone, 10);
        // When this request completes, the overridden onComplete hides loading and starts the
        // countdown.
        mDisposableContainer.add(NetworkManager.getRequest()
                .getSmsCode(codeReq)
                .compose(this.t())
                .subscribe(this::onRet1, this::onError2, this::onComplete));
    }

    private void onError2(Throwable throwable) {
        toast(throwable.getMessage());
    }

    private void onUnregistered() {
        dismissLoading();
        toast("该手机号未注册");
        mRegisterState = NOT_REGISTERED;
    }

    private void onRet1(String s) {
    }

    public void onViewClicked() {
        if (TextUtils.isEmpty(mPhone)) {
            ToastUtil.toastLongCenter(getActivity(), "手机号不能为空");
            return;
        }
        if (!RegularUtil.isMobile(mPhone)) {
            ToastUtil.toastLongCenter(getActivity(), "手机号格式不正确");
            return;
        }
        if (TextUtils.isEmpty(mCode)) {
            ToastUtil.toastLongCenter(getActivity(), "验证码不能为空");
            return;
        }

        // Runs last, after the phone and code checks, so a missing agreement is reported only once
        // both inputs are valid.
        if (!agree()) {
            ToastUtil.toastLongCenter(getActivity(), agreeTips);
            return;
        }
        showLoading();
        //手机号+验证码
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", mPhone);
        map.put("messageType", 10);//消息验证码10
        // Same check as onRequestCode; the error callback here goes on to log in instead of
        // sending a code.
        mDisposableContainer.add(NetworkManager.getRequest()
                .isRegisgtered(map)
                .compose(this.t())
                .subscribe(this::onRet, this::onRegisteredLogin, this::onUnregisteredLogin));
    }

    private void onRegisteredLogin(Throwable s) {
        // Logs in with the phone and SMS code; the middle argument is null.
        LoginReq req = new LoginReq(mPhone, null, mCode);
        mDisposableContainer.add(NetworkManager.getRequest()
                .login(req)
                .compose(this.t())
                .subscribe(this::onLoginOK, this::onError1));
    }

    private void onError1(Throwable throwable) {
        dismissLoading();
        toast("验证码错误");
    }

    private void onUnregisteredLogin() {
        dismissLoading();
        toast("该手机号未注册");
        mRegisterState = NOT_REGISTERED;
    }

    private void onLoginOK(LoginVO vo) {
        dismissLoading();
        UserData.getInstance().updateLoginSuccessUserInfo(this, vo);
        // A simple-password flag of 1 shows the password-change dialog, and login stays marked
        // false on that path.
        if (vo.getSimplePwd() == 1) {
            //弹窗
            modifyPwdPop();
        } else {
            UserData.getInstance().setIsLogin(LoginSMSActivity.this, true);
            // 直接进首页
            MainActivity.start(this);
            finish();
        }
    }

    private void modifyPwdPop() {
        // Closing the dialog opens the first-reset-password screen with the phone currently in the
        // input.
        Dialog.Builder.create(this).title("安全提示!").message("您的密码为初始密码,为了您的\n账号安全,请立即修改密码").confirm("确定").confirmColor(getResources().getColor(R.color.main_blue)).onDismiss(() -> FirstRestPwdActivity.start(getActivity(), mEtPhone.getText().toString())).build().show(mCustomNavBar.getRootView());
    }

    public void onMTvRegisterClicked() {
    }

    public void onPwdLoginClicked() {
        finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    private void updateInput() {
        // TextUtils.isEmpty treats null as empty, so the button is enabled only when both fields
        // hold text and the box is ticked.
        boolean enabled = !TextUtils.isEmpty(mPhone) && !TextUtils.isEmpty(mCode) && agree();
        mBtnSubmit.setEnabled(enabled);
    }

    /**
     * Passed as the completion callback of the SMS code request, so the countdown starts only
     * after that request completes.
     */
    @Override
    public void onComplete() {
        super.onComplete();
        dismissLoading();
        countDown();
    }

    public void countDown() {
        // With COUNT 120, subscribing shows "120s" at once; interval then emits 0..119 once a
        // second, showing 119s down to 0s, and take(120) ends the stream so doOnComplete
        // re-enables the button.
        Disposable subscribe = Observable.interval(1, TimeUnit.SECONDS)
                .take(COUNT)
                .compose(RxHelper.threadChange())
                .doOnNext(aLong -> {
                    // aLong counts from 0, so the first tick shows COUNT - 1.
                    mTvRequestCode.setText(Utils.format("%ds", COUNT - 1 - aLong));
                })
                .doOnSubscribe(disposable -> {
                    // Disabling the view stops new code requests while the countdown runs.
                    mTvRequestCode.setText(Utils.format("%ds", COUNT));
                    mTvRequestCode.setTextColor(Color.parseColor("#666666"));
                    mTvRequestCode.setEnabled(false);
                })
                .doOnComplete(() -> {
                    mTvRequestCode.setText("重新获取");
                    mTvRequestCode.setTextColor(Color.parseColor("#D01815"));
                    mTvRequestCode.setEnabled(true);
                })
                .subscribe();
        mDisposableContainer.add(subscribe);

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both inputs share this watcher, so each edit re-reads both fields rather than using the
        // Editable passed in.
        mPhone = mEtPhone.getText().toString();
        mCode = mEtSmsCode.getText().toString();
        updateInput();
    }

    private boolean agree() {
        return mCbAgree.isChecked();
    }

    public void onFindPwd() {
        FindPwdActivity.start(this);
    }
}
