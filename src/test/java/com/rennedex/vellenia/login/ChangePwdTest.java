/*
 * Changes the password from Settings using the old one, then asks the server directly which
 * password logs in. Client-side checks are asserted right after submit. The wrong-old-password
 * refusal comes from the server, so it is waited for.
 */
package com.rennedex.vellenia.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.login.activities.ResetPwdWithPwdActivity;
import com.rennedex.vellenia.mine.activities.SettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Job: change the password from Settings with the old one.
 */
public class ChangePwdTest extends AccountTestBase {

    private ResetPwdWithPwdActivity openChangePwd() throws Exception {
        // The login is stored before the app starts, so startLoggedIn opens the main screen.
        loginAs("13800000002", "lisi2024");
        SettingActivity settings = openSettings(startLoggedIn());
        tapGated(settings.findViewById(R.id.pic_modify_pwd));
        return next(settings, ResetPwdWithPwdActivity.class);
    }

    private static void fill(ResetPwdWithPwdActivity change, String old, String pwd, String confirm) {
        type(change, R.id.et_old_pwd, old);
        type(change, R.id.et_new_pwd, pwd);
        type(change, R.id.et_confirm_pwd, confirm);
        // Submit goes through click, so the looper idles first.
        click(change, R.id.btn_submit);
    }

    @Test
    public void newPasswordReplacesTheOld() throws Exception {
        ResetPwdWithPwdActivity change = openChangePwd();
        fill(change, "lisi2024", "lisi2025", "lisi2025");
        // Success closes the screen after the asynchronous request, so the test waits for that
        // before reading the toast.
        waitFor("the screen to close", change::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // The new password gives code 0, and the replaced one gives 1.
        assertEquals(0, loginCode("13800000002", "lisi2025"));
        assertEquals(1, loginCode("13800000002", "lisi2024"));
    }

    @Test
    public void wrongOldPasswordAndBadNewPasswordsAreRefused() throws Exception {
        ResetPwdWithPwdActivity change = openChangePwd();
        fill(change, "lisi2024", "abc", "abc");
        // Three characters fail the length check before any request, so the toast is already
        // there.
        assertEquals("密码应为6~12位数字或密码!", ShadowToast.getTextOfLatestToast());
        fill(change, "lisi2024", "lisi2025", "lisi2026");
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());

        fill(change, "wrong-old", "lisi2025", "lisi2025");
        waitForToast("原密码错误");
        assertFalse(change.isFinishing());
        // After the refused change the old password still logs in, so the server record did not
        // change.
        assertEquals(0, loginCode("13800000002", "lisi2024"));
    }
}
