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

import java.util.List;

/** Job 35: the anniversary card the main screen shows on resume, kept once a day among my cards. */
public class AnniversaryCardTest extends EventsTestBase {

    private static List<AnniversaryCardVO> letters() {
        return NetworkManager.getRequest().myAnniversaryList().blockingFirst().getBody();
    }

    @Test
    public void cardShowsOnEveryResumeAndIsKeptOnceADay() throws Exception {
        ActivityController<MainActivity> main = startMainController("13800000001", "1024kb");
        waitFor("the card", () -> popupText().contains("亲爱的13800000001"));
        assertTrue(popupText().contains("今天是你入职11的日子"));
        PopupWindow card = latestPopup();
        card.getContentView().findViewById(R.id.iv_right_quxiao).performClick();
        assertFalse(card.isShowing());
        assertEquals(2, letters().size());

        main.pause().resume();
        waitFor("the card again", () -> latestPopup() != card && popupText().contains("亲爱的13800000001"));
        assertEquals(2, letters().size());
    }
}
