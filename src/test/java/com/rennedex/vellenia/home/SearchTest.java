/*
 * Walks the search flow from the home tab's search field. SearchActivity lists column names as hot
 * words, and a keyword search shows result tabs and matching titles. The keyword is remembered for
 * the next visit, where the history is read, cleared through a confirmation popup, and found
 * empty. A tapped hot word then opens ColumnSearchActivity, which searches inside that one column.
 * Each step polls with waitFor for content that loads asynchronously before asserting on it.
 */
package com.rennedex.vellenia.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.viewpager.widget.ViewPager;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.home.fragments.IndexFragment;
import com.rennedex.vellenia.main.activities.ColumnSearchActivity;
import com.rennedex.vellenia.main.activities.SearchActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Search from the home tab — column tabs of the results, the history kept on the device
 * and cleared, and a search within one column.
 */
public class SearchTest extends HomeTestBase {

    @Test
    public void searchByColumnsKeepsAndClearsHistoryAndSearchesOneColumn() throws Exception {
        IndexFragment index = openHome();
        index.getView().findViewById(R.id.ed_search_text).performClick();   // the search box's field
        SearchActivity search = next(main, SearchActivity.class);
        View hotWords = search.findViewById(R.id.fl_hot_words);
        // containsAll makes the order of the hot words irrelevant. Other entries may be present
        // too.
        waitFor("the columns to search in", () -> texts(hotWords).containsAll(
                java.util.Arrays.asList("要闻", "通知公告", "理论学习", "党课", "学习资料")));

        EditText keyWord = search.findViewById(R.id.et_key_word);
        keyWord.setText("学习");
        // The keyboard's search key triggers the search through the editor action. No button is
        // pressed.
        keyWord.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ViewPager results = search.findViewById(R.id.vp_pager);
        waitFor("result tabs", () -> texts(search.findViewById(R.id.tabLayout_)).containsAll(
                java.util.Arrays.asList("学习资料", "理论学习")));   // among the columns holding matching titles
        // The result titles load after the tabs, so they get their own wait.
        waitFor("results", () -> texts(results).contains("学习资料汇编（十二月）"));

        // Back on the search screen later, the keyword is in the history; clearing empties it.
        popup();
        index.getView().findViewById(R.id.ed_search_text).performClick();
        SearchActivity again = next(main, SearchActivity.class);
        // The list must equal exactly one entry, the keyword typed above.
        assertEquals(java.util.Arrays.asList("学习"), texts(again.findViewById(R.id.lv_search_history)));
        again.findViewById(R.id.tv_delete).performClick();
        // Clearing first asks in a popup window, which popup() returns once shown.
        PopupWindow confirm = popup();
        assertTrue(texts(confirm.getContentView()).contains("您确定要清除所有搜索记录吗?"));
        confirm.getContentView().findViewById(R.id.tv_dialog_confirm).performClick();
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        popup();
        // With the history gone, delete shows the empty-history toast instead of the confirmation.
        again.findViewById(R.id.tv_delete).performClick();
        assertEquals("暂无历史记录", ShadowToast.getTextOfLatestToast());

        // A column of the hot words searches within that column.
        waitFor("the hot words", () -> find(again.findViewById(R.id.fl_hot_words), "理论学习") != null);
        find(again.findViewById(R.id.fl_hot_words), "理论学习").performClick();
        ColumnSearchActivity column = next(again, ColumnSearchActivity.class);
        EditText columnKey = column.findViewById(R.id.et_key_word);
        columnKey.setText("第1");
        columnKey.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View root = column.getWindow().getDecorView();
        // The keyword matches as a substring: "第1" is found inside "理论文章第10篇".
        waitFor("column results", () -> texts(root).contains("理论文章第10篇"));
        // A title without the keyword must be absent. This shows the page lists filtered results,
        // not the whole column.
        assertTrue(!texts(root).contains("学习贯彻全会精神"));
    }
}
