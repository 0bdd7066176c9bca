/*
 * Drives the prize exchange through the real screens against the served data. One test exchanges a
 * prize and then finds it, with the anniversary cards, in the pocket screen. The other is refused
 * for too little balance and cannot even start an exchange for a prize out of stock. exchangeList
 * walks from the main screen to the prize grid and waits until a known prize shows, and cell picks
 * a prize's row from that grid by its text. balance reads the account's value from the server
 * rather than from the screen, so the assertions check what the server stored.
 */
package com.rennedex.vellenia.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonParser;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.activities.AwardListActivity;
import com.rennedex.vellenia.activities.HuoLiZhiBillActivity;
import com.rennedex.vellenia.activities.MyPocketListActivity;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.cell.AwardCell;
import com.rennedex.vellenia.fragment.MyAnniversaryListFragment;
import com.rennedex.vellenia.main.activities.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Exchanging prizes for fire value, my prizes and anniversary cards. */
public class PrizeExchangeTest extends EventsTestBase {

    /** Mine tab → fire value → 火力值兑换. */
    private static AwardListActivity exchangeList(MainActivity main) {
        // The fire value entry lives on tab 4, and each screen here is reached only through the
        // one before it, so the order of taps and next calls matters.
        tab(main, 4);
        main.findViewById(R.id.ll_my_fire).performClick();
        HuoLiZhiBillActivity bill = next(main, HuoLiZhiBillActivity.class);
        find(bill.getWindow().getDecorView(), "火力值兑换").performClick();
        AwardListActivity list = next(bill, AwardListActivity.class);
        waitFor("the prizes", () -> texts(list.getWindow().getDecorView()).contains("红色书籍《初心》"));
        return list;
    }

    /**
     * Only the grid's attached children are searched, so a prize laid out of view is not found and
     * the helper fails with an AssertionError naming it.
     */
    private static AwardCell cell(View root, String name) {
        RecyclerView grid = find(root, RecyclerView.class);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (texts(grid.getChildAt(i)).contains(name)) {
                return (AwardCell) grid.getChildAt(i);
            }
        }
        throw new AssertionError("no prize " + name);
    }

    /**
     * blockingFirst waits on the calling thread for the request's first answer, and the sum is
     * taken from its body.
     */
    private static int balance() {
        return NetworkManager.getRequest().getActiveRank().blockingFirst().getBody().getSum();
    }

    @Test
    public void exchangedPrizeGoesToMyPocket() throws Exception {
        // Before the app starts, one more letter with id 2 is added to the served letters array,
        // so the cards tab has it to show.
        serveWith(data -> data.getAsJsonArray("letters").add(JsonParser.parseString(
                "{\"id\":2,\"userId\":\"1001\",\"cardPhoto\":\"/files/anniversary/2025.jpg\",\"starttime\":\"2024-07-01\"}")));
        MainActivity main = startMain("13800000001", "1024kb");
        AwardListActivity list = exchangeList(main);
        // The stock is checked before the exchange; the confirm popup must be showing before its
        // confirm button can be tapped.
        assertTrue(texts(cell(list.getWindow().getDecorView(), "红色书籍《初心》")).contains("库存量5件"));
        cell(list.getWindow().getDecorView(), "红色书籍《初心》").findViewById(R.id.tv_exchange).performClick();
        assertTrue(popupText().contains("确认要兑换此奖品吗？"));
        latestPopup().getContentView().findViewById(R.id.tv_queding).performClick();
        waitFor("the exchange", () -> popupText().contains("兑换成功！奖品已经放入您的口袋!"));
        // After one exchange the server holds 70 for this account.
        assertEquals(70, balance());

        // One second of main-looper time passes and clicksAgain runs before the pocket entry is
        // tapped through tapGated.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        clicksAgain();
        tapGated(main.findViewById(R.id.mic_my_pocket));
        MyPocketListActivity pocket = next(main, MyPocketListActivity.class);
        FragmentPagerAdapter tabs = (FragmentPagerAdapter) ((ViewPager) pocket.findViewById(R.id.vp_pager)).getAdapter();
        View gifts = tabs.getItem(0).getView();
        waitFor("my prizes", () -> texts(gifts).contains("红色书籍《初心》"));
        // The new prize is listed as not yet redeemed, beside an earlier prize already redeemed.
        assertTrue(texts(cell(gifts, "红色书籍《初心》")).contains("未兑换"));
        assertTrue(texts(cell(gifts, "党徽")).contains("已兑换"));
        View cards = tabs.getItem(1).getView();
        waitFor("my anniversary cards", () -> texts(cards).contains("2025-07-01"));
        // The cards come whole in one answer: loading more tells the last page and adds none.
        ((MyAnniversaryListFragment) tabs.getItem(1)).onLoadMore(cards.findViewById(R.id.refresh_layout));
        waitFor("the last page", () -> ShadowToast.showedToast("已经是最后一页"));
        assertEquals(2, ((RecyclerView) cards.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void exchangeBeyondTheBalanceOrTheStockIsRefused() throws Exception {
        // This account has too little fire value, so the confirm is refused with a toast and the
        // balance stays at 35.
        MainActivity main = startMain("13800000002", "lisi2024");
        AwardListActivity list = exchangeList(main);
        View root = list.getWindow().getDecorView();
        cell(root, "红色书籍《初心》").findViewById(R.id.tv_exchange).performClick();
        latestPopup().getContentView().findViewById(R.id.tv_queding).performClick();
        waitFor("the refusal", () -> ShadowToast.showedToast("火力值不足，兑换失败"));
        assertEquals(35, balance());

        // The newest popup is kept so the tap on the sold-out cup can be shown to open no new one.
        PopupWindow last = latestPopup();
        AwardCell cup = cell(root, "保温杯");
        assertTrue(texts(cup).contains("已兑完"));
        // The sold-out cell shows its sold-out label and disables its exchange button, so tapping
        // it anyway leaves the same popup as the latest.
        assertFalse(cup.findViewById(R.id.tv_exchange).isEnabled());
        cup.findViewById(R.id.tv_exchange).performClick();
        assertTrue(last == latestPopup());
    }
}
