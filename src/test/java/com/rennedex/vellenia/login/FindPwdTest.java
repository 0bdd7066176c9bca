/*
 * Resets a forgotten password with an SMS code and logs in with the new password. verifiedPhone
 * opens FindPwdActivity from the login and requests a code. It waits until the server has recorded
 * that code, so callers can type it. Each screen change after a server check is awaited with
 * waitForStart before next takes it.
 */
package com.rennedex.vellenia.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.login.activities.FindPwdActivity;
import com.rennedex.vellenia.login.activities.LoginPwdActivity;
import com.rennedex.vellenia.login.activities.ResetPwdActivity;
import com.rennedex.vellenia.login.activities.ResetPwdSuccessActivity;
import com.rennedex.vellenia.main.activities.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Job: a forgotten password is reset with an SMS code, then the user logs in with the new one.
 */
public class FindPwdTest extends AccountTestBase {

    private FindPwdActivity verifiedPhone(LoginPwdActivity login, String phone) {
        click(login, R.id.tv_find_pwd);
        FindPwdActivity find = next(login, FindPwdActivity.class);
        type(find, R.id.et_phone, phone);
        click(find, R.id.tv_request_code);
        // Every read of a code in this flow passes the same second argument, 30.
        waitFor("the SMS code", () -> server.lastCode(phone, 30) != null);
        return find;
    }

    @Test
    public void resetWithSmsCodeThenLogInWithTheNewPassword() throws Exception {
        LoginPwdActivity login = startAtLogin();
        FindPwdActivity find = verifiedPhone(login, "13800000002");
        // The code typed is the one the server actually issued.
        type(find, R.id.et_sms_code, server.lastCode("13800000002", 30));
        click(find, R.id.btn_next);
        waitForStart(find);
        ResetPwdActivity reset = next(find, ResetPwdActivity.class);
        type(reset, R.id.et_new_pwd, "lisi2025");
        type(reset, R.id.et_confirm_pwd, "lisi2025");
        click(reset, R.id.btn_submit);
        waitForStart(reset);
        ResetPwdSuccessActivity done = next(reset, ResetPwdSuccessActivity.class);
        // Back from the success screen opens the password login again.
        click(done, R.id.btn_back);
        LoginPwdActivity again = next(done, LoginPwdActivity.class);

        // The final login with the new password must reach MainActivity.
        logIn(again, "13800000002", "lisi2025");
        waitForStart(again);
        next(again, MainActivity.class);
    }

    @Test
    public void wrongCodeAndUnequalPasswordsAreRefused() throws Exception {
        LoginPwdActivity login = startAtLogin();
        FindPwdActivity find = verifiedPhone(login, "13800000002");
        String code = server.lastCode("13800000002", 30);
        // This always types a wrong code. If the issued code happens to be "000000", "111111" is
        // used instead; otherwise "000000".
        type(find, R.id.et_sms_code, code.equals("000000") ? "111111" : "000000");
        click(find, R.id.btn_next);
        waitForToast("验证码错误");
        // peek leaves nothing consumed, and null means the screen stayed put.
        assertNull(shadowOf(find).peekNextStartedActivity());

        // On the same screen the issued code is retried and now moves on.
        type(find, R.id.et_sms_code, code);
        click(find, R.id.btn_next);
        waitForStart(find);
        ResetPwdActivity reset = next(find, ResetPwdActivity.class);
        type(reset, R.id.et_new_pwd, "lisi2025");
        type(reset, R.id.et_confirm_pwd, "lisi2026");
        click(reset, R.id.btn_submit);
        // Unequal passwords are refused before any request, so the toast is read at once.
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(reset).peekNextStartedActivity());
    }
}
