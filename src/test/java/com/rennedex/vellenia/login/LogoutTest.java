/*
 * Covers three routes back to the login screen. The first is logging out from Settings. The second
 * is a token the server no longer accepts, either because the server was replaced or a second
 * login took over. The third is a chat login of the same user from elsewhere. After each, the
 * stored login state must be cleared. chatLoginElsewhere posts to the server's chat endpoint with
 * OkHttp, outside the app, to act as the other device.
 */
package com.rennedex.vellenia.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.PopupWindow;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.data.UserData;
import com.rennedex.vellenia.login.activities.LoginPwdActivity;
import com.rennedex.vellenia.main.activities.MainActivity;
import com.rennedex.vellenia.mine.activities.SettingActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import server.StubServer;

/**
 * Job: the way back to the login screen: logging out from Settings, a token the server no longer
 * takes, and a login of the same account on another device.
 */
public class LogoutTest extends AccountTestBase {

    /**
     * This is the context used for every UserData read here.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The chat service sees a login of the same chat user on another phone. */
    private void chatLoginElsewhere(String userId) throws Exception {
        // The body is built by concatenation, so userId is placed into the JSON as is.
        String body = "{\"user\":\"" + userId + "\",\"pwd\":\"any\"}";
        Request chatLogin = new Request.Builder().url(host() + "/chat/login")
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
        // try-with-resources closes the response.
        try (Response r = new OkHttpClient().newCall(chatLogin).execute()) {
            assertTrue(r.isSuccessful());
        }
    }

    @Test
    public void logOutFromSettings() throws Exception {
        loginAs("13800000002", "lisi2024");
        SettingActivity settings = openSettings(startLoggedIn());
        tapGated(settings.findViewById(R.id.pic_exit));
        PopupWindow prompt = shownPopup();
        assertEquals("退出登录?", dialogTitle(prompt));
        // Confirming must finish Settings, start the login, and clear the token to "" and the user
        // to null.
        prompt.getContentView().findViewById(R.id.tv_dialog_confirm).performClick();
        LoginPwdActivity login = next(settings, LoginPwdActivity.class);
        assertTrue(settings.isFinishing());
        assertFalse(UserData.getInstance().isLogin(app));
        assertEquals("", UserData.getInstance().getToken(app));
        assertNull(UserData.getInstance().getUser(app));
        assertFalse(login.isFinishing());
    }

    /** The main screen's requests are refused: it shows RxHelper's message and opens the login. */
    private void failsBackToLogin(MainActivity main) {
        // This polls the text of every view in the main window until the message shows.
        waitFor("请重新登录 on the main screen",
                () -> texts(main.getWindow().getDecorView()).contains("请重新登录"));
        next(main, LoginPwdActivity.class);
        assertFalse(UserData.getInstance().isLogin(app));
    }

    @Test
    public void unknownOrReplacedTokenLeadsBackToLogin() throws Exception {
        // The server restarted and forgot its tokens: it answers 401.
        loginAs("13800000002", "lisi2024");
        // The port is kept so the app still reaches the same address. A new StubServer starts with
        // no tokens.
        int port = server.getPort();
        server.stop();
        // The shared field is reassigned, so later calls such as loginAs use the new instance.
        server = new StubServer();
        server.start(port);
        failsBackToLogin(startLoggedIn());

        // A login to the same account elsewhere replaced this start's token: it answers -1009.
        loginAs("13800000002", "lisi2024");
        // Code 0 confirms that the second login was accepted.
        assertEquals(0, loginCode("13800000002", "lisi2024"));
        failsBackToLogin(startLoggedIn());
    }

    @Test
    public void loginOnAnotherDeviceShowsTheDialog() throws Exception {
        loginAs("13800000002", "lisi2024");
        MainActivity main = startLoggedIn();
        // Once this phone is in the chat (MainActivity logs "环信登录成功"), the account logs in
        // to the chat elsewhere.
        waitFor("the chat login",
                () -> ShadowLog.getLogs().stream().anyMatch(l -> "环信登录成功".equals(l.msg)));
        // "1002" is the chat user the test uses for this account.
        chatLoginElsewhere("1002");
        waitForStart(main);
        next(main, LoginPwdActivity.class);
        // The dialog appears after the login screen starts, so shownPopup waits for it.
        PopupWindow dialog = shownPopup();
        assertEquals("您的账号在别处登录", dialogTitle(dialog));
        assertFalse(UserData.getInstance().isLogin(app));
    }
}
