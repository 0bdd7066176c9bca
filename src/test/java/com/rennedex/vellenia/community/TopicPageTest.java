/*
 * Opens a topic's page by clicking the topic span at the start of a hot-feed post's text, then
 * checks the page's three counts and its recommended and latest feeds. A search on the page
 * switches everything to another topic, and joining that topic opens the composer with it. The
 * page's two feeds are found through its own fragment manager, using the same keys the community
 * tab uses.
 */
package com.rennedex.vellenia.community;

import static org.junit.Assert.assertEquals;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.activities.AddMsgActivity;
import com.rennedex.vellenia.activities.TopicDetailActivity;
import com.rennedex.vellenia.main.activities.MainActivity;
import com.rennedex.vellenia.widget.SearchView;

import org.junit.Test;

/**
 * A topic's page, opened from a topic in a post: its counts and its two feeds.
 */
public class TopicPageTest extends CommunityTestBase {

    @Test
    public void topicPageShowsCountsAndBothFeeds() throws Exception {
        MainActivity main = openCommunity("13800000001", "1024kb");
        ListView hot = list(feed(community(main).getChildFragmentManager(), "1"));
        waitFor("the hot feed", () -> hot.getAdapter().getCount() == 3);
        // The row is found by its time text, and its content begins with the topic the span
        // belongs to.
        TextView content = row(hot, "2026-12-13 15:30:00").findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        // getSpans over the first character finds the topic's ClickableSpan, and onClick is called
        // on it directly instead of simulating a touch on the TextView.
        text.getSpans(0, 1, ClickableSpan.class)[0].onClick(content);
        TopicDetailActivity topic = next(main, TopicDetailActivity.class);

        assertEquals("#主题党日#", ((TextView) topic.findViewById(R.id.tv_topic)).getText().toString());
        // The counts arrive after the page loads, so the first one is awaited and the other two
        // are read after it.
        waitFor("the counts", () -> "2条动态".equals(((TextView) topic.findViewById(R.id.tv_1)).getText().toString()));
        assertEquals("26次浏览", ((TextView) topic.findViewById(R.id.tv_2)).getText().toString());
        assertEquals("1次评论", ((TextView) topic.findViewById(R.id.tv_3)).getText().toString());
        // Key "1" is the recommended feed and key "0" is the latest feed.
        ListView recommended = list(feed(topic.getSupportFragmentManager(), "1"));
        ListView latest = list(feed(topic.getSupportFragmentManager(), "0"));
        waitFor("both feeds", () -> recommended.getAdapter().getCount() == 2 && latest.getAdapter().getCount() == 3);
        // The returned row is unused; only the lookup matters, to confirm the post is in the
        // latest feed.
        row(latest, "#主题党日# 重温入党誓词。");

        // Searching another topic on the page shows that topic.
        EditText search = ((SearchView) topic.findViewById(R.id.search_view)).getEditText();
        search.setText("学习强国");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The count and both feeds reload separately, so all three are awaited together.
        waitFor("the other topic", () -> "1条动态".equals(((TextView) topic.findViewById(R.id.tv_1)).getText().toString())
                && latest.getAdapter().getCount() == 1 && recommended.getAdapter().getCount() == 0);
        assertEquals("#学习强国#", ((TextView) topic.findViewById(R.id.tv_topic)).getText().toString());

        // Joining the topic opens the composer with it.
        tap(topic.findViewById(R.id.rl_bottom));
        AddMsgActivity add = next(topic, AddMsgActivity.class);
        // The topic reaches the composer as its "content" extra.
        assertEquals("#学习强国#", add.getIntent().getStringExtra("content"));
    }
}
