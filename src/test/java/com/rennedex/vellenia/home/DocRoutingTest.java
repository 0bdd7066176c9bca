/*
 * Taps four documents in one column and reads each started intent's component to see which screen
 * opened: video, audio, PDF or web page. For the web page it also checks that the url extra is the
 * document's HTML page on the test server and that the page is served as HTML. open() waits for
 * each start and consumes its intent, so each tap's intent is read on its own.
 */
package com.rennedex.vellenia.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.rennedex.vellenia.main.PDFActivity;
import com.rennedex.vellenia.partyschool.activities.AudioDetailActivity;
import com.rennedex.vellenia.partyschool.activities.VideoDetailActivity;
import com.rennedex.vellenia.widget.H5Activity;

import org.junit.Test;

/**
 * Opening a document from the home list: Utils.startDetail picks the screen by the fetched
 * document's type and what it carries.
 */
public class DocRoutingTest extends HomeTestBase {

    @Test
    public void eachKindOfDocumentOpensItsScreen() throws Exception {
        ListView list = list(column(openHome(), "理论学习"));
        assertEquals(VideoDetailActivity.class.getName(), open(list, "党史微课堂（视频）").getComponent().getClassName());
        assertEquals(AudioDetailActivity.class.getName(), open(list, "红色故事会（音频）").getComponent().getClassName());
        assertEquals(PDFActivity.class.getName(), open(list, "党章（PDF）").getComponent().getClassName());
        Intent page = open(list, "专题网页：强国有我");
        assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
        assertEquals(host() + "/h5/doc/6005.html", page.getStringExtra("url"));   // its page, not content
        assertEquals("text/html; charset=utf-8", typeAt(page.getStringExtra("url")));
    }

    private Intent open(ListView list, String title) {
        tapRow(list, title);
        // The detail screen starts only after the document is fetched, so the wait peeks without
        // consuming; getNextStartedActivity then pops the intent, so the next tap starts from an
        // empty queue.
        waitFor(title, () -> shadowOf(main).peekNextStartedActivity() != null);
        return shadowOf(main).getNextStartedActivity();
    }
}
