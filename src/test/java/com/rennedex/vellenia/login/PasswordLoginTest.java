/*
 * Password login from the splash. A good phone and password open MainActivity and store the user.
 * Bad input stays on the login screen: a malformed phone fails on the client, while an unknown
 * phone and a wrong password are refused by the server. An account with its initial password is
 * shown a safety prompt, then must set a new password with an SMS code before reaching the main
 * screen.
 */
package com.rennedex.vellenia.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.data.UserData;
import com.rennedex.vellenia.login.activities.FirstRestPwdActivity;
import com.rennedex.vellenia.login.activities.LoginPwdActivity;
import com.rennedex.vellenia.main.activities.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Job: log in with phone and password; the initial password leads through the safety prompt to
 * setting a new one.
 */
public class PasswordLoginTest extends AccountTestBase {

    @Test
    public void phoneAndPasswordOpenMain() throws Exception {
        LoginPwdActivity login = startAtLogin();
        logIn(login, "13800000002", "lisi2024");
        waitForStart(login);
        // The toast is read after the start is seen, so it is the success toast.
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        next(login, MainActivity.class);
        assertTrue(UserData.getInstance().isLogin(login));
        assertEquals("李四", UserData.getInstance().getUser(login).getName());
    }

    @Test
    public void badPhoneUnknownPhoneAndWrongPasswordStayOnLogin() throws Exception {
        LoginPwdActivity login = startAtLogin();
        // Ten digits fail the client format check at once, so no wait is needed.
        logIn(login, "1380000000", "lisi2024");
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());

        // This phone passes the format check but is refused by the server, so the toast is waited
        // for.
        logIn(login, "13900000009", "lisi2024");
        waitForToast("该手机号未注册");

        logIn(login, "13800000002", "wrong-pwd");
        waitForToast("手机号或密码错误");
        // After all three attempts, no screen was started and nothing is stored.
        assertNull(shadowOf(login).peekNextStartedActivity());
        assertFalse(UserData.getInstance().isLogin(login));
    }

    @Test
    public void initialPasswordMustBeChangedWithAnSmsCode() throws Exception {
        LoginPwdActivity login = startAtLogin();
        // This account still has its initial password, which brings up the prompt.
        logIn(login, "13800000001", "1024kb");
        PopupWindow prompt = shownPopup();
        assertEquals("安全提示!", dialogTitle(prompt));
        prompt.getContentView().findViewById(R.id.tv_dialog_confirm).performClick();
        FirstRestPwdActivity reset = next(login, FirstRestPwdActivity.class);

        click(reset, R.id.tv_request_code);
        // This flow reads codes with 40 as the second argument.
        waitFor("the SMS code", () -> server.lastCode("13800000001", 40) != null);
        type(reset, R.id.et_sms_code, server.lastCode("13800000001", 40));
        type(reset, R.id.et_new_pwd, "zhang2025");
        type(reset, R.id.et_confirm_pwd, "zhang2025");
        click(reset, R.id.btn_submit);
        // Its own login after the change takes the new password.
        waitForStart(reset);
        next(reset, MainActivity.class);
        assertTrue(UserData.getInstance().isLogin(reset));
        // The initial password now gives code 1.
        assertEquals(1, loginCode("13800000001", "1024kb"));
    }
}
