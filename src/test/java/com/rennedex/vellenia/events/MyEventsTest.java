/*
 * Opens my events from the mine tab and checks its two pager tabs against the server's data. The
 * first tab lists the events signed up for, with their venue type, and leaves out cancelled or
 * leave entries. The second lists the cancelled ones, marked 取消报名. Clicking a signed-up row opens
 * that event's page, which for a signed-up event offers 立即请假.
 */
package com.rennedex.vellenia.events;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.activities.MyActivityListActivity;
import com.rennedex.vellenia.group.activities.ActivityInfoActivity;
import com.rennedex.vellenia.main.activities.MainActivity;

import org.junit.Test;

import java.util.List;

/** My events, signed up and cancelled, from the mine tab. */
public class MyEventsTest extends EventsTestBase {

    @Test
    public void signedUpAndCancelledTabsListMyEvents() throws Exception {
        MainActivity main = startMain("13800000001", "1024kb");
        tab(main, 4);
        main.findViewById(R.id.mic_my_activity).performClick();
        MyActivityListActivity mine = next(main, MyActivityListActivity.class);
        ViewPager pager = mine.findViewById(R.id.vp_pager);
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) pager.getAdapter();
        // Both tabs' lists are read straight from the adapter's fragments, without switching tabs.
        ListView signed = adapter.getItem(0).getView().findViewById(R.id.lv_list);
        ListView cancelled = adapter.getItem(1).getView().findViewById(R.id.lv_list);
        // The wait needs one known title in each tab, because the two lists load separately.
        waitFor("my events", () -> texts(signed).contains("志愿服务：社区义诊") && texts(cancelled).contains("年度总结大会"));
        List<String> signedTexts = texts(signed);
        assertTrue(signedTexts.contains("会场类型:分会场"));
        assertFalse(signedTexts.contains("年度总结大会") || signedTexts.contains("已请假"));
        assertTrue(texts(cancelled).contains("取消报名"));

        signed.performItemClick(null, 0, 0);
        // The started intent is taken from the fragment's host activity, since that is the
        // activity the row click starts the page from.
        ActivityInfoActivity page = next(adapter.getItem(0).getActivity(), ActivityInfoActivity.class);
        waitFor("the event's page", () -> texts(page.getWindow().getDecorView()).contains("立即请假"));
    }
}
