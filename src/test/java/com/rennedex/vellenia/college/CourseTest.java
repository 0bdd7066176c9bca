/*
 * Follows a course from the classroom list into CourseDetailActivity and checks its tabs:
 * introduction, catalogue and tests. One test reads a text lesson and watches a video lesson, then
 * reopens the course to see both marked learned, and checks the done tasks and the growth
 * footprints. Another takes the course test and checks its score, and a third opens an audio
 * course at its saved position. Helpers find a lesson's catalogue cell by walking up from its
 * title text. A lesson is opened by turning the pager to its tab and then touching that title.
 */
package com.rennedex.vellenia.college;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.activities.TextCourseDetailActivity;
import com.rennedex.vellenia.cell.CourseCatalogueCell;
import com.rennedex.vellenia.group.activities.MyTaskActivity;
import com.rennedex.vellenia.group.fragments.ClassroomFragment;
import com.rennedex.vellenia.group.fragments.CollegeFragment;
import com.rennedex.vellenia.mine.activities.MyEvaluationActivity;
import com.rennedex.vellenia.mine.activities.TestHomePageActivity;
import com.rennedex.vellenia.mine.activities.TestResultActivity;
import com.rennedex.vellenia.partyschool.activities.CourseDetailActivity;
import com.rennedex.vellenia.partyschool.activities.MyGrowUpActivity;
import com.rennedex.vellenia.widget.CustomListHead;
import com.rennedex.vellenia.widget.VideoPlayerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.Arrays;

public class CourseTest extends CollegeTestBase {

    /**
     * ARGB color int that the tests compare with a catalogue subtitle's current text color; a
     * lesson counts as learned when its subtitle has exactly this color.
     */
    private static final int READ = 0xFFE04C43;

    @Test
    public void lessonsReadAndWatchedShowAsLearnedInTheCatalogue() throws Exception {
        CollegeFragment college = openCollege("13800000002", "lisi2024");
        ClassroomFragment room = column(college, 2);
        ListView courses = room.getView().findViewById(R.id.rv_content);
        waitFor("the courses", () -> texts(courses).contains("党史专题：开天辟地"));
        courses.performItemClick(courses.getChildAt(0), 0, 0);
        CourseDetailActivity course = started(main, CourseDetailActivity.class);

        // Tab 0 is the introduction, 1 the catalogue and 2 the tests; every helper call below uses
        // this order.
        CustomListHead intro = tab(course, 0).findViewById(R.id.clh_title);
        waitFor("the introduction", () -> "党史专题：开天辟地".equals(intro.getTitle()));
        View catalogue = tab(course, 1);
        waitFor("the catalogue", () -> texts(catalogue).containsAll(Arrays.asList(
                "第一章 党的诞生", "1.1 视频：开天辟地", "10:00  已学习 0%", "1.2 图文：红船精神")));
        waitFor("the tests", () -> texts(tab(course, 2)).containsAll(Arrays.asList("党史专题测验", "进行中")));
        // Before reading, the text lesson's subtitle is not in the learned color, so the later
        // equality proves that the reading changed it.
        assertTrue(subtitleColor(catalogue, "1.2 图文：红船精神") != READ);

        // A text lesson counts as learned after 15 seconds of reading.
        lesson(course, 1, "1.2 图文：红船精神");
        TextCourseDetailActivity text = started(course, TextCourseDetailActivity.class);
        waitFor("the lesson text", () -> "1.2 图文：红船精神".equals(((TextView) text.findViewById(R.id.tv_title)).getText().toString()));
        assertEquals("党校", ((TextView) text.findViewById(R.id.tv_org_name)).getText().toString());
        // Idling the main looper lets the reading timer's delayed callback run before finish()
        // closes the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        text.finish();

        // A video lesson plays in the page; leaving the course reports how far it got.
        lesson(course, 1, "1.1 视频：开天辟地");
        // A video lesson starts no other activity; the course page shows its own player view.
        assertEquals(View.VISIBLE, course.findViewById(R.id.vp_video).getVisibility());
        // The visible-rectangle check runs through later() and is repeated by waitFor until the
        // pages below the player have room.
        waitFor("the catalogue beside the player", () -> later(() -> pagesShown(course)));
        VideoPlayerView player = course.findViewById(R.id.vp_video);
        tap(player.findViewById(R.id.iv_full_screen));
        assertTrue(player.getIsFullScreen());
        tap(course.findViewById(R.id.iv_back));   // leaves full screen only
        assertTrue(!player.getIsFullScreen() && !course.isFinishing());
        // Now out of full screen, a second back press closes the course.
        tap(course.findViewById(R.id.iv_back));
        waitFor("the course to close after its report", course::isFinishing);

        // Reopening the course builds a new activity that loads progress from the server, so the
        // learned colors come from stored state and not from the closed page.
        courses.performItemClick(courses.getChildAt(0), 0, 0);
        CourseDetailActivity again = started(main, CourseDetailActivity.class);
        View shown = tab(again, 1);
        // The contains check comes first, so the color lookups run only once the catalogue rows
        // exist.
        waitFor("the learned lessons", () -> texts(shown).contains("1.2 图文：红船精神")
                && subtitleColor(shown, "1.2 图文：红船精神") == READ
                && subtitleColor(shown, "1.1 视频：开天辟地") == READ);

        // With every lesson learned, the course's task is done.
        college.getView().findViewById(R.id.iv_task).performClick();
        MyTaskActivity tasks = started(main, MyTaskActivity.class);
        ViewPager lists = tasks.findViewById(R.id.vp_pager);
        // Page 1 of the task pager is the list of done tasks.
        ListView done = page(lists, 1).findViewById(R.id.lv_list);
        waitFor("the course among the done tasks", () -> texts(done).contains("党史专题：开天辟地"));

        // Studied, the course is among the footprints of 我的 → 成长足迹.
        tab(main, 4);
        main.findViewById(R.id.mic_grow_up).performClick();
        MyGrowUpActivity grow = next(main, MyGrowUpActivity.class);
        View footprints = page(grow.findViewById(R.id.vp_pager), 0);
        waitFor("the course's footprint", () -> texts(footprints).contains("党史专题：开天辟地"));
    }

