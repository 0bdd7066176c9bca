/*
 * Opens the fire-value bill from the mine tab and checks it against the server's data. It checks
 * the totals first, then the pager's three tabs: earned entries, spent entries and the ranking.
 * Last it opens the rules page, whose HTML is loaded into a WebView. The three fragment views are
 * read straight from the adapter, so all three lists are checked without switching tabs.
 */
package com.rennedex.vellenia.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.activities.FireRuleActivity;
import com.rennedex.vellenia.activities.HuoLiZhiBillActivity;
import com.rennedex.vellenia.main.activities.MainActivity;

import org.junit.Test;

import java.util.List;

/** My fire value, its earned and spent lists, the ranking and the rules page. */
public class FireValueTest extends EventsTestBase {

    @Test
    public void billShowsLedgerRankingAndRules() throws Exception {
        MainActivity main = startMain("13800000001", "1024kb");
        // Tab 4 is the mine tab.
        tab(main, 4);
        main.findViewById(R.id.ll_my_fire).performClick();
        HuoLiZhiBillActivity bill = next(main, HuoLiZhiBillActivity.class);
        TextView year = bill.findViewById(R.id.tv_year_fire);
        // The totals arrive in one answer, so once the year total shows 150, its two parts, 120
        // and 30 (120 + 30 = 150), can be asserted without waiting.
        waitFor("the totals", () -> "150".equals(year.getText().toString()));
        assertEquals("120", ((TextView) bill.findViewById(R.id.tv_top1)).getText().toString());
        assertEquals("30", ((TextView) bill.findViewById(R.id.tv_top2)).getText().toString());

        FragmentPagerAdapter tabs = (FragmentPagerAdapter) ((ViewPager) bill.findViewById(R.id.vp_pager)).getAdapter();
        View earned = tabs.getItem(0).getView();
        View spent = tabs.getItem(1).getView();
        View ranking = tabs.getItem(2).getView();
        // Each tab loads on its own, so the wait needs one known entry from each of the three.
        waitFor("the lists", () -> texts(earned).contains("+100") && texts(spent).contains("-30") && texts(ranking).contains("第3名"));
        assertTrue(texts(earned).containsAll(List.of("参加活动", "+50", "年度学习")));
        // Exchanges count as spending: the 兑换党徽 entry must show only in the spent list.
        assertFalse(texts(earned).contains("兑换党徽"));
        assertTrue(texts(spent).contains("兑换党徽"));
        List<String> rank = texts(ranking);
        // The ranking is checked top to bottom by where each name first appears.
        assertTrue(rank.indexOf("王五") < rank.indexOf("赵六") && rank.indexOf("赵六") < rank.indexOf("张三"));
        assertTrue(rank.contains("300") && rank.contains("150"));

        bill.findViewById(R.id.tv_rule).performClick();
        FireRuleActivity rules = next(bill, FireRuleActivity.class);
        WebView page = find(rules.getWindow().getDecorView(), WebView.class);
        // The rules page loads its HTML through loadDataWithBaseURL, and the shadow records the
        // last such call, data included.
        waitFor("the rules", () -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("学习一节课程 +5 火力值"));
    }
}
