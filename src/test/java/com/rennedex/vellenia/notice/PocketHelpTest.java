/*
 * Follows the reminder assistant from the main screen's bubble to the pocket-help list and checks
 * that each reminder and shortcut leads where it says. The server's unread count is the final
 * proof. The tall screen from @Config lets every row lay out at once, so texts(list) sees them
 * all.
 */
package com.rennedex.vellenia.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.activities.PocketHelpActivity;
import com.rennedex.vellenia.home.activities.NoticeDetailActivity;
import com.rennedex.vellenia.main.activities.MainActivity;
import com.rennedex.vellenia.partyschool.activities.CourseDetailActivity;
import com.rennedex.vellenia.widget.H5PayActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;

/** A tall screen, so the shortcuts and every reminder are laid out at once. */
@Config(qualifiers = "w411dp-h1600dp")
public class PocketHelpTest extends NoticeTestBase {

    @Test
    public void assistantListsRemindersAndItsShortcutsOpenWhatTheyName() throws Exception {
        MainActivity main = startMain("13800000001", "1024kb");
        TextView bubble = main.findViewById(R.id.tv_bubble);
        waitFor("the bubble", () -> bubble.getVisibility() == View.VISIBLE);
        assertEquals("党费缴纳提醒", bubble.getText().toString());

        main.findViewById(R.id.ll_party_fee).performClick();
        PocketHelpActivity help = next(main, PocketHelpActivity.class);
        ListView list = help.findViewById(R.id.lv_list);
        View feeBadge = help.findViewById(R.id.phv_fee).findViewById(R.id.tv_msg);
        // Waits for both the last reminder's text and the fee badge, so the list and the badge are
        // filled before anything is read.
        waitFor("the reminders", () -> texts(list).contains("党员学习情况问卷") && feeBadge.getVisibility() == View.VISIBLE);
        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.containsAll(List.of("党费缴纳提醒", "去缴纳>>", "关于开展主题党日活动的通知",
                "更多详情请戳>>", "新的学习任务：党史专题", "点击学习>>", "点击查看>>")));

        // Row 1 is the activity notice; its detail must show the title and the time the server
        // sent.
        list.performItemClick(null, 1, 0);
        NoticeDetailActivity detail = next(help, NoticeDetailActivity.class);
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(List.of("关于开展主题党日活动的通知", "2026-12-13 10:00:00")));

        list.performItemClick(null, 2, 0);
        // Only the started intent is checked; the course screen itself is never created.
        Intent course = shadowOf(help).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), course.getComponent().getClassName());

        help.findViewById(R.id.phv_fee).performClick();
        next(help, H5PayActivity.class);
        waitFor("the fee badge to go", () -> feeBadge.getVisibility() == View.GONE);
        // The three unread reminders were read: one opened, one followed, the fee one by the fee page.
        waitFor("the server's count", () -> unreadNotices() == 0);

        // Returning to the main screen must refresh the bubble, which hides once nothing is
        // unread.
        comeBack(main);
        waitFor("the bubble to go", () -> bubble.getVisibility() == View.GONE);
    }
}
