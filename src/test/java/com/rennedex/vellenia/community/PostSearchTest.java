/*
 * Searches posts from the community tab's search box: it runs searches through the box's editor
 * action and checks the result list and the no-data view. It also likes one result, checks the
 * like against a fresh server query, and opens that result. The order of searches matters. The
 * no-data view is already showing on the empty screen, so it is checked only after a search that
 * found something. The paging check needs a load-more before a new search.
 */
package com.rennedex.vellenia.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.activities.MsgDetailActivity;
import com.rennedex.vellenia.activities.MsgSearchActivity;
import com.rennedex.vellenia.base.network.CommonPageableReq;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.entities.MsgVO;
import com.rennedex.vellenia.main.activities.MainActivity;
import com.rennedex.vellenia.widget.SearchView;

import org.junit.Test;

/**
 * Searching posts from the community tab, liking a result and opening one.
 */
public class PostSearchTest extends CommunityTestBase {

    @Test
    public void searchLikeAndOpenAResult() throws Exception {
        MainActivity main = openCommunity("13800000002", "lisi2024");
        tap(((SearchView) community(main).getView().findViewById(R.id.search_view)).getEditText());
        MsgSearchActivity search = next(main, MsgSearchActivity.class);
        View error = search.findViewById(R.id.ev_error);
        // Before any search the no-data view is showing.
        assertEquals(View.VISIBLE, error.getVisibility());

        EditText box = ((SearchView) search.findViewById(R.id.search_view)).getEditText();
        box.setText("安全");
        // onEditorAction with IME_ACTION_SEARCH stands in for the keyboard's search key, which is
        // what starts a search.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ListView results = search.findViewById(R.id.lv_list);
        // Both adapter count and child count are awaited, so the rows are laid out before they are
        // looked up below.
        waitFor("the results", () -> results.getAdapter().getCount() == 2 && results.getChildCount() == 2);
        assertEquals(View.GONE, error.getVisibility());
        // Checking item 0 by content fixes the result order as well as the count of two.
        assertEquals("#安全生产# 班前会强调高处作业安全。", ((MsgVO) results.getAdapter().getItem(0)).getContent());

        View own = row(results, "工地安全检查顺利完成。");
        // The post starts with one like, so a like takes it to two.
        assertEquals("1", ((TextView) own.findViewById(R.id.tv_like_count)).getText().toString());
        tap(own.findViewById(R.id.iv_like));
        waitFor("the like", () -> "2".equals(((TextView) row(results, "工地安全检查顺利完成。").findViewById(R.id.tv_like_count)).getText().toString()));
        CommonPageableReq req = new CommonPageableReq();
        // A narrower search text than the screen's is used, so the liked post is the first item
        // returned and get(0) is that post.
        req.entity.setContent("工地安全");
        assertTrue(NetworkManager.getRequest().getMsgList(req).blockingFirst().getBody().getItems().get(0).isLike());

        tap(row(results, "工地安全检查顺利完成。"));
        // The detail is started from the search screen, so next is asked about search, not main.
        MsgDetailActivity detail = next(search, MsgDetailActivity.class);
        assertEquals("工地安全检查顺利完成。", ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());

        // A search with no match empties the list and shows the no-data view (which the empty
        // screen shows too, so this search comes after one that found something).
        box.setText("没有这句话");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("no result", () -> results.getAdapter().getCount() == 0 && error.getVisibility() == View.VISIBLE);
        assertTrue(texts(error).contains("暂无数据"));

        // A new search after a load-more starts again at page one.
        box.setText("。");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Ten is the first page's size; the pull then loads two more, twelve in all.
        waitFor("the first page", () -> results.getAdapter().getCount() == 10);
        pull(results, true);
        waitFor("the second page", () -> results.getAdapter().getCount() == 12);
        box.setText("消防");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // One result, not thirteen, shows that the new search replaced the list and started again
        // at page one.
        waitFor("the new search's result", () -> results.getAdapter().getCount() == 1);
        assertEquals("冬季消防演练。", ((MsgVO) results.getAdapter().getItem(0)).getContent());
    }
}
