/*
 * Opens the medal, credit, point and older my-posts screens from one bare caller and checks their
 * fixed rows. Row counts are read either as laid-out children or as adapter counts. Counting
 * laid-out children is why each of those waits also needs the title shown.
 */
package com.rennedex.vellenia.orphans;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.mine.activities.MedalActivity;
import com.rennedex.vellenia.mine.activities.MyCreditActivity;
import com.rennedex.vellenia.mine.activities.MyDynamicActivity;
import com.rennedex.vellenia.mine.activities.MyMedalActivity;
import com.rennedex.vellenia.mine.activities.MyPointActivity;

import org.junit.Test;

/** Mine extras: medals, credits, study points and the older my-posts page: fixed rows, no server data. */
public class MineExtrasTest extends OrphanTestBase {

    @Test
    public void medalCreditAndPointPagesShowTheirRows() {
        loginAs("13800000001", "1024kb");
        FragmentActivity caller = caller();

        MyMedalActivity.start(caller);
        MyMedalActivity medals = next(caller, MyMedalActivity.class);
        ListView medalRows = medals.findViewById(R.id.lv_medals);
        waitFor("three medal rows", () -> shows(medals, "我的勋章") && medalRows.getChildCount() == 3);
        // Clicks the second medal, position 1 with id 1, which opens the medal detail.
        medalRows.performItemClick(medalRows.getChildAt(1), 1, 1);
        waitShows(next(medals, MedalActivity.class), "勋章");

        MyCreditActivity.start(caller);
        MyCreditActivity credits = next(caller, MyCreditActivity.class);
        ListView creditRows = credits.findViewById(R.id.lv_credit_records);
        // Four credit rows, counted once the list has laid them out.
        waitFor("four credit rows", () -> shows(credits, "我的积分") && creditRows.getChildCount() == 4);

        MyPointActivity.start(caller);
        waitShows(next(caller, MyPointActivity.class), "学分");

        // The older copy of "my posts", beside activities.MyDynamicActivity that Mine opens.
        MyDynamicActivity.start(caller);
        MyDynamicActivity posts = next(caller, MyDynamicActivity.class);
        waitShows(posts, "我的动态", "完成");
        // The adapter count needs no layout, so it is read without waiting.
        assertEquals(3, ((ListView) posts.findViewById(R.id.lv_list)).getAdapter().getCount());
    }
}
