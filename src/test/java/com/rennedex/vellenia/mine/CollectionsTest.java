/*
 * Walks the likes and collections screens as a logged-in user would. It reaches the likes screen
 * through the gated mine-tab row and checks that its list is empty. It then starts the collections
 * screen directly and waits for its asynchronously loaded list. A click on the first collected row
 * must start a detail screen whose "data" extra carries that document as JSON.
 */
package com.rennedex.vellenia.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.main.activities.MainActivity;
import com.rennedex.vellenia.mine.activities.MyCollectionActivity;
import com.rennedex.vellenia.mine.activities.MyLikeActivity;

import org.junit.Test;

import java.util.List;

/**
 * Job: my likes and collections. The likes row opens its screen, which loads nothing; the
 * collections screen, which nothing in the app starts, is opened by its start().
 */
public class CollectionsTest extends MineTestBase {

    @Test
    public void collectedDocumentsAreListedAndOpenTheirDetail() throws Exception {
        MainActivity main = startMain("13800000001", "1024kb");
        clickGated(openMineTab(main), R.id.mic_like);
        MyLikeActivity likes = next(main, MyLikeActivity.class);
        assertTrue(texts(likes.getWindow().getDecorView()).contains("我的点赞"));
        // The likes list is read right after the screen opens, so an empty adapter here means
        // nothing was loaded, not that a load is still pending.
        assertEquals(0, ((ListView) likes.findViewById(R.id.lv_list)).getAdapter().getCount());

        MyCollectionActivity.start(main);
        MyCollectionActivity mine = next(main, MyCollectionActivity.class);
        ListView list = mine.findViewById(R.id.lv_list);
        // The collections list fills from the server after the screen starts, so the count is
        // polled; exactly two rows are expected, and the titles are checked only after that.
        waitFor("the collected documents", () -> list.getAdapter().getCount() == 2);
        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.contains("第一讲：党的基本知识") && shown.contains("安全生产月活动启动"));

        // Row 0 is the first collected document; its detail intent is peeked first, because the
        // screen starts it after the click rather than within it.
        list.performItemClick(list.getChildAt(0), 0, 0);
        waitFor("the document detail", () -> shadowOf(mine).peekNextStartedActivity() != null);
        Intent detail = shadowOf(mine).getNextStartedActivity();
        // The detail intent carries the document serialised as JSON under "data"; parsing it back
        // and reading the id ties row 0 to document 5004.
        assertEquals("5004", DocVO.fromJson(detail.getStringExtra("data")).getId());
    }
}
