/*
 * Password login screen: the phone field, the password field and the agreement checkbox together
 * decide whether the login button is enabled. Tapping login first asks the server whether the
 * phone is registered and only then sends the login request. The path runs onLoginClicked, then
 * isRegisgtered, then onRegistered (wired as the error callback), then login, then onSuccess,
 * which either opens the main screen or forces a password-change prompt. mPhone and mPwd are
 * shared state: afterTextChanged refreshes them, and the click and network handlers read them.
 * start clears the stored session before launching, and initView closes every other activity.
 */
package com.rennedex.vellenia.login.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.data.UserData;
import com.rennedex.vellenia.login.entities.req.LoginReq;
import com.rennedex.vellenia.login.entities.resp.LoginVO;
import com.rennedex.vellenia.main.activities.MainActivity;
import com.rennedex.vellenia.manager.ActivitiesManager;
import com.rennedex.vellenia.pay.Base64;
import com.rennedex.vellenia.utils.RegularUtil;
import com.rennedex.vellenia.utils.ToastUtil;
import com.rennedex.vellenia.widget.Dialog;
import com.rennedex.vellenia.widget.H5Activity;
import com.rennedex.vellenia.widget.MyClickableSpan;

import java.util.HashMap;

public class LoginPwdActivity extends BaseActivity implements TextWatcher {
    EditText mEtPhone;
    EditText mEtPwd;
    TextView mBtnLogin;
    CheckBox mCbAgree;
    TextView mTvPrivacy;
    TextView mTvVersion;

    private String agreeTips = "请阅读《用户协议》与《隐私政策》及勾选";
    private String mPhone;
    private String mPwd;

