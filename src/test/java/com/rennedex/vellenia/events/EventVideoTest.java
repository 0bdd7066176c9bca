/*
 * Checks the two possible outcomes of tapping a banner on the events list. A banner with a video
 * starts H5Activity with a live-page URL that carries the user's token, the event id and the
 * URL-encoded video address, and both that page and the video are served with the expected content
 * types. A banner whose event has not begun shows a popup and starts nothing.
 */
package com.rennedex.vellenia.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.rennedex.vellenia.data.UserData;
import com.rennedex.vellenia.main.activities.MainActivity;
import com.rennedex.vellenia.widget.H5Activity;

import org.junit.Test;

import java.net.URLEncoder;

/** An events banner with a video opens the live page; one not started yet says so. */
public class EventVideoTest extends EventsTestBase {

    @Test
    public void videoBannerOpensTheLivePageAndAnEarlyOneIsRefused() throws Exception {
        MainActivity main = startMain("13800000002", "lisi2024");
        ListView events = EventSignUpTest.eventsList(main);

        clickBanner(events, 1);
        // peekNextStartedActivity leaves the intent in place, so the next line can still take it.
        waitFor("the live page", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent live = shadowOf(main).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), live.getComponent().getClassName());
        String host = host();
        String video = host + "/files/video/9002.mp4";
        // The video address is itself a URL placed inside a query parameter, so it is encoded with
        // UTF-8; its colon and slashes become %3A and %2F.
        assertEquals(host + "/h5/live.html?token=" + UserData.getInstance().getToken(main) + "&id=9002&video=" + URLEncoder.encode(video, "UTF-8"),
                live.getStringExtra("url"));
        assertEquals("text/html; charset=utf-8", typeAt(live.getStringExtra("url")));
        assertEquals("video/mp4", typeAt(video));

        clickBanner(events, 2);
        assertTrue(popupText().contains("盲盒活动尚未开始"));
        // The live page's intent was already taken above, so any intent found now would have come
        // from the second banner.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
