/*
 * Opens two documents from the home columns and checks their comment rules. On the open one,
 * confirming an empty input shows a toast, leaves the input popup open, and the server still holds
 * its single comment. On the closed one, the comment entry shows its closed label, is disabled,
 * and a tap opens no new popup.
 */
package com.rennedex.vellenia.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.PopupWindow;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.network.CommonPageableReq;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.home.fragments.IndexFragment;
import com.rennedex.vellenia.partyschool.activities.TextDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The comment rules of a document: an empty comment is refused before it is sent, and a document
 * closed to comments offers no input.
 */
public class CommentRulesTest extends HomeTestBase {

    @Test
    public void emptyCommentRefusedAndClosedDocumentTakesNone() throws Exception {
        IndexFragment index = openHome();
        tapRow(list(column(index, "理论学习")), "学习贯彻全会精神");
        TextDetailActivity open = opened(main, TextDetailActivity.class);
        // Gives the detail screen half a second of looper time before the comment tap.
        popup();
        open.findViewById(R.id.tv_comment).performClick();
        PopupWindow input = popup();
        input.getContentView().findViewById(R.id.tv_confirm).performClick();
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        assertTrue(input.isShowing());
        // Asks the server directly for the document's comments; one comment, as before, means the
        // empty one was never sent.
        assertEquals(1, NetworkManager.getRequest().getDocComments(new CommonPageableReq("6001", 10000L))
                .blockingFirst().getBody().getItems().size());

        tapRow(list(column(index, "通知公告")), "关于元旦放假安排的通知");
        TextDetailActivity closed = opened(main, TextDetailActivity.class);
        TextView comment = closed.findViewById(R.id.tv_comment);
        assertEquals("暂不支持评论", comment.getText().toString());
        assertFalse(comment.isEnabled());
        // The latest popup before the tap, compared below by identity: the same object means the
        // tap showed nothing new.
        PopupWindow before = popup();
        comment.performClick();
        assertTrue(popup() == before);   // no input opened
    }
}
