/*
 * Exercises the community tab's two feeds. The latest feed pages in through pulls until a short
 * last page; the hot feed is liked and refreshed, and one of its posts is used to follow a topic
 * link and a picture. Rows are found by the post time they show, so a lookup does not depend on
 * the row's index. The tests read posts through the adapter's MsgVO items and check the intents
 * that the taps start.
 */
package com.rennedex.vellenia.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.activities.TopicDetailActivity;
import com.rennedex.vellenia.entities.MsgVO;
import com.rennedex.vellenia.fragment.MsgFragment;
import com.rennedex.vellenia.main.activities.MainActivity;
import com.rennedex.vellenia.widget.picturepreview.ImagePagerActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/**
 * The community tab's hot and latest feeds, paging, liking, topics and pictures.
 */
public class CommunityFeedTest extends CommunityTestBase {

    @Test
    public void feedsPageLikeAndOpenTopicsAndPictures() throws Exception {
        MainActivity main = openCommunity("13800000001", "1024kb");
        // The feeds are told apart by their recommend argument; "0" is latest.
        MsgFragment latest = feed(community(main).getChildFragmentManager(), "0");
        ListView latestList = list(latest);
        // A full first page holds 10 posts.
        waitFor("the latest page", () -> latestList.getAdapter().getCount() == 10);
        assertEquals("节能降耗小窍门分享。", ((MsgVO) latestList.getAdapter().getItem(0)).getContent());

        // Pulling up at the list's end loads page 2; after the short page, a pull only tells so.
        pull(latestList, true);
        // Page 2 adds 2 posts, so 10 + 2 = 12. That page is short, so the next pull shows only the
        // last-page toast and loads nothing.
        waitFor("page 2", () -> latestList.getAdapter().getCount() == 12);
        pull(latestList, true);
        waitFor("the last-page note", () -> "已经是最后一页".equals(ShadowToast.getTextOfLatestToast()));

        MsgFragment hot = feed(community(main).getChildFragmentManager(), "1");
        ListView hotList = list(hot);
        waitFor("the hot feed", () -> hotList.getAdapter().getCount() == 3);
        // Newest first: the second hot post is 张三's visit with three pictures.
        View visit = row(hotList, "2026-12-13 15:30:00");
        TextView likes = visit.findViewById(R.id.tv_like_count);
        // An empty like count, not "0", is what a post with no likes shows.
        assertEquals("", likes.getText().toString());
        tap(visit.findViewById(R.id.iv_like));
        // The row is looked up anew on each check, so a row view rebuilt after the like is still
        // found.
        waitFor("the like", () -> "1".equals(((TextView) row(hotList, "2026-12-13 15:30:00").findViewById(R.id.tv_like_count)).getText().toString()));

        // A refresh reads the feed again: the server keeps the like.
        ((SmartRefreshLayout) hot.getView().findViewById(R.id.refresh_layout)).autoRefresh();
        // After the refresh the like state comes from the server; item 1 is the post found earlier
        // by its time.
        waitFor("the refreshed feed", () -> ((MsgVO) hotList.getAdapter().getItem(1)).isLike());
        assertEquals(1, ((MsgVO) hotList.getAdapter().getItem(1)).getLikeCount());

        // The topic in the text is a link to its page; the mention is shown as written (the cell
        // hands RichTextView no user list).
        visit = row(hotList, "2026-12-13 15:30:00");
        TextView content = visit.findViewById(R.id.tv_content);
        assertTrue(content.getText().toString().contains("@李四"));
        Spanned text = (Spanned) content.getText();
        int at = text.toString().indexOf("#主题党日#");
        // The spans are read at the topic's first character, and exactly one ClickableSpan must
        // cover it.
        ClickableSpan[] spans = text.getSpans(at, at + 1, ClickableSpan.class);
        assertEquals(1, spans.length);
        spans[0].onClick(content);
        TopicDetailActivity topic = next(main, TopicDetailActivity.class);
        assertEquals("主题党日", topic.getIntent().getStringExtra("topic"));

        // A picture of the grid opens the pager at that picture.
        GridView grid = visit.findViewById(R.id.gv_multi_pic);
        assertEquals(3, grid.getAdapter().getCount());
        // Position 2 is the third picture, so the intent carries index 2 and the full URL list,
        // whose entry 2 is the third file.
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        ImagePagerActivity pager = next(main, ImagePagerActivity.class);
        Intent intent = pager.getIntent();
        assertEquals(2, intent.getIntExtra("image_index", -1));
        assertEquals(host() + "/files/dynamic/7003-3.jpg", ((ArrayList<?>) intent.getSerializableExtra("image_urls")).get(2));
    }
}
