/*
 * Tests registration from its SMS step into the profile screen, and the refusals of that step. The
 * first test enters a name, sex and birthday on PerfectInfoActivity. It passes SetNameActivity's
 * result back by hand, because Robolectric does not deliver results to the caller. It stops where
 * the identity cell refuses without a company. The second test checks that a registered phone gets
 * no code and that a wrong code keeps the user on the register screen.
 */
package com.rennedex.vellenia.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.PopupWindow;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.login.activities.LoginPwdActivity;
import com.rennedex.vellenia.login.activities.PerfectInfoActivity;
import com.rennedex.vellenia.login.activities.RegisterActivity;
import com.rennedex.vellenia.login.activities.SetNameActivity;
import com.rennedex.vellenia.mine.widgets.PersonalInfoCell;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/**
 * Job: register as the code joins the screens. Nothing starts RegisterActivity (the login's
 * register link has an empty handler), so it starts the way its own start() does. Its SMS step
 * leads to PerfectInfoActivity, which fills the name (SetNameActivity), sex and birthday
 * (DatePickerPop) and loads the company list; no cell picks a company and no click sends the
 * registration, so the identity is refused and submit stays off: the join ends there.
 */
public class RegisterTest extends AccountTestBase {

    /**
     * PHONE is the unregistered phone. The second test also switches to it after the refusal.
     */
    private static final String PHONE = "13900000003";

    private static String perfectCell(PerfectInfoActivity perfect, int id) {
        return ((PersonalInfoCell) perfect.findViewById(id)).getText();
    }

    @Test
    public void smsStepThenProfileAsFarAsTheScreensGo() throws Exception {
        LoginPwdActivity login = startAtLogin();
        // login is the context, so the start is recorded on it, and next can take it from there.
        RegisterActivity.start(login, PHONE);
        RegisterActivity register = next(login, RegisterActivity.class);
        click(register, R.id.tv_request_code);
        // Register codes are read with 20 as the second argument.
        waitFor("the SMS code", () -> server.lastCode(PHONE, 20) != null);
        type(register, R.id.et_sms_code, server.lastCode(PHONE, 20));
        type(register, R.id.et_pwd, "wang2025");
        click(register, R.id.btn_next);
        waitForStart(register);
        PerfectInfoActivity perfect = next(register, PerfectInfoActivity.class);

        click(perfect, R.id.pic_name);
        SetNameActivity setName = next(perfect, SetNameActivity.class);
        type(setName, R.id.et_name, "Wang");
        click(setName, R.id.btn_save);
        // Latin letters are refused and the screen stays open.
        assertEquals("姓名只能为汉字", ShadowToast.getTextOfLatestToast());
        type(setName, R.id.et_name, "王五");
        click(setName, R.id.btn_save);
        assertTrue(setName.isFinishing());
        // The result code and intent SetNameActivity set are handed to PerfectInfoActivity. Its
        // starting intent stands as the request, as if the result had returned.
        shadowOf(perfect).receiveResult(setName.getIntent(), shadowOf(setName).getResultCode(), shadowOf(setName).getResultIntent());
        assertEquals("王五", perfectCell(perfect, R.id.pic_name));

        click(perfect, R.id.pic_sex);
        PopupWindow sexes = shownPopup();
        ListView list = sexes.getContentView().findViewById(R.id.lv_selector);
        // Position 1 is the second option, which the cell then shows as 女. The view, position and
        // id are passed so the listener sees an ordinary item click.
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals("女", perfectCell(perfect, R.id.pic_sex));

        click(perfect, R.id.pic_birthday);
        shownPopup().getContentView().findViewById(R.id.tv_confirm).performClick();
        // Confirming without scrolling keeps the picker's default of January 1 of the current
        // year. It is written without zero padding, as year-1-1.
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) + "-1-1", perfectCell(perfect, R.id.pic_birthday));

        click(perfect, R.id.pic_identity);
        assertEquals("请选择所属公司", ShadowToast.getTextOfLatestToast());
        // With no company chosen, submit stays disabled.
        assertFalse(perfect.findViewById(R.id.btn_submit).isEnabled());
    }

    @Test
    public void registeredPhoneGetsNoCodeAndAWrongCodeStops() throws Exception {
        LoginPwdActivity login = startAtLogin();
        RegisterActivity.start(login, "13800000002");
        RegisterActivity register = next(login, RegisterActivity.class);
        click(register, R.id.tv_request_code);
        waitForToast("该手机号已注册");
        // The one-argument lookup finds no code for the registered phone.
        assertNull(server.lastCode("13800000002"));

        type(register, R.id.et_phone, PHONE);
        click(register, R.id.tv_request_code);
        waitFor("the SMS code", () -> server.lastCode(PHONE, 20) != null);
        // This always types a wrong code. If the issued code is "000000", "111111" is used
        // instead.
        type(register, R.id.et_sms_code, server.lastCode(PHONE, 20).equals("000000") ? "111111" : "000000");
        type(register, R.id.et_pwd, "wang2025");
        click(register, R.id.btn_next);
        waitForToast("验证码错误");
        assertNull(shadowOf(register).peekNextStartedActivity());
    }
}
