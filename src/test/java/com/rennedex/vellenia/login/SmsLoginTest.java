/*
 * Logs in with an SMS code from the password login's "SMS login". openSmsLogin ticks the
 * agreement, so submit is never blocked by it. Codes the server issued are read back and typed. An
 * unknown phone is refused before any code exists, and a wrong code leaves the user logged out on
 * the same screen.
 */
package com.rennedex.vellenia.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.data.UserData;
import com.rennedex.vellenia.login.activities.LoginPwdActivity;
import com.rennedex.vellenia.login.activities.LoginSMSActivity;
import com.rennedex.vellenia.main.activities.MainActivity;

import org.junit.Test;

/**
 * Job: log in with an SMS code, from the password login's "SMS login".
 */
public class SmsLoginTest extends AccountTestBase {

    private LoginSMSActivity openSmsLogin() throws Exception {
        LoginPwdActivity login = startAtLogin();
        click(login, R.id.tv_sms_login);
        LoginSMSActivity sms = next(login, LoginSMSActivity.class);
        ((CheckBox) sms.findViewById(R.id.cb_agree)).setChecked(true);
        return sms;
    }

    @Test
    public void smsCodeLogsIn() throws Exception {
        LoginSMSActivity sms = openSmsLogin();
        type(sms, R.id.et_phone, "13800000002");
        click(sms, R.id.tv_request_code);
        // This flow reads codes with 10 as the second argument.
        waitFor("the SMS code", () -> server.lastCode("13800000002", 10) != null);
        // The request button turns off while the countdown runs. That confirms the screen accepted
        // the request.
        waitFor("the countdown", () -> !sms.findViewById(R.id.tv_request_code).isEnabled());
        type(sms, R.id.et_sms_code, server.lastCode("13800000002", 10));
        click(sms, R.id.btn_submit);
        waitForStart(sms);
        next(sms, MainActivity.class);
        assertTrue(UserData.getInstance().isLogin(sms));
        // The stored user's phone must be the one that logged in.
        assertEquals("13800000002", UserData.getInstance().getUser(sms).getPhone());
    }

    @Test
    public void unknownPhoneGetsNoCodeAndAWrongCodeIsRefused() throws Exception {
        LoginSMSActivity sms = openSmsLogin();
        type(sms, R.id.et_phone, "13900000009");
        click(sms, R.id.tv_request_code);
        waitForToast("该手机号未注册");
        // No code was recorded for the unknown phone.
        assertNull(server.lastCode("13900000009"));

        type(sms, R.id.et_phone, "13800000002");
        click(sms, R.id.tv_request_code);
        waitFor("the SMS code", () -> server.lastCode("13800000002", 10) != null);
        String code = server.lastCode("13800000002", 10);
        // This always types a wrong code. If the issued code is "000000", "111111" is used
        // instead.
        type(sms, R.id.et_sms_code, code.equals("000000") ? "111111" : "000000");
        click(sms, R.id.btn_submit);
        waitForToast("验证码错误");
        assertNull(shadowOf(sms).peekNextStartedActivity());
        // After the refusal, nothing was started and no login is stored.
        assertFalse(UserData.getInstance().isLogin(sms));
    }
}
