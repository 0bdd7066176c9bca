/*
 * Changes the password of a signed-in user by checking the old password and a new one entered
 * twice. sumbit reads and trims all three inputs, validates them in order, and calls updatePwd,
 * which sends the new and old passwords to the server. A response value shows a confirmation toast
 * and closes the screen. Failures show the error message as a centred toast.
 */
package com.rennedex.vellenia.login.activities;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.utils.ToastUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class ResetPwdWithPwdActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, ResetPwdWithPwdActivity.class);
        context.startActivity(intent);
    }

    public void sumbit() {
        // Values are read at click time rather than watched, so the string fields hold what the
        // inputs contained at the last submit.
        mStrOldPwd = mOldPwd.getText().toString().trim();
        mStrNewPwd = mNewPwd.getText().toString().trim();
        mStrConfirmPwd = mConfirmPwd.getText().toString().trim();
        hideKeyboard();
        if (TextUtils.isEmpty(mStrOldPwd)) {
            toast("请输入旧密码");
        } else if (!mStrNewPwd.matches("\\w{6,12}")) {
            toast("密码应为6~12位数字或密码!");
        } else if (TextUtils.isEmpty(mStrNewPwd)) {
            toast("请输入新密码");
        } else if (TextUtils.isEmpty(mStrConfirmPwd)) {
            toast("请输入确认新密码");
        } else if (!mStrNewPwd.equals(mStrConfirmPwd)) {
            toast("两次密码输入不一致");
        } else {
            updatePwd();
            hideKeyboard();
        }
    }

    public void onError1(Throwable e) {
        ToastUtil.toastLongCenter(getActivity(), e.getMessage());
    }

    private void updatePwd() {
        // The keys "pwd" and "oldPwd" carry the new and old passwords.
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("pwd", mStrNewPwd);
        objectMap.put("oldPwd", mStrOldPwd);
        Disposable disposable = NetworkManager.getRequest().updatePwd(objectMap)
                .compose(this.<String>t())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        ResetPwdWithPwdActivity.this.onRet(s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures go to onError1, which shows the exception message as a long
                        // centred toast.
                        ResetPwdWithPwdActivity.this.onError1(throwable);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        ResetPwdWithPwdActivity.this.onPwdUpdated();
                    }
                });
        mDisposableContainer.add(disposable);
    }

    private void onRet(String s) {
        // The toast and finish run on the response value, which reaches the subscriber before the
        // completion callback onPwdUpdated.
        ToastUtil.toastLongCenter(getActivity(), "密码修改成功");
        finish();
    }

    @Override
    public void onComplete() {
        super.onComplete();
        updatePwd();
    }

    private void onPwdUpdated() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_pwd_with_pwd;
    }

    EditText mOldPwd;

    EditText mNewPwd;

    EditText mConfirmPwd;
    Button mSubmit;

    private String mStrOldPwd;
    private String mStrNewPwd;
    private String mStrConfirmPwd;
}
