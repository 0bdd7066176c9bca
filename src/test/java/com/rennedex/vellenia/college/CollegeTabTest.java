/*
 * Checks that the college tab turns the server's columns into pager tabs in server order, and that
 * each column's code chooses the fragment class behind its tab. It also checks that a column with
 * any other code shows its own sub-columns in a nested pager. titles() reads the page titles of
 * any PagerAdapter, so the same list comparison works on both pagers.
 */
package com.rennedex.vellenia.college;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.group.fragments.ClassroomFragment;
import com.rennedex.vellenia.group.fragments.CollegeFragment;
import com.rennedex.vellenia.group.fragments.MagazineFragment;
import com.rennedex.vellenia.partyschool.fragments.ActivityTrackFragment;
import com.rennedex.vellenia.widget.commonlist.CommonListIndicatorFragment;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CollegeTabTest extends CollegeTestBase {

    @Test
    public void columnsOf20000000BecomeTabsOfTheFragmentTheirCodePicks() throws Exception {
        CollegeFragment college = openCollege("13800000002", "lisi2024");
        ViewPager pager = columns(college);
        assertEquals(Arrays.asList("党课", "学习资料", "云上课堂", "活动专区", "期刊杂志"), titles(pager.getAdapter()));
        // The tab layout's texts must include every pager title, which ties the visible tabs to
        // the adapter.
        assertTrue(texts(college.getView().findViewById(R.id.tabLayout_)).containsAll(titles(pager.getAdapter())));
        // Outside the event week of 2024 the tab opens on the cloud classroom.
        assertEquals(2, pager.getCurrentItem());
        // column() takes the fragment from the adapter's getItem, so these checks look at the
        // fragment classes, not at the visible tab.
        assertTrue(column(college, 0) instanceof CommonListIndicatorFragment);
        assertTrue(column(college, 2) instanceof ClassroomFragment);
        assertTrue(column(college, 3) instanceof ActivityTrackFragment);
        assertTrue(column(college, 4) instanceof MagazineFragment);

        // Any other code lists its own sub-columns as tabs.
        CommonListIndicatorFragment material = column(college, 1);
        ViewPager sub = material.getView().findViewById(R.id.vp_pager);
        // The nested pager gets its adapter only after its sub-columns load, so the wait covers
        // both the null check and the count of 2.
        waitFor("the sub-columns of 学习资料", () -> sub.getAdapter() != null && sub.getAdapter().getCount() == 2);
        assertEquals(Arrays.asList("理论读本", "政策文件"), titles(sub.getAdapter()));
    }

    private static List<String> titles(PagerAdapter adapter) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // String.valueOf turns a null title into the text "null" instead of failing, so a
            // missing title shows up in the assertion message.
            out.add(String.valueOf(adapter.getPageTitle(i)));
        }
        return out;
    }
}
