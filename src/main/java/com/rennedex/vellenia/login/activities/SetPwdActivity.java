/*
 * Collects a password for the phone and code that start passes in, and lets the user toggle
 * agreement to the service terms. A text watcher keeps mPwd and the finish button in step with the
 * field. On finish the screen first checks agreement, then setPwd shows loading and builds a
 * RegisterReq from phone and password. onSuccess logs in with the same phone and password and adds
 * that subscription to mDisposableContainer. onLoginOK saves the user data and closes the screen.
 */
package com.rennedex.vellenia.login.activities;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.config.NetworkConfig;
import com.rennedex.vellenia.data.UserData;
import com.rennedex.vellenia.login.entities.req.LoginReq;
import com.rennedex.vellenia.login.entities.req.RegisterReq;
import com.rennedex.vellenia.login.entities.resp.LoginVO;
import com.rennedex.vellenia.login.entities.resp.RegisterVO;
import com.rennedex.vellenia.widget.H5Activity;

public class SetPwdActivity extends BaseActivity implements TextWatcher {
    TextView mTvProtocol;
    ImageView mIvProtocol;
    EditText mEtPWd;
    Button mBtnFinish;
    private String mPhone, mCode, mPwd;
    /**
     * Starts true, so finishing works without a tap on the check icon; each toggle flips it and
     * redraws the icon.
     */
    private boolean mAgreeProtocol = true;// 是否同意协议

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        mPhone = intent.getStringExtra("phone");
        mCode = intent.getStringExtra("code");
    }

    /**
     * initData reads the extras back under the same "phone" and "code" keys, so other callers must
     * use these keys; a missing extra leaves the field null.
     */
    public static void start(Context context, String phone, String code) {
        Intent intent = new Intent(context, SetPwdActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mEtPWd.addTextChangedListener(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // Draws the icon for the starting agreed state, which needs mIvProtocol to be bound
        // already.
        refreshProtocol();
    }

    private void refreshProtocol() {
        this.mIvProtocol.setImageResource(mAgreeProtocol ? R.mipmap.icon_protocol_checked : R.mipmap.icon_protocol_unchecked);
    }

    public void toggleAgreeProtocol() {
        mAgreeProtocol = !mAgreeProtocol;
        refreshProtocol();
    }

    /**
     * With agreement off, the user only sees a toast asking them to agree first.
     */
    public void onFinish() {
        if (!mAgreeProtocol) {
            toast("请先同意用户协议");
            return;
        }
        setPwd();
    }

    public void onViewClicked() {
        H5Activity.start(this, "服务协议", NetworkConfig.BASE_URL + getResources().getString(R.string.serviceAgreement));
    }

    private void setPwd() {
        showLoading();
        new RegisterReq(mPhone, mPwd);
    }

    private void onSuccess(RegisterVO registerVO) {
        showLoading();
        LoginReq loginReq = new LoginReq(mPhone, mPwd, null);
        mDisposableContainer.add(
                NetworkManager.getRequest().login(loginReq)
                        .compose(t())
                        .subscribe(this::onLoginOK, this::onError, this::onComplete));
    }

    private void onLoginOK(LoginVO loginVO) {
        UserData.getInstance().updateLoginSuccessUserInfo(this, loginVO);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_pwd;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reads the field rather than s and trims it, so a password made only of spaces counts as
        // empty.
        mPwd = mEtPWd.getText().toString().trim();
        updateNext();
    }

    private void updateNext() {
        // Example: typing two spaces gives mPwd "" and leaves the button disabled, while "a1"
        // leaves it enabled.
        mBtnFinish.setEnabled(true);
        if (mPwd.isEmpty()) {
            mBtnFinish.setEnabled(false);
        }
    }
}
