/*
 * Opens the my-posts screen from the mine tab, then likes, shares and deletes one post. Each step
 * is checked on screen and again through myPosts, which reads the same list back through the
 * request layer the app uses. After every action the post's row is looked up again by its text
 * rather than kept, so each check reads whatever row currently shows that post.
 */
package com.rennedex.vellenia.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.activities.MyDynamicActivity;
import com.rennedex.vellenia.base.network.CommonPageableReq;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.entities.MsgVO;
import com.rennedex.vellenia.main.activities.MainActivity;
import com.rennedex.vellenia.mine.fragments.MineFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * My posts, opened from the mine tab: liking, sharing and deleting one of them.
 */
public class MyPostsTest extends CommunityTestBase {

    @Test
    public void myPostsLikeShareAndDelete() throws Exception {
        MainActivity main = openCommunity("13800000001", "1024kb");
        tab(main, 4);
        // The loop keeps the view of the last MineFragment among the attached fragments; if there
        // is none, mine stays null and the tap below throws.
        View mine = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            mine = f instanceof MineFragment ? f.getView() : mine;
        }
        tap(mine.findViewById(R.id.mic_my_dynimic));
        MyDynamicActivity my = next(main, MyDynamicActivity.class);
        ListView list = my.findViewById(R.id.lv_list);
        // Six is the starting count for this account; the deletion below takes it to five on
        // screen and on the server.
        waitFor("my posts", () -> list.getAdapter().getCount() == 6);
        View first = row(list, "志愿服务进社区。");
        // The delete icon has to be showing here because the last step taps it on this same post.
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_delete).getVisibility());

        tap(first.findViewById(R.id.iv_like));
        // The row is found again inside the condition instead of reusing first, so the check reads
        // the row that holds the post after the list redraws.
        waitFor("the like", () -> "1".equals(((TextView) row(list, "志愿服务进社区。").findViewById(R.id.tv_like_count)).getText().toString()));
        // Index 0 is taken as the liked post, so the post must lead the list that myPosts returns.
        assertTrue(myPosts().get(0).isLike());

        tap(row(list, "志愿服务进社区。").findViewById(R.id.iv_share));
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_share_timeline));
        // The started activity is a chooser; the send intent it offers is wrapped under
        // EXTRA_INTENT, and its EXTRA_TEXT must carry the post's text.
        Intent send = shadowOf(my).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("志愿服务进社区。"));

        tap(row(list, "志愿服务进社区。").findViewById(R.id.iv_delete));
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_queding));
        waitFor("the deletion", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(5, list.getAdapter().getCount());
        assertTrue(!texts(list).contains("志愿服务进社区。"));
        assertEquals(5, myPosts().size());
        // Checking index 1 after the deletion pins the order of the posts that remain, not just
        // their number.
        assertEquals("读书分享：《平凡的世界》。", myPosts().get(1).getContent());
    }

    /**
     * Uses a default pageable request and blocks for the first answer, so a failing request fails
     * the test here instead of returning an empty list.
     */
    private static List<MsgVO> myPosts() {
        return NetworkManager.getRequest().myMsgList(new CommonPageableReq()).blockingFirst().getBody().getItems();
    }
}
