/*
 * Checks the task list reached from the college tab's task icon. The main screen's red dot shows
 * while a course is unfinished, the task pager splits tasks into a to-do page and a done page, and
 * a to-do row opens its course. list() takes each page's fragment straight from the
 * FragmentPagerAdapter, so both lists are read without turning the pager.
 */
package com.rennedex.vellenia.college;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.group.activities.MyTaskActivity;
import com.rennedex.vellenia.group.fragments.CollegeFragment;
import com.rennedex.vellenia.partyschool.activities.CourseDetailActivity;

import org.junit.Test;

import java.util.Arrays;

public class MyTaskTest extends CollegeTestBase {

    @Test
    public void tasksSplitIntoToDoAndDoneAndATaskOpensItsCourse() throws Exception {
        CollegeFragment college = openCollege("13800000002", "lisi2024");
        // The red dot: this user still has a course to learn.
        View dot = main.findViewById(R.id.tv_small_red);
        // The dot depends on a server answer, so the test waits for its visibility.
        waitFor("the red dot", () -> dot.getVisibility() == View.VISIBLE);

        college.getView().findViewById(R.id.iv_task).performClick();
        MyTaskActivity tasks = started(main, MyTaskActivity.class);
        ViewPager pager = tasks.findViewById(R.id.vp_pager);
        ListView todo = list(pager, 0);
        ListView done = list(pager, 1);
        waitFor("the tasks", () -> texts(todo).contains("党史专题：开天辟地") && texts(done).contains("理论武装音频课"));
        // The first two texts of the to-do list are the course title and its action label, in row
        // order.
        assertEquals(Arrays.asList("党史专题：开天辟地", "去学习"), texts(todo).subList(0, 2));
        assertTrue(texts(done).contains("已完成"));
        assertEquals(1, todo.getAdapter().getCount());
        assertEquals(1, done.getAdapter().getCount());

        todo.performItemClick(todo.getChildAt(0), 0, 0);
        // This time the task activity, not main, starts the course, so it is the source passed to
        // started.
        CourseDetailActivity course = started(tasks, CourseDetailActivity.class);
        waitFor("the course", () -> "1.1 视频：开天辟地".equals(
                ((TextView) course.findViewById(R.id.tv_course_title)).getText().toString()));
    }

    private static ListView list(ViewPager pager, int index) {
        // getView is null until the page's fragment has been created, so this relies on pages 0
        // and 1 both existing, which the ViewPager's default of one offscreen page provides.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView().findViewById(R.id.lv_list);
    }
}
