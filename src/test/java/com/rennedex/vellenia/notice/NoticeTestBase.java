package com.rennedex.vellenia.notice;

import android.view.ViewGroup;

import androidx.test.platform.app.InstrumentationRegistry;

import com.rennedex.vellenia.AppTestBase;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.main.activities.MainActivity;
import com.rennedex.vellenia.main.activities.SplashActivity;

abstract class NoticeTestBase extends AppTestBase {

    /** A logged-in start: splash, skip, the main screen. */
    protected MainActivity startMain(String phone, String pwd) throws Exception {
        loginAs(phone, pwd);
        SplashActivity splash = (SplashActivity) launch();
        splash.findViewById(R.id.tv_skip).performClick();
        return next(splash, MainActivity.class);
    }

    /** Clicks the main bar's tab of that index (0 home … 4 mine). */
    protected static void tab(MainActivity main, int index) {
        ((ViewGroup) main.findViewById(R.id.bnv_navigation)).getChildAt(index).performClick();
    }

    /** The screen comes to the front again, as when the one above it closes. */
    protected static void comeBack(android.app.Activity activity) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
    }

    /** The user's unread notices (bizType 2) as the server now counts them. */
    protected static long unreadNotices() {
        return NetworkManager.getRequest().getUnreadMsgCount().blockingFirst().getBody().getNoticeIsRead();
    }
}
