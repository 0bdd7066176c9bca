/*
 * Opens events from the events list and checks what each event's page allows the signed-in user.
 * On an event they signed up for, leave needs a reason. Where they have no right to sign up, they
 * get a notice and no form. Before signing up, feedback and comments are refused. Events are
 * opened by list position and confirmed by their address text, so open depends on rows 1, 2 and 3
 * holding those events.
 */
package com.rennedex.vellenia.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.activities.CancelActActivity;
import com.rennedex.vellenia.group.activities.ActivityInfoActivity;
import com.rennedex.vellenia.group.activities.CommentActivity;
import com.rennedex.vellenia.main.activities.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The events' rules: leave with a reason, sign-up without the right, feedback and comments before signing up. */
public class EventRulesTest extends EventsTestBase {

    private static ActivityInfoActivity open(MainActivity main, ListView events, int row, String address) {
        // Only the position matters: the click passes a null view and an id of 0.
        events.performItemClick(null, row, 0);
        ActivityInfoActivity page = next(main, ActivityInfoActivity.class);
        // The address must appear before the page is returned, since a row picked by position
        // could be some other event.
        waitFor("the event's page", () -> texts(page.getWindow().getDecorView()).contains("活动地址:" + address));
        return page;
    }

    @Test
    public void leaveNeedsAReasonAndSignUpNeedsTheRight() throws Exception {
        MainActivity main = startMain("13800000001", "1024kb");
        ListView events = EventSignUpTest.eventsList(main);

        // Signed up for an event that takes leave: the reason may not be empty.
        ActivityInfoActivity signed = open(main, events, 2, "阳光社区");
        TextView join = signed.findViewById(R.id.btn_join);
        assertEquals("立即请假", join.getText().toString());
        join.performClick();
        CancelActActivity leave = next(signed, CancelActActivity.class);
        TextView submit = leave.findViewById(R.id.btn_submit);
        submit.performClick();
        // Submitting with an empty reason gives a toast and sends nothing.
        assertEquals("请假内容部不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) leave.findViewById(R.id.et_content)).setText("家中有事");
        // Idling lets the text change reach the screen before the button's state is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(submit.isEnabled());
        submit.performClick();
        waitFor("the leave", () -> popupText().contains("取消成功"));
        // After the leave, EventSignUpTest.status reports 3 for event 3002, read back from the
        // server.
        assertEquals(3, EventSignUpTest.status("3002"));

        // No right to sign up: a notice, and no form.
        ActivityInfoActivity closed = open(main, events, 3, "党校");
        closed.findViewById(R.id.btn_join).performClick();
        assertTrue(popupText().contains("您暂无该活动报名权限"));
        // No activity was started, so the notice popup is the tap's only outcome.
        assertNull(shadowOf(closed).getNextStartedActivity());

        // Not signed up: feedback is refused, and comments ask to sign up first.
        ActivityInfoActivity open = open(main, events, 1, "总部");
        open.findViewById(R.id.iv_more).performClick();
        ListView menu = find(latestPopup().getContentView(), ListView.class);
        // The menu entry at position 1 is checked by its text before it is clicked.
        assertEquals("活动反馈", menu.getAdapter().getItem(1).toString());
        menu.performItemClick(null, 1, 0);
        assertEquals("请先参与报名", ShadowToast.getTextOfLatestToast());
        open.findViewById(R.id.clh_head).performClick();
        CommentActivity comments = next(open, CommentActivity.class);
        comments.findViewById(R.id.tv_comment).performClick();
        // The popup asks the user to sign up first instead of opening a comment input.
        assertTrue(popupText().contains("报名成功后可参与评论。"));
        // No publish text anywhere on the comment screen means no comment input was offered.
        assertFalse(texts(comments.getWindow().getDecorView()).contains("发布"));
    }
}
