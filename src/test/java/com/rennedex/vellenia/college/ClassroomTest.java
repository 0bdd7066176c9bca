/*
 * Drives the cloud-classroom column of the college tab through Robolectric. It opens the app
 * logged in and takes column 2, then checks that the left classification list filters the right
 * course list. It also checks that the banner and a course row each start CourseDetailActivity,
 * and that a live course opens the player, whose comment feed is polled. Every step waits with
 * waitFor because the fragments load from the test server asynchronously. started() then hands
 * over the activity that the click launched.
 */
package com.rennedex.vellenia.college;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.group.fragments.ClassroomFragment;
import com.rennedex.vellenia.partyschool.activities.CourseDetailActivity;
import com.rennedex.vellenia.partyschool.activities.VideoPlayerActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

public class ClassroomTest extends CollegeTestBase {

    @Test
    public void columnFilterPicksTheCoursesAndACourseOpensItsDetail() throws Exception {
        // Index 2 is the classroom column, in the pager order that CollegeTabTest asserts.
        ClassroomFragment room = column(openCollege("13800000002", "lisi2024"), 2);
        View page = room.getView();
        ListView filter = page.findViewById(R.id.rv_classification);
        ListView courses = page.findViewById(R.id.rv_content);
        waitFor("the courses of 党史学习", () -> texts(courses).contains("新时代党建直播课"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.banner).getVisibility());
        assertTrue(texts(filter).containsAll(Arrays.asList("党史学习", "理论武装")));
        // The first classification is selected on load, so its two courses are listed before any
        // click.
        assertEquals(2, courses.getAdapter().getCount());

        // Position and id 1 select the second classification; the list then reloads, so its count
        // is checked only after the wait.
        filter.performItemClick(filter.getChildAt(1), 1, 1);
        waitFor("the courses of 理论武装", () -> texts(courses).contains("理论武装音频课"));
        assertEquals(1, courses.getAdapter().getCount());

        // The banner's internal link (type 20) names a course.
        clickable(page.findViewById(R.id.banner)).performClick();
        CourseDetailActivity linked = started(main, CourseDetailActivity.class);
        waitFor("the linked course", () -> "1.1 视频：开天辟地".equals(
                ((TextView) linked.findViewById(R.id.tv_course_title)).getText().toString()));

        // The second classification's list lacks the title waited for next, so the wait passes
        // only once the first classification's courses are back.
        filter.performItemClick(filter.getChildAt(0), 0, 0);
        waitFor("the courses of 党史学习 again", () -> texts(courses).contains("党史专题：开天辟地"));
        courses.performItemClick(courses.getChildAt(0), 0, 0);
        CourseDetailActivity course = started(main, CourseDetailActivity.class);
        waitFor("the course's first lesson", () -> "1.1 视频：开天辟地".equals(
                ((TextView) course.findViewById(R.id.tv_course_title)).getText().toString()));
    }

    /**
     * Depth-first search for the first view, the given one or a descendant, that has a click
     * listener; it returns null when none has, so the click reaches whichever view inside the
     * banner holds the listener.
     */
    private static View clickable(View v) {
        if (v.hasOnClickListeners()) {
            return v;
        }
        // The instanceof test in the loop condition ends the search at leaf views, which have no
        // children.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View c = clickable(((ViewGroup) v).getChildAt(i));
            if (c != null) {
                return c;
            }
        }
        return null;
    }

    @Test
    public void aCourseLiveNowShowsItsLabelAndOpensThePlayer() throws Exception {
        ClassroomFragment room = column(openCollege("13800000002", "lisi2024"), 2);
        ListView courses = room.getView().findViewById(R.id.rv_content);
        waitFor("the courses", () -> texts(courses).contains("新时代党建直播课"));
        // Row 1 carries the live label and row 0 does not, as the next two assertions require.
        View live = courses.getChildAt(1);
        assertEquals(View.VISIBLE, live.findViewById(R.id.ll_living_lable).getVisibility());
        assertEquals(View.GONE, courses.getChildAt(0).findViewById(R.id.ll_living_lable).getVisibility());

        courses.performItemClick(live, 1, 1);
        VideoPlayerActivity player = started(main, VideoPlayerActivity.class);
        assertEquals(null, ShadowToast.getTextOfLatestToast()); // it has the stream to play
        assertEquals("新时代党建直播课", ((TextView) player.findViewById(R.id.tv_title)).getText().toString());

        // A comment posted under the live stream comes back through the feed's next poll.
        player.findViewById(R.id.tv_input).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // a next click comes in a later frame
        // The tap opens a PopupWindow rather than an activity, so the input is found through the
        // application's shadow.
        PopupWindow input = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) input.getContentView().findViewById(R.id.et_input)).setText("直播讲得好");
        input.getContentView().findViewById(R.id.tv_confirm).performClick();
        ListView feed = player.findViewById(R.id.lv_comments);
        // Each check idles the main looper three seconds ahead, so delayed work the player posts
        // there, such as its next feed poll, runs between checks.
        waitFor("the comment in the live feed", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            return texts(feed).containsAll(Arrays.asList("李四", "直播讲得好"));
        });
    }

}
