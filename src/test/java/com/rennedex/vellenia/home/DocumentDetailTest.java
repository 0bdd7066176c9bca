/*
 * Goes through one article's detail screen in order, checking each step on the screen and on the
 * server through doc(). Opening counts a read, collecting sets the collection flag, and sharing
 * builds a chooser whose text carries the title and a link served as HTML. A comment is then
 * posted, shown with its delete entry, and deleted back to the one existing comment. Last, the
 * test icon opens the attached test's home page with the document's id. The order matters: the
 * delete step needs the comment posted just before it.
 */
package com.rennedex.vellenia.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.mine.activities.TestHomePageActivity;
import com.rennedex.vellenia.partyschool.activities.TextDetailActivity;
import com.rennedex.vellenia.widget.imageutils.Utils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


/**
 * An article opened from the home list — read count, collect, share, comment and delete
 * it, and its attached test.
 */
public class DocumentDetailTest extends HomeTestBase {

    @Test
    public void readCollectShareCommentDeleteAndOpenTest() throws Exception {
        tapRow(list(column(openHome(), "理论学习")), "学习贯彻全会精神");
        TextDetailActivity detail = opened(main, TextDetailActivity.class);
        View root = detail.getWindow().getDecorView();
        // Waits for the existing comment to load; until then the absence check below would pass on
        // an empty list.
        waitFor("the comments", () -> texts(root).contains("写得很好，深受启发。"));
        // Only the other user's comment is listed, so no delete label may show yet.
        assertFalse("another's comment can't be deleted", texts(root).contains("删除"));
        assertEquals(11, doc("6001").getPageviews());   // opening it counted a read

        detail.findViewById(R.id.iv_collect).performClick();
        waitFor("collected", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, doc("6001").getIsCollection());

        detail.findViewById(R.id.iv_nav_right).performClick();
        PopupWindow share = popup();
        share.getContentView().findViewById(R.id.ll_share_wechat).performClick();
        // The share entry starts a chooser, consumed here; its inner send intent under
        // EXTRA_INTENT holds the text.
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        String link = host() + "/h5/doc/6001";
        assertTrue(text, text.contains("学习贯彻全会精神") && text.contains(link));
        assertEquals("text/html; charset=utf-8", typeAt(link));

        detail.findViewById(R.id.tv_comment).performClick();
        PopupWindow input = popup();
        ((EditText) input.getContentView().findViewById(R.id.et_input)).setText("认真学习，抓好落实。");
        input.getContentView().findViewById(R.id.tv_confirm).performClick();
        // the list reloads 800 ms after the server's answer
        waitFor("my comment", () -> later(() -> texts(root).contains("认真学习，抓好落实。") && texts(root).contains("删除")));

        // Taps the delete label of the comment just posted, the only one that shows it, and a
        // confirm dialog opens.
        find(root, "删除").performClick();
        PopupWindow confirm = popup();
        assertEquals("确定删除评论？", ((TextView) confirm.getContentView().findViewById(R.id.tv_dialog_title)).getText());
        confirm.getContentView().findViewById(R.id.tv_dialog_confirm).performClick();
        waitFor("my comment gone", () -> !texts(root).contains("认真学习，抓好落实。"));
        // The server is back to the one comment the document started with.
        assertEquals(1, NetworkManager.getRequest().getDocComments(
                new com.rennedex.vellenia.base.network.CommonPageableReq("6001", 10000L)).blockingFirst().getBody().getItems().size());

        detail.findViewById(R.id.iv_test).performClick();
        waitFor("the test page", () -> shadowOf(detail).peekNextStartedActivity() != null);
        // Pops the started intent so its component and id extra can be read.
        Intent test = shadowOf(detail).getNextStartedActivity();
        assertEquals(TestHomePageActivity.class.getName(), test.getComponent().getClassName());
        assertEquals("6001", test.getStringExtra("id"));   // not answered yet: the test's home page
    }

    /** The document as the server now holds it for this user. */
    static DocVO doc(String id) {
        // Blocks until the server's first answer and returns its body, so the test reads counts
        // the server holds rather than what the screen shows.
        return NetworkManager.getRequest().getDocDetail(Utils.p("idCmsDoc", id)).blockingFirst().getBody();
    }
}
