/*
 * Walks one post's detail screen, opened from the hot feed, through commenting, replying, deleting
 * one's own comment, liking and sharing. It then checks Back on this plain post and on a video
 * post opened from the latest feed. After each change the screen is compared with comments(),
 * which reads the same post's comments back from the server. Each send closes its input popup on a
 * delay, so the test waits for that popup to close before the next tap, and it keeps the popup in
 * a final local for the lambda.
 */
package com.rennedex.vellenia.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.activities.MsgDetailActivity;
import com.rennedex.vellenia.base.network.CommonPageableReq;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.entities.MsgCommentVO;
import com.rennedex.vellenia.main.activities.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * A post's detail: its comments, commenting, replying, deleting one's own comment, liking
 * and sharing.
 */
public class PostDetailTest extends CommunityTestBase {

    @Test
    public void commentReplyDeleteLikeAndShare() throws Exception {
        MainActivity main = openCommunity("13800000001", "1024kb");
        // The hot feed is the child feed keyed "1"; the latest feed further down uses key "0".
        ListView hot = list(feed(community(main).getChildFragmentManager(), "1"));
        waitFor("the hot feed", () -> hot.getAdapter().getCount() == 3);
        tap(row(hot, "今天参加了支部主题党日活动。"));
        MsgDetailActivity detail = next(main, MsgDetailActivity.class);
        ListView comments = detail.findViewById(R.id.lv_comments);
        // Child count rather than adapter count is awaited, so the row views exist before
        // getChildAt reads them.
        waitFor("the comments", () -> comments.getChildCount() == 1);
        View lisi = comments.getChildAt(0);
        assertTrue(texts(lisi).contains("活动很有意义！"));
        // The existing comment is another user's, so its delete link is gone; the user's own
        // comment added below is the one deleted later.
        assertEquals(View.GONE, lisi.findViewById(R.id.tv_delete).getVisibility());

        // An empty comment is refused by the input and never sent.
        tap(detail.findViewById(R.id.tv_comment));
        PopupWindow input = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(input.getContentView().findViewById(R.id.tv_confirm));
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        // comments reads the server's copy of the post, so this checks that no request was made,
        // not only that nothing was drawn.
        assertEquals(1, comments("7001").size());

        ((EditText) input.getContentView().findViewById(R.id.et_input)).setText("我也参加了");
        tap(input.getContentView().findViewById(R.id.tv_confirm));
        // The screen reloads the comments 800 ms after the server took one.
        waitFor("the comment shown", () -> later(() -> comments.getChildCount() == 2));
        // The input closes 300 ms (real time) after sending; a tap before that lands on a closing popup.
        PopupWindow sent = input;
        // input is reassigned below, so the popup is copied to a local the lambda can capture as
        // effectively final.
        waitFor("the input to close", () -> !sent.isShowing());
        assertEquals(2, comments("7001").size());
        // The header count follows the reload, which now has two comments.
        assertEquals("2", ((TextView) detail.findViewById(R.id.tv_comment_count)).getText().toString());

        // A reply to 李四 is stored as one and shown with the name replied to.
        tap(comments.getChildAt(1).findViewById(R.id.iv_comment));
        input = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The hint carries the author of the tapped comment, which shows the input opened as a
        // reply and not as a new comment.
        assertEquals("回复@李四", ((EditText) input.getContentView().findViewById(R.id.et_input)).getHint().toString());
        ((EditText) input.getContentView().findViewById(R.id.et_input)).setText("谢谢");
        tap(input.getContentView().findViewById(R.id.tv_confirm));
        waitFor("the reply shown", () -> later(() -> comments.getChildCount() == 3));
        PopupWindow replied = input;
        waitFor("the input to close", () -> !replied.isShowing());
        assertEquals(3, comments("7001").size());
        // Being newest, the reply sits at index 0, and its text includes the name it answers.
        assertTrue(texts(comments.getChildAt(0)).contains("回复 李四: 谢谢"));

        // One's own comment can be deleted after confirming.
        View mine = comments.getChildAt(1);
        assertTrue(texts(mine).contains("我也参加了"));
        tap(mine.findViewById(R.id.tv_delete));
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_dialog_confirm));
        // Two remain: the other user's comment and the reply.
        waitFor("the comment deleted", () -> comments.getChildCount() == 2);
        assertEquals(2, comments("7001").size());
        assertTrue(texts(comments).contains("活动很有意义！") && !texts(comments).contains("我也参加了"));

        tap(detail.findViewById(R.id.iv_like));
        // A single like shows 5, so the post starts with 4 likes.
        waitFor("the like", () -> "5".equals(((TextView) detail.findViewById(R.id.tv_like_count)).getText().toString()));

        tap(detail.findViewById(R.id.iv_share));
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.ll_share_wechat));
        // The next started activity is the chooser; the actual send intent is wrapped inside it
        // under EXTRA_INTENT.
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("今天参加了支部主题党日活动。"));

        // A post without video shows no player, and one Back closes it.
        assertTrue(!detail.findViewById(R.id.vp_video).isShown());
        // With no player showing, one Back finishes the screen.
        detail.onBackPressed();
        assertTrue(detail.isFinishing());

        // A video post plays over the page from its play icon; Back shuts the video, then the post.
        ListView latest = list(feed(community(main).getChildFragmentManager(), "0"));
        // The latest feed's first page holds ten posts; the video post is reached only after the
        // scroll call.
        waitFor("the latest feed", () -> latest.getAdapter().getCount() == 10);
        scroll(latest, true);
        tap(row(latest, "工地夜间施工照明检查。"));
        MsgDetailActivity video = next(main, MsgDetailActivity.class);
        assertTrue(!video.findViewById(R.id.vp_video).isShown());
        tap(video.findViewById(R.id.iv_play));
        assertTrue(video.findViewById(R.id.vp_video).isShown());
        video.onBackPressed();
        assertTrue(!video.findViewById(R.id.vp_video).isShown() && !video.isFinishing());
        video.onBackPressed();
        assertTrue(video.isFinishing());
    }

    /** The post's comments as the server now holds them. */
    private static List<MsgCommentVO> comments(String post) {
        CommonPageableReq req = new CommonPageableReq();
        req.entity.setIdItem(post);
        // blockingFirst waits on the test thread for the request's first answer and rethrows its
        // error, so a failed request fails the test here.
        return NetworkManager.getRequest().getMsgComment(req).blockingFirst().getBody().getItems();
    }
}