    /**
     * Set from the "disconnected" extra in initData and read later by showDisconnectedDialog.
     */
    private boolean disConnected;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pwd_login;
    }

    /**
     * Clears the alias and the stored session before launching. NEW_TASK allows a non-activity
     * context to call this, and CLEAR_TOP removes any activities above an existing instance.
     */
    public static void start(Context context) {
        UserData.getInstance().removeAlia(context);
        UserData.getInstance().exit(context);

        Intent intent = new Intent(context, LoginPwdActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Same as start(Context), but the flag it passes makes this screen show the "logged in
     * elsewhere" dialog.
     */
    public static void start(Context context, boolean ifForward) {
        UserData.getInstance().removeAlia(context);
        UserData.getInstance().exit(context);

        Intent intent = new Intent(context, LoginPwdActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("disconnected", ifForward);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();
        // The user stays marked as logged out until onSuccess sets the flag back to true.
        UserData.getInstance().setIsLogin(this, false);
        disConnected = getIntent().getBooleanExtra("disconnected", false);
        mTvVersion.setText("当前版本：3.7.2");
        privacySetting();
    }
    /* 政策协议 */
    private void privacySetting() {
        // Without LinkMovementMethod, touches on the TextView never reach the clickable spans.
        mTvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        String s = mTvPrivacy.getText().toString().trim();
        int indexXieYi = s.indexOf("《用户协议》");
        int indexZhengCe = s.indexOf("《隐私政策》");
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(s);
        spannableString.setSpan(new MyClickableSpan() {
            @Override
            public void onClick(View widget) {
                H5Activity.start(LoginPwdActivity.this, "用户协议", getResources().getString(R.string.xieyi));
            }
        }, indexXieYi, indexXieYi + 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new MyClickableSpan() {
            @Override
            public void onClick(View widget) {
                H5Activity.start(LoginPwdActivity.this, "隐私政策", getResources().getString(R.string.zhengce));
            }
        }, indexZhengCe, indexZhengCe + 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        mTvPrivacy.setText(spannableString);
        // Toggling the checkbox fires no text change, so this listener repeats the enablement rule
        // from afterTextChanged.
        mCbAgree.setOnCheckedChangeListener((buttonView, isChecked) -> {
            boolean ifEmpty = TextUtils.isEmpty(mPhone) || TextUtils.isEmpty(mPwd) || !agree();
            mBtnLogin.setEnabled(!ifEmpty);
        });
    }

    @Override
    protected void initView() {
        super.initView();
        ActivitiesManager.getInstance().popAllActivityExcept(getClass());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setLightStatusBar();
        }
        backGone();
        mEtPhone.addTextChangedListener(this);
        mEtPwd.addTextChangedListener(this);
        // Posting defers the dialog until the view's queue runs it, so show(mBtnLogin) has an
        // attached view to anchor to.
        mEtPhone.post(() -> {
            showDisconnectedDialog();
        });
        UserData.getInstance().setversionCodePre(getActivity(), 85);
    }

    private void showDisconnectedDialog() {
        if (disConnected) {
            Dialog.Builder.create(this)
                    .title("您的账号在别处登录")
                    .confirm("确定")
                    .confirmColor(getResources().getColor(R.color.main_red))
                    .build()
                    .show(mBtnLogin);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stored token is cleared on every creation, which matches the session cleanup done in
        // start.
        UserData.getInstance().setToken(this, "");
    }

    public void onMTvSmsLoginClicked() {
        // mPhone is null if nothing has been typed yet.
        LoginSMSActivity.start(this,mPhone);
    }

    public void onMTvRegisterClicked() {
    }

    public void onMTvFindPwdClicked() {
        FindPwdActivity.start(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both fields share this watcher, so both are reread whatever field changed.
        mPhone = mEtPhone.getText().toString();
        mPwd = mEtPwd.getText().toString();
        boolean ifEmpty = TextUtils.isEmpty(mPhone) || TextUtils.isEmpty(mPwd) || !agree();
        mBtnLogin.setEnabled(!ifEmpty);
    }

    /**
     * The button is enabled only when both fields are non-empty and the box is checked. The phone
     * format and the agreement are still checked here before any request goes out.
     */
    public void onLoginClicked() {
        if (!RegularUtil.isMobile(mPhone)) {
            ToastUtil.toastLongCenter(getActivity(), "手机号格式不正确");
            return;
        }
        if (!agree()) {
            ToastUtil.toastLongCenter(getActivity(), agreeTips);
            return;
        }
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", mPhone);
        map.put("messageType", 10);
        // When the check completes without an error, onUnregistered runs. When it signals an
        // error, onRegistered continues to the login request. Emitted items go to onRet. Both
        // terminal paths dismiss the loading indicator.
        mDisposableContainer.add(NetworkManager.getRequest()
                .isRegisgtered(map)
                .compose(t())
                .subscribe(this::onRet, this::onRegistered, this::onUnregistered)
        );
    }

    private void onRet(String ret) {

    }

    private void onRegistered(Throwable t) {
        dismissLoading();
        // The password bytes are Base64-encoded before being put in the request, and the third
        // LoginReq argument is null.
        String pwdEncode = Base64.encode(mPwd.getBytes());
        LoginReq req = new LoginReq(mPhone, pwdEncode, null);
        mDisposableContainer.add(NetworkManager.getRequest()
                .login(req)
                .compose(t())
                .subscribe(this::onSuccess, this::onError, this::onComplete)
        );
    }

    private void onUnregistered() {
        dismissLoading();
        toast("该手机号未注册");
    }

    /**
     * User info is stored before the branch, so it is saved on both paths. If the password equals
     * a fixed literal or equals the phone number, the prompt is shown instead, and isLogin is not
     * set and the screen is not finished.
     */
    public void onSuccess(LoginVO loginVO) {
        UserData.getInstance().updateLoginSuccessUserInfo(this, loginVO);
        if ("1024kb".equals(mEtPwd.getText().toString()) ||
                TextUtils.equals(mEtPhone.getText().toString(), mEtPwd.getText().toString())) {
            modifyPwdPop();
        } else {
            ToastUtil.toastLongCenter(getActivity(), "登录成功");
            UserData.getInstance().setIsLogin(this, true);
            MainActivity.start(this);
            finish();
        }
    }

    /**
     * Dismissing the dialog by any means opens FirstRestPwdActivity with the phone currently in
     * the field.
     */
    private void modifyPwdPop() {
        Dialog.Builder.create(this)
                .title("安全提示!")
                .message("您的密码为初始密码,为了您的\n账号安全,请立即修改密码")
                .confirm("确定")
                .confirmColor(getResources().getColor(R.color.main_blue))
                .onDismiss(() -> FirstRestPwdActivity.start(getActivity(), mEtPhone.getText().toString()))
                .build()
                .show(mCustomNavBar.getRootView());
    }

    @Override
    protected void onBack(View v) {
        // After the base back handling, every tracked activity is popped. This screen is the only
        // one left after initView.
        super.onBack(v);
        ActivitiesManager.getInstance().popAllActivity();
    }

    private boolean agree() {
        return mCbAgree.isChecked();
    }
}
