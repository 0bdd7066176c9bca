/*
 * Checks the online-time report and the learning-time screen together. Running the main looper
 * forward 30 s should make the main screen report once, which raises the server's gmtOnline by
 * exactly 30000. The date of that record must then appear in this month's list, and confirming the
 * month popup changes the month heading. today() reads the server directly, so the report is
 * checked apart from any screen.
 */
package com.rennedex.vellenia.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.activities.LearnTime.activity.LearnTimeActivity;
import com.rennedex.vellenia.activities.LearnTime.bean.LearnTimeListVO;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.main.activities.MainActivity;

import org.junit.Test;

import java.time.Duration;

/** The main screen reports online time every 30 s; my learning time shows it by month. */
public class LearnTimeTest extends EventsTestBase {

    private static LearnTimeListVO today() {
        return NetworkManager.getRequest().getOnLineTime().blockingFirst().getBody();
    }

    @Test
    public void mainReportsOnlineTimeAndLearnTimeListsItByMonth() throws Exception {
        MainActivity main = startMain("13800000001", "1024kb");
        long before = today().getGmtOnline();
        // idleFor runs every main-looper task that falls due within the next 30 seconds, which
        // includes the main screen's report.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // The expected rise is 30000 for one report, so a value of 120000 before must read 150000
        // after.
        waitFor("the 30 s report", () -> today().getGmtOnline() == before + 30000);
        String date = today().getGmtDate();

        tab(main, 4);
        main.findViewById(R.id.ll_learn).performClick();
        LearnTimeActivity learn = next(main, LearnTimeActivity.class);
        ListView days = learn.findViewById(R.id.lv_list);
        waitFor("this month's days", () -> texts(days).contains(date));
        TextView month = learn.findViewById(R.id.tv_month);
        // Characters 5 and 6 of the date are its month part, and parseInt drops a leading zero, so
        // a month part of 03 must end the heading with 3月.
        assertTrue(month.getText().toString().endsWith(Integer.parseInt(date.substring(5, 7)) + "月"));

        learn.findViewById(R.id.ll_down).performClick();
        // Idling lets the month picker's popup show before its confirm button is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        latestPopup().getContentView().findViewById(R.id.tv_confirm).performClick();
        // Confirming without moving the picker is expected to leave the heading at 2020年1月.
        assertEquals("2020年1月", month.getText().toString());
    }
}
