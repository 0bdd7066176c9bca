/*
 * Covers the notices from two entry points. The bell on the main screen opens the notice list,
 * where reading a notice clears its unread dot and lowers the server's unread count; a refresh
 * then shows the new read state. A push click is handled by Umeng's custom action, which starts no
 * screen for one payload and the notice list for another. There, a notice that links to a document
 * fetches it and opens its text detail.
 */
package com.rennedex.vellenia.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.home.activities.NoticeDetailActivity;
import com.rennedex.vellenia.main.activities.MainActivity;
import com.rennedex.vellenia.main.activities.NoticeActivity;
import com.rennedex.vellenia.partyschool.activities.TextDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

public class NoticeTest extends NoticeTestBase {

    @Test
    public void bellListsNoticesAndReadingOneClearsItsDotAndTheCount() throws Exception {
        MainActivity main = startMain("13800000001", "1024kb");
        // The bell sits on the main screen once tab 4 is shown; it is clicked directly, since it
        // is not behind the click gate.
        tab(main, 4);
        main.findViewById(R.id.iv_msg).performClick();
        NoticeActivity notices = next(main, NoticeActivity.class);
        ListView list = notices.findViewById(R.id.lv_list);
        waitFor("the notices", () -> texts(list).contains("关于开展主题党日活动的通知"));
        // Rows 1 and 3 are fixed rows of the served list: row 1 is unread and shows its dot, row 3
        // is read and shows none, and three notices start unread.
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.cv_notice).getVisibility());
        assertEquals(View.GONE, list.getChildAt(3).findViewById(R.id.cv_notice).getVisibility());
        assertEquals(3, unreadNotices());

        // Position 1 is clicked with no view; the list's handler works from the position alone,
        // and reading the notice tells the server it was read.
        list.performItemClick(null, 1, 0);
        NoticeDetailActivity detail = next(notices, NoticeDetailActivity.class);
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(List.of("关于开展主题党日活动的通知", "2026-12-13 10:00:00")));
        waitFor("the server's count", () -> unreadNotices() == 2);

        // Back on the list and pulled again: the server's read state shows.
        comeBack(notices);
        ((SmartRefreshLayout) notices.findViewById(R.id.refresh_layout)).autoRefresh();
        waitFor("the reloaded list", () -> list.getChildCount() > 1 && texts(list).contains("关于开展主题党日活动的通知"));
        // Only the notice that was read loses its dot; row 0 is still unread.
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.cv_notice).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.cv_notice).getVisibility());
    }

    @Test
    public void pushClickOpensTheListUnlessItsColumnIsHiddenAndALinkOpensItsDocument() throws Exception {
        // Only the login is done, without starting the main screen, since a push click runs from
        // the application context.
        loginAs("13800000001", "1024kb");
        Application app = RuntimeEnvironment.getApplication();
        // A push with docType 1 and column -1009 starts no screen.
        PushAgent.getInstance(app).getNotificationClickHandler().dealWithCustomAction(app, push("{\"docType\":\"1\",\"column\":\"-1009\"}"));
        assertNull(shadowOf(app).getNextStartedActivity());

        // A push with docType 2 starts the notice list; the started intent is then launched for
        // real so the list loads.
        PushAgent.getInstance(app).getNotificationClickHandler().dealWithCustomAction(app, push("{\"docType\":\"2\",\"targetId\":\"7102\"}"));
        Intent opened = shadowOf(app).getNextStartedActivity();
        NoticeActivity notices = start(NoticeActivity.class, opened);
        ListView list = notices.findViewById(R.id.lv_list);
        waitFor("the notices", () -> texts(list).contains("党费缴纳提醒"));

        // 公司召开年度工作会议 links to document 5001, which is fetched and opened.
        list.performItemClick(null, 4, 0);
        waitFor("the document", () -> {
            Intent next = shadowOf(notices).peekNextStartedActivity();
            return next != null && TextDetailActivity.class.getName().equals(next.getComponent().getClassName());
        });
        TextDetailActivity doc = next(notices, TextDetailActivity.class);
        waitFor("the document's title", () -> texts(doc.getWindow().getDecorView()).contains("公司召开年度工作会议"));
    }

    /**
     * Builds a push message as Umeng delivers it: a notification whose after_open is go_custom,
     * carrying the custom JSON that the click handler reads.
     */
    private static UMessage push(String custom) throws Exception {
        JSONObject body = new JSONObject().put("title", "通知").put("text", "您有一条新通知").put("after_open", "go_custom").put("custom", custom);
        return new UMessage(new JSONObject().put("msg_id", "m1").put("display_type", "notification").put("body", body));
    }
}
