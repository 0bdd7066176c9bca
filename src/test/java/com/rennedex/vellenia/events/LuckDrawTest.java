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

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Job 30: the lucky draw from the events banner; the server draws by remaining stock. */
public class LuckDrawTest extends EventsTestBase {

    private static List<AwardVO> prizes() {
        CommonPageableReq req = new CommonPageableReq();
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
        waitFor("the draw's portal", () -> "120".equals(balance.getText().toString()));
        assertEquals("10火力值/个", ((TextView) luck.findViewById(R.id.tv_huoli_spend)).getText().toString());
        List<AwardVO> before = prizes();

        luck.findViewById(R.id.btn_chai).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3 * 1060));
        waitFor("the prize", () -> luck.findViewById(R.id.rl_award).getVisibility() == View.VISIBLE);
        List<AwardVO> after = prizes();
        AwardVO notebook = after.get(0);
        boolean item = notebook.getAvailableCount() == before.get(0).getAvailableCount() - 1;
        assertEquals(item ? before.get(1).getAvailableCount() : before.get(1).getAvailableCount() - 1, after.get(1).getAvailableCount());
        String top = ((TextView) luck.findViewById(R.id.tv_award_top)).getText().toString();
        assertEquals(item ? "恭喜您获得党建笔记本" : "恭喜您获得火力值x20", top);
        waitFor("the new balance", () -> String.valueOf(item ? 110 : 130).equals(balance.getText().toString()));
    }
}