    @Test
    public void aCourseTestOpensItsPaperAndIsScored() throws Exception {
        ClassroomFragment room = column(openCollege("13800000002", "lisi2024"), 2);
        ListView courses = room.getView().findViewById(R.id.rv_content);
        waitFor("the courses", () -> texts(courses).contains("党史专题：开天辟地"));
        courses.performItemClick(courses.getChildAt(0), 0, 0);
        CourseDetailActivity course = started(main, CourseDetailActivity.class);
        waitFor("the tests", () -> texts(tab(course, 2)).contains("党史专题测验"));
        // The tests list is on tab 2; lesson() turns the pager there before touching the title.
        lesson(course, 2, "党史专题测验");

        TestHomePageActivity home = started(course, TestHomePageActivity.class);
        // The paper's total of 100 shown on the home page means its data has loaded.
        waitFor("the paper", () -> "100".equals(((TextView) home.findViewById(R.id.tv_score)).getText().toString()));
        tap(home.findViewById(R.id.btn_start_test));
        MyEvaluationActivity exam = next(home, MyEvaluationActivity.class);
        ViewGroup choices = exam.findViewById(R.id.cg_choices);
        // Two choice views mean the first question has rendered.
        waitFor("the first question", () -> choices.getChildCount() == 2);
        tap(choices.getChildAt(0));   // 1921年, right
        tap(exam.findViewById(R.id.btn_next));
        tap(choices.getChildAt(0));   // 毛泽东 alone, not all the right ones
        tap(exam.findViewById(R.id.btn_next));
        TestResultActivity result = next(exam, TestResultActivity.class);
        // A total of 50 out of 100 means the first answer scored and the partly chosen
        // multiple-choice answer scored nothing.
        waitFor("the score", () -> "总得分50分".equals(((TextView) result.findViewById(R.id.tv_score)).getText().toString()));
    }

    @Test
    public void anAudioCourseShowsItsPlayerAtWhereTheUserStopped() throws Exception {
        // Registers the audio file with ShadowMediaPlayer, with a duration of 300000 ms and no
        // preparation delay, before the course loads it; 300000 ms is the 05:00 asserted below.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(host() + "/files/course/9021.mp3"), new ShadowMediaPlayer.MediaInfo(300000, 0));
        ClassroomFragment room = column(openCollege("13800000002", "lisi2024"), 2);
        ListView filter = room.getView().findViewById(R.id.rv_classification);
        ListView courses = room.getView().findViewById(R.id.rv_content);
        // Waiting for two classification rows ensures the second row exists before it is clicked.
        waitFor("the first column's courses", () -> filter.getChildCount() == 2 && texts(courses).contains("党史专题：开天辟地"));
        filter.performItemClick(filter.getChildAt(1), 1, 1);
        waitFor("the audio course", () -> texts(courses).contains("理论武装音频课"));
        courses.performItemClick(courses.getChildAt(0), 0, 0);
        CourseDetailActivity course = started(main, CourseDetailActivity.class);

        View player = course.findViewById(R.id.ap_player);
        waitFor("the audio player", () -> player.getVisibility() == View.VISIBLE);
        TextView at = player.findViewById(R.id.tv_current_duration);
        TextView total = player.findViewById(R.id.tv_total_duration);
        // 02:00 is the saved stopping point, and endsWith allows any prefix the player puts before
        // the minutes.
        waitFor("the last position", () -> at.getText().toString().endsWith("02:00"));
        assertTrue(total.getText().toString().endsWith("05:00"));
        assertEquals("音频：理论要点", ((TextView) course.findViewById(R.id.tv_course_title)).getText().toString());
        waitFor("the tabs' pages beside the player", () -> later(() -> pagesShown(course)));
    }

    /** Whether the course's tab pages have room on the screen. */
    private static boolean pagesShown(CourseDetailActivity course) {
        // getGlobalVisibleRect returns false when no part of the pager is on screen.
        return course.findViewById(R.id.vp_pager).getGlobalVisibleRect(new Rect());
    }

    private static View tab(CourseDetailActivity course, int index) {
        return page(course.findViewById(R.id.vp_pager), index);
    }

    /** The catalogue cell of the lesson with that title. */
    private static View cell(View root, String title) {
        // Walks up from the view that shows the title to the CourseCatalogueCell holding it, so
        // the title passed in must sit inside a catalogue cell.
        View found = find(root, title);
        while (!(found instanceof CourseCatalogueCell)) {
            found = (View) found.getParent();
        }
        return found;
    }

    /** A finger on the title of the row on that tab, which the user has turned to. */
    private static void lesson(CourseDetailActivity course, int index, String title) {
        ((ViewPager) course.findViewById(R.id.vp_pager)).setCurrentItem(index, false);
        touch(cell(tab(course, index), title).findViewById(R.id.tv_title));
    }

    private static int subtitleColor(View root, String title) {
        // The catalogue sets this subtitle's color; READ marks a learned lesson.
        TextView sub = cell(root, title).findViewById(R.id.tv_sub_title);
        return sub.getCurrentTextColor();
    }

}
