/*
 * Checks that picking another branch in SwitchBranchActivity replaces what the branch tab shows.
 * The test opens the tab, taps its switch icon and keeps the intent started for a result. In the
 * switcher it opens a closed committee and touches one of its branches. It then hands the
 * switcher's result code and intent back to MainActivity with receiveResult, because Robolectric
 * does not pass results between activities by itself. cell finds a row by its type and exact
 * title.
 */
package com.rennedex.vellenia.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.rennedex.vellenia.AppTestBase;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.cell.PartyBranchCell1;
import com.rennedex.vellenia.cell.PartyBranchCell2;
import com.rennedex.vellenia.main.activities.MainActivity;
import com.rennedex.vellenia.team.activities.SwitchBranchActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

/**
 * Switching the branch the tab shows, from the tab's switch icon.
 */
public class SwitchBranchTest extends AppTestBase {

    @Test
    public void pickedBranchReplacesTitleMembersAndNews() throws Exception {
        MainActivity main = startMain("13800000003", "wangwu2024");
        ViewPager pager = main.findViewById(R.id.vp_main);
        tab(main, 3);
        View tab = ((FragmentPagerAdapter) pager.getAdapter()).getItem(3).getView();
        waitFor("own branch", () -> texts(tab).containsAll(List.of("第一党支部", "王五", "第一党支部开展主题党日活动")));

        tap(tab.findViewById(R.id.iv_party_bran));
        // Kept so that receiveResult below can be paired with the original request.
        Intent request = shadowOf(main).peekNextStartedActivityForResult().intent;
        SwitchBranchActivity switcher = next(main, SwitchBranchActivity.class);
        View list = switcher.getWindow().getDecorView();
        waitFor("branch tree", () -> texts(list).containsAll(List.of("示例能源公司党委", "第一党支部", "第二党支部", "示例建设公司党委")));
        // The user's own committee is open and its branch marked current; the other is closed.
        assertEquals(View.VISIBLE, cell(list, PartyBranchCell2.class, "第一党支部").findViewById(R.id.iv_current).getVisibility());
        assertEquals(View.GONE, cell(list, PartyBranchCell2.class, "第二党支部").findViewById(R.id.iv_current).getVisibility());
        // The other committee's branches are not listed until that group is opened.
        assertFalse(texts(list).contains("生产一线党支部"));

        touch(cell(list, PartyBranchCell1.class, "示例建设公司党委").findViewById(R.id.tv_title));
        waitFor("opened group", () -> texts(list).contains("生产一线党支部"));
        touch(cell(list, PartyBranchCell2.class, "生产一线党支部").findViewById(R.id.tv_title));
        // Touching a branch ends the switcher at once, with no confirm step.
        assertTrue(switcher.isFinishing());
        ShadowActivity result = shadowOf(switcher);
        shadowOf(main).receiveResult(request, result.getResultCode(), result.getResultIntent());

        // The chosen branch's title, member and news must appear, and the earlier member and news
        // must be gone. Lists that merged old and new content would fail here.
        waitFor("chosen branch", () -> texts(tab).containsAll(List.of("生产一线党支部", "周八", "生产一线党支部学习安全规程")));
        assertFalse(texts(tab).contains("王五"));
        assertFalse(texts(tab).contains("第一党支部开展主题党日活动"));
    }

    /** The row of that type whose title is the text. */
    private static View cell(View root, Class<? extends View> type, String title) {
        // Matches on the exact tv_title text. The type check comes first, so the cast and
        // findViewById are reached only for rows of the wanted type, each of which is expected to
        // have that TextView.
        if (type.isInstance(root) && title.equals(((TextView) root.findViewById(R.id.tv_title)).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = cell(((ViewGroup) root).getChildAt(i), type, title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
