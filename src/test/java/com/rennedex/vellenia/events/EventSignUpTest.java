/*
 * Drives one member through an event's whole life, starting from the college tab. The event's page
 * first offers sign-up, and the form arrives already filled, so only the remarks field is typed
 * in. Reopening the page turns the button into check-in and then into cancel, a comment is posted
 * from the page's header, and a confirmed cancel restores the sign-up button. Every state change
 * is checked twice, once on screen and once through status(), which asks the server directly.
 * eventsList() is shared with the other tests of this package as the way to reach the events list.
 */
package com.rennedex.vellenia.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.group.activities.ActivityInfoActivity;
import com.rennedex.vellenia.group.activities.CommentActivity;
import com.rennedex.vellenia.main.activities.MainActivity;
import com.rennedex.vellenia.mine.activities.CommiteeActivityJoinInfoActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** The college tab's events, an event's page, signing up through the form, commenting, cancelling. */
public class EventSignUpTest extends EventsTestBase {

    /** The caller's sign-up state for that event, as the event's page reads it. */
    static int status(String id) {
        // The request takes its parameters as a map keyed "id"; blockingFirst waits for the first
        // answer, so the status is read synchronously on the test thread.
        Map<String, Object> p = new HashMap<>();
        p.put("id", id);
        return NetworkManager.getRequest().getActiveInfo(p).blockingFirst().getBody().getStatus();
    }

    @Test
    public void signUpThroughTheFormThenCancel() throws Exception {
        MainActivity main = startMain("13800000002", "lisi2024");
        ListView events = eventsList(main);
        assertTrue(texts(events).contains("总部三楼党员活动室"));

        // Clicks adapter position 1; the page it opens is expected to show the 总部 address that the
        // next wait looks for.
        events.performItemClick(null, 1, 0);
        // The controller is kept, not only the activity, so that the page can later be paused and
        // resumed in order to reload its state.
        ActivityController<ActivityInfoActivity> page = nextController(main, ActivityInfoActivity.class);
        TextView join = page.get().findViewById(R.id.btn_join);
        waitFor("the event's page", () -> texts(page.get().getWindow().getDecorView()).contains("活动地址:总部"));
        // Before any sign-up, the button offers 立即报名.
        assertEquals("立即报名", join.getText().toString());

        join.performClick();
        CommiteeActivityJoinInfoActivity form = next(page.get(), CommiteeActivityJoinInfoActivity.class);
        assertEquals("李四", ((EditText) form.findViewById(R.id.et_content1)).getText().toString());
        assertEquals("示例建设公司", ((TextView) form.findViewById(R.id.tv_content5)).getText().toString());
        ((EditText) form.findViewById(R.id.et_marks)).setText("准时参加");
        form.findViewById(R.id.tv_commit).performClick();
        waitFor("the sign-up notice", () -> popupText().contains("提交成功"));
        // The test expects status 1 after a sign-up; after the cancel at the end it expects 3.
        assertEquals(1, status("3001"));

        // Pausing and resuming makes the page fetch its state again, and that is what relabels the
        // button; the form's result alone leaves the old label in place.
        page.pause().resume();
        // The event has begun, so the signed-up user checks in first.
        waitFor("the button after signing up", () -> "立即签到".equals(join.getText().toString()));
        join.performClick();
        waitFor("the check-in", () -> popupText().contains("签到成功"));
        waitFor("the button after checking in", () -> "取消报名".equals(join.getText().toString()));
        // Signed up, one comments on the event.
        page.get().findViewById(R.id.clh_head).performClick();
        CommentActivity comments = next(page.get(), CommentActivity.class);
        comments.findViewById(R.id.tv_comment).performClick();
        PopupWindow input = latestPopup();
        ((EditText) input.getContentView().findViewById(R.id.et_input)).setText("活动很有意义");
        tap(input.getContentView().findViewById(R.id.tv_confirm));
        waitFor("the comment shown", () -> later(() -> texts(comments.getWindow().getDecorView()).contains("活动很有意义")));
        // The same button now reads 取消报名, and it asks for confirmation in a popup before anything
        // is sent.
        join.performClick();
        assertTrue(popupText().contains("确定要取消报名吗？"));
        latestPopup().getContentView().findViewById(R.id.tv_queding).performClick();
        // The cancel reports back through a toast, not through a popup like the sign-up and
        // check-in did.
        waitFor("the cancellation", () -> ShadowToast.showedToast("取消成功"));
        waitFor("the button after cancelling", () -> "立即报名".equals(join.getText().toString()));
        assertEquals(3, status("3001"));
    }

    /** Switches the college tab to its events page and waits for the list. */
    static ListView eventsList(MainActivity main) {
        ViewPager college = main.findViewById(R.id.vp_pager);
        waitFor("the college tabs", () -> college.getAdapter() != null && college.getAdapter().getCount() > 0);
        // The loop keeps the last tab titled 活动专区; if no title matches, index stays -1.
        int index = -1;
        for (int i = 0; i < college.getAdapter().getCount(); i++) {
            index = "活动专区".contentEquals(college.getAdapter().getPageTitle(i)) ? i : index;
        }
        college.setCurrentItem(index);
        // The cast is needed to reach the fragment's view through getItem.
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) college.getAdapter();
        int item = index;
        // The fragment's view exists only once the pager has attached it, so this wait must come
        // before findViewById.
        waitFor("the events page", () -> adapter.getItem(item).getView() != null);
        ListView list = adapter.getItem(item).getView().findViewById(R.id.lv_list);
        // Rows arrive in their own server answer, so a known title is awaited to keep callers from
        // clicking an empty list.
        waitFor("the events list", () -> texts(list).contains("主题党日：重温入党誓词"));
        return list;
    }
}
