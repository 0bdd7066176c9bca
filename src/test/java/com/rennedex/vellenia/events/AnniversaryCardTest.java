/*
 * Moves the seed anniversary card's date to a chosen day, starts the main screen, and checks
 * whether the card's popup appears. The saved cards are counted through myAnniversaryList. On the
 * card's day the popup comes back on every resume, but the count rises only once. On another day
 * the app's refused answer appears in the log and no card shows.
 */
package com.rennedex.vellenia.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.PopupWindow;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.entities.AnniversaryCardVO;
import com.rennedex.vellenia.main.activities.MainActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.LocalDate;
import java.util.List;

/** The anniversary card the main screen shows on resume on its day, kept once a day among my cards. */
public class AnniversaryCardTest extends EventsTestBase {

    private static List<AnniversaryCardVO> letters() {
        // Here the body is the card list itself, not a page holding items.
        return NetworkManager.getRequest().myAnniversaryList().blockingFirst().getBody();
    }

    /** Serves the seed with the card's date on the month and day that many days from today. */
    private void cardOn(int days) throws Exception {
        // LocalDate.toString gives yyyy-MM-dd, so substring(4) keeps the "-MM-dd" part and the
        // fixed year is put in front of it.
        String day = LocalDate.now().plusDays(days).toString().substring(4);
        // Only the first seed anniversary has its date changed.
        serveWith(data -> data.getAsJsonArray("anniversaries").get(0).getAsJsonObject().addProperty("date", "2015" + day));
    }

    @Test
    public void cardShowsOnEveryResumeAndIsKeptOnceADay() throws Exception {
        cardOn(0);
        ActivityController<MainActivity> main = startMainController("13800000001", "1024kb");
        waitFor("the card", () -> popupText().contains("亲爱的13800000001"));
        assertTrue(popupText().contains("今天是你入职11的日子"));
        PopupWindow card = latestPopup();
        card.getContentView().findViewById(R.id.iv_right_quxiao).performClick();
        assertFalse(card.isShowing());
        // Two saved cards here, against one when no card shows, means showing the card kept it.
        assertEquals(2, letters().size());

        main.pause().resume();
        // Requiring a popup other than card makes the wait need a new showing, not the one already
        // dismissed.
        waitFor("the card again", () -> latestPopup() != card && popupText().contains("亲爱的13800000001"));
        // Still two: showing the card again the same day keeps no second copy.
        assertEquals(2, letters().size());
    }

    @Test
    public void noCardOnAnotherDay() throws Exception {
        cardOn(2);   // not tomorrow, which a run past midnight would reach
        startMainController("13800000001", "1024kb");
        // The app logs the answer it refuses (the only one refused at this start) and shows nothing.
        waitFor("the card's answer", () -> ShadowLog.getLogsForTag("ERROR_MSG_ORIGINAL").stream().anyMatch(l -> "暂无数据".equals(l.msg)));
        assertFalse(popupText().contains("亲爱的13800000001"));
        // One card only: on another day nothing is kept.
        assertEquals(1, letters().size());
    }
}
