/*
 * Shared steps for the login tests. startAtLogin prepares stored user data so the splash leads to
 * the password login. logIn and click type and press as a user does, idling the main looper before
 * each click. loginCode asks the server directly, bypassing the screens, whether a phone and
 * password are accepted. shownPopup, waitForToast and waitForStart poll until asynchronous UI
 * appears, so callers can then read it.
 */
package com.rennedex.vellenia.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.CheckBox;
import android.widget.EditText;

import com.rennedex.vellenia.AppTestBase;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseApplication;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.data.UserData;
import com.rennedex.vellenia.login.activities.LoginPwdActivity;
import com.rennedex.vellenia.login.entities.req.LoginReq;
import com.rennedex.vellenia.main.activities.MainActivity;
import com.rennedex.vellenia.main.activities.SplashActivity;
import com.rennedex.vellenia.mine.activities.SettingActivity;
import com.rennedex.vellenia.pay.Base64;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Objects;

/**
 * Ways into the account screens from the app's start, and the clicks, typing and waits their
 * tests share.
 */
abstract class AccountTestBase extends AppTestBase {

    /**
     * A later start of a user who accepted the agreement before and is not logged in: the splash
     * leads to the password login.
     */
    protected LoginPwdActivity startAtLogin() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        // The stored version code is written before initBaseData and before launch, so both see
        // it.
        UserData.getInstance().setversionCodePre(app, 85);
        BaseApplication.getInstance().initBaseData();
        SplashActivity splash = (SplashActivity) launch();
        // next then takes the LoginPwdActivity that the splash started.
        splash.findViewById(R.id.tv_skip).performClick();
        return next(splash, LoginPwdActivity.class);
    }

    /** Logs in on the password screen as a user does: phone, password, agreement ticked, login. */
    protected static void logIn(LoginPwdActivity login, String phone, String pwd) {
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_pwd, pwd);
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        // Only the final button goes through click. Setting text and the checkbox needs no looper
        // pass.
        click(login, R.id.btn_login);
    }

    /** Clicks a view once the main looper ran, when ButterKnife's debouncing takes clicks again. */
    protected static void click(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
    }

    /** Main screen → Mine tab → Settings. */
    protected static SettingActivity openSettings(MainActivity main) throws ReflectiveOperationException {
        // Index 4 of the tab bar is the Mine tab.
        tab(main, 4);
        tapGated(main.findViewById(R.id.mic_setting));
        return next(main, SettingActivity.class);
    }

    /** The code the server answers a password login from elsewhere (another phone), 0 for success. */
    protected static int loginCode(String phone, String pwd) {
        // The request carries the Base64 of the password's bytes, with null as the third argument.
        // blockingFirst waits on the test thread for the first answer. For example, a current
        // password gives 0, while the tests expect 1 for a replaced one.
        LoginReq req = new LoginReq(phone, Base64.encode(pwd.getBytes()), null);
        return NetworkManager.getRequest().login(req).blockingFirst().getCode();
    }

    /** The title of an app Dialog (widget.Dialog, a popup). */
    protected static String dialogTitle(PopupWindow dialog) {
        return ((TextView) dialog.getContentView().findViewById(R.id.tv_dialog_title)).getText().toString();
    }

    /** The popup shown last, once it shows. */
    protected static PopupWindow shownPopup() {
        // The newest popup must exist and be showing. It is read again after the wait to return
        // it.
        waitFor("a popup", () -> {
            PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return p != null && p.isShowing();
        });
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * setText fires text watchers but does not idle the looper. Pair it with click when the screen
     * should react.
     */
    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void waitForToast(String text) {
        // Objects.equals also covers the case where no toast has been shown yet, which is null.
        waitFor("toast " + text, () -> Objects.equals(text, ShadowToast.getTextOfLatestToast()));
    }

    protected static void waitForStart(Activity from) {
        // peek leaves the started intent in place, so a following next can still take it.
        waitFor(from.getClass().getSimpleName() + " to start a screen",
                () -> shadowOf(from).peekNextStartedActivity() != null);
    }
}
