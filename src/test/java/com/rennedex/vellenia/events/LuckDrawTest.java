/*
 * Covers the lucky draw opened from the first events banner. prizes() reads the prize list of
 * event 9001 from the server, and each draw is judged by how that stock changed: either the
 * notebook or the fire-value prize loses one, and the balance moves to match. The second test
 * draws until three chances are spent, then checks that one more draw is refused, either for too
 * little fire value or for no chances left.
 */
package com.rennedex.vellenia.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.activities.LuckActivity;
import com.rennedex.vellenia.base.network.CommonPageableReq;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.entities.AwardVO;
import com.rennedex.vellenia.main.activities.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The lucky draw from the events banner; the server draws by remaining stock. */
public class LuckDrawTest extends EventsTestBase {

    private static List<AwardVO> prizes() {
        CommonPageableReq req = new CommonPageableReq();
        // The pageable request picks the event's prizes through entity.idActive.
        req.entity.idActive = "9001";
        return NetworkManager.getRequest().drawList(req).blockingFirst().getBody().getItems();
    }

    @Test
    public void drawTakesOnePrizeFromStockAndChargesFireValue() throws Exception {
        MainActivity main = startMain("13800000001", "1024kb");
        ListView events = EventSignUpTest.eventsList(main);
        clickBanner(events, 0);
        LuckActivity luck = next(main, LuckActivity.class);
        TextView balance = luck.findViewById(R.id.tv_huoli);
        // The portal first shows a balance of 120 and a cost of 10 per draw.
        waitFor("the draw's portal", () -> "120".equals(balance.getText().toString()));
        assertEquals("10火力值/个", ((TextView) luck.findViewById(R.id.tv_huoli_spend)).getText().toString());
        List<AwardVO> before = prizes();

        luck.findViewById(R.id.btn_chai).performClick();
        // Runs the main looper 3 × 1060 = 3180 ms ahead, so the draw's delayed work has run before
        // the prize panel is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3 * 1060));
        waitFor("the prize", () -> luck.findViewById(R.id.rl_award).getVisibility() == View.VISIBLE);
        List<AwardVO> after = prizes();
        AwardVO notebook = after.get(0);
        // item is true when the first prize's stock fell by one; when it is false, the second
        // prize must have lost one instead.
        boolean item = notebook.getAvailableCount() == before.get(0).getAvailableCount() - 1;
        // With stocks of 5 and 8 before, a notebook draw leaves 4 and 8, while a fire-value draw
        // leaves 5 and 7.
        assertEquals(item ? before.get(1).getAvailableCount() : before.get(1).getAvailableCount() - 1, after.get(1).getAvailableCount());
        String top = ((TextView) luck.findViewById(R.id.tv_award_top)).getText().toString();
        assertEquals(item ? "恭喜您获得党建笔记本" : "恭喜您获得火力值x20", top);
        // Starting from 120, a notebook draw only costs its 10, leaving 110; the fire-value prize
        // costs 10 but pays 20, leaving 130.
        waitFor("the new balance", () -> String.valueOf(item ? 110 : 130).equals(balance.getText().toString()));
    }

    /** Draws until the chances run out: no redraw then, and a draw is refused by fire value or chances. */
    @Test
    public void drawsStopWhenChancesOrFireValueRunOut() throws Exception {
        MainActivity main = startMain("13800000002", "lisi2024");
        clickBanner(EventSignUpTest.eventsList(main), 0);
        LuckActivity luck = next(main, LuckActivity.class);
        TextView balance = luck.findViewById(R.id.tv_huoli);
        // This member starts the draw with a balance of 35.
        waitFor("the draw's portal", () -> "35".equals(balance.getText().toString()));
        View redraw = luck.findViewById(R.id.btn_rechai);
        // The first draw uses btn_chai; every later one uses the redraw button shown on the prize
        // panel.
        luck.findViewById(R.id.btn_chai).performClick();
        for (int draw = 1; draw <= 3; draw++) {
            if (draw > 1) {
                redraw.performClick();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3 * 1060));
            // left counts the chances remaining after this draw: 2 after the first, so redraw
            // stays enabled, and 0 after the third, so it is disabled.
            int left = 3 - draw;
            waitFor("draw " + draw, () -> luck.findViewById(R.id.rl_award).getVisibility() == View.VISIBLE
                    && redraw.isEnabled() == (left > 0));
        }
        Map<String, String> id = new HashMap<>();
        id.put("id", "9001");
        // The balance after three draws depends on what was won, so it is read from the server
        // rather than computed.
        int sum = NetworkManager.getRequest().luckMain(id).blockingFirst().getBody().getSum();
        waitFor("the balance", () -> String.valueOf(sum).equals(balance.getText().toString()));

        luck.findViewById(R.id.iv_nav_back).performClick();
        // Going back leaves the prize panel and shows the draw's main panel again.
        assertEquals(View.VISIBLE, luck.findViewById(R.id.ll_main).getVisibility());
        luck.findViewById(R.id.btn_chai).performClick();
        // Starting at 35 and paying 10 per draw, three draws leave 5, 25, 45 or 65; at 5, below
        // one draw's cost, the fire-value refusal comes first, and otherwise the refusal is for
        // chances.
        if (sum < 10) {
            assertTrue(popupText().contains("您的火力值不足，请收集足够的火力值再抽取。"));
        } else {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3 * 1060));
            // The chances refusal is accepted either as a toast or as text on the page.
            waitFor("the refusal", () -> ShadowToast.showedToast("本次活动抽取机会已用完，感谢您的参与。")
                    || texts(luck.getWindow().getDecorView()).contains("本次活动抽取机会已用完，感谢您的参与。"));
        }
        // Whichever refusal showed, the server must report no chances left.
        assertEquals(0, NetworkManager.getRequest().luckMain(id).blockingFirst().getBody().getSurplus());
    }
}
