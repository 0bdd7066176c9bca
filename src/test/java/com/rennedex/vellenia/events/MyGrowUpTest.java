/*
 * Opens my growth from the mine tab and checks its three tabs together. Course footprints,
 * signed-up events and collected items must each show a known entry. An event this member only
 * cancelled must stay out of the events tab.
 */
package com.rennedex.vellenia.events;

import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.main.activities.MainActivity;
import com.rennedex.vellenia.partyschool.activities.MyGrowUpActivity;

import org.junit.Test;

/** My growth: course footprints, the events I signed up for, my collections. */
public class MyGrowUpTest extends EventsTestBase {

    @Test
    public void growUpShowsFootprintsAndCollections() throws Exception {
        MainActivity main = startMain("13800000001", "1024kb");
        tab(main, 4);
        main.findViewById(R.id.mic_grow_up).performClick();
        MyGrowUpActivity grow = next(main, MyGrowUpActivity.class);
        FragmentPagerAdapter tabs = (FragmentPagerAdapter) ((ViewPager) grow.findViewById(R.id.vp_pager)).getAdapter();
        View courses = tabs.getItem(0).getView();
        View events = tabs.getItem(1).getView();
        View collected = tabs.getItem(2).getView();
        // The three tabs load separately, so the wait needs an entry from each of them.
        waitFor("the footprints", () -> texts(courses).contains("新时代党建直播课")
                && texts(events).contains("志愿服务：社区义诊") && texts(collected).contains("安全生产月活动启动"));
        assertFalse(texts(events).contains("年度总结大会"));
    }
}
