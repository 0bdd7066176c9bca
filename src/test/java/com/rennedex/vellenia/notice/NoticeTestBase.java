/*
 * Helpers for the notice tests on top of the app test base: one brings a screen back to the front
 * by pausing and resuming it, the other asks the server synchronously for the user's unread notice
 * count.
 */
package com.rennedex.vellenia.notice;

import androidx.test.platform.app.InstrumentationRegistry;

import com.rennedex.vellenia.AppTestBase;
import com.rennedex.vellenia.base.network.NetworkManager;

abstract class NoticeTestBase extends AppTestBase {

    /** The screen comes to the front again, as when the one above it closes. */
    protected static void comeBack(android.app.Activity activity) {
        // Pause, then resume, as when the screen above closes; the resume triggers whatever the
        // screen reloads on return.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
    }

    /** The user's unread notices (bizType 2) as the server now counts them. */
    protected static long unreadNotices() {
        // Synchronous request to the server; getNoticeIsRead holds the unread notice count, as the
        // tests compare it with the number of dots.
        return NetworkManager.getRequest().getUnreadMsgCount().blockingFirst().getBody().getNoticeIsRead();
    }
}
