/*
 * Covers the fourth main tab, TeamFragment, for a user it admits and one it refuses. The admitted
 * user sees branch members grouped by department. The second inner page holds a news list with a
 * banner at position 0. On the third page, suggestions pass a confirm popup and the success screen
 * before the text is stored on the server. The refused user gets a toast, and the pager is left at
 * page 2.
 */
package com.rennedex.vellenia.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.rennedex.vellenia.AppTestBase;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.main.activities.MainActivity;
import com.rennedex.vellenia.mine.activities.FeedBackSuccessActivity;
import com.rennedex.vellenia.partyschool.activities.TextDetailActivity;
import com.rennedex.vellenia.team.fragments.TeamFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The branch tab: members, branch news with its banner, and suggestions.
 */
public class TeamTabTest extends AppTestBase {

    @Test
    public void branchSecretarySeesMembersNewsAndSendsASuggestion() throws Exception {
        MainActivity main = startMain("13800000003", "wangwu2024");
        ViewPager pager = main.findViewById(R.id.vp_main);
        tab(main, 3);
        // Pager indexes start at 0, so 3 is the fourth page.
        assertEquals(3, pager.getCurrentItem());
        TeamFragment team = (TeamFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(3);
        View tab = team.getView();
        assertTrue(texts(tab).contains("第一党支部"));

        // Members: the branch's users grouped by department, each with name and duty.
        waitFor("members", () -> texts(tab).containsAll(List.of("综合办公室", "王五", "支部书记", "财务部", "赵六")));
        // A member of another branch must not be listed.
        assertFalse(texts(tab).contains("孙七"));

        // Branch news of the parent organisation, under its banner.
        ViewPager tabs = tab.findViewById(R.id.vp_pager);
        tabs.setCurrentItem(1);
        waitFor("branch news", () -> texts(tab).containsAll(List.of("第一党支部开展主题党日活动", "党委召开年度组织生活会")));
        // News of another branch must be filtered out.
        assertFalse(texts(tab).contains("生产一线党支部学习安全规程"));
        ListView news = MemberChatTest.find(tab, ListView.class, "党委召开年度组织生活会");
        news.performItemClick(null, 2, 0); // position 0 is the banner
        waitFor("news detail", () -> shadowOf(main).peekNextStartedActivity() != null);
        // The detail screen receives the news as a string extra named data. Only the title's
        // presence in it is checked.
        assertTrue(next(main, TextDetailActivity.class).getIntent().getStringExtra("data").contains("党委召开年度组织生活会"));

        // Suggestions: blank text keeps submit off and is refused; real text goes to the server.
        tabs.setCurrentItem(2);
        EditText text = tab.findViewById(R.id.et_feed_back);
        View submit = tab.findViewById(R.id.btn_submit);
        text.setText("   ");
        // Whitespace-only text keeps the button disabled. performClick still calls the click
        // listener on a disabled view, so the next line reaches the handler's own blank check.
        assertFalse(submit.isEnabled());
        submit.performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());

        text.setText("建议每月组织一次读书会");
        assertTrue(submit.isEnabled());
        tap(submit);
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(texts(confirm.getContentView()).contains("确定发布吗？"));
        tap(confirm.getContentView().findViewById(R.id.tv_dialog_confirm));
        waitFor("success screen", () -> shadowOf(main).peekNextStartedActivity() != null);
        next(main, FeedBackSuccessActivity.class);
        // A successful send clears the field.
        assertEquals("", text.getText().toString());
        assertTrue(server.rows("advices").contains("建议每月组织一次读书会"));
    }

    @Test
    public void branchTabIsRefusedToAMemberWithoutBranchIdentity() throws Exception {
        // 张三 has a branch but identity 2, which the tab does not admit.
        MainActivity main = startMain("13800000001", "1024kb");
        ViewPager pager = main.findViewById(R.id.vp_main);
        tab(main, 3);
        assertEquals("您没有权限查看", ShadowToast.getTextOfLatestToast());
        // The switch to the fourth page is refused, leaving the pager at page 2.
        assertEquals(2, pager.getCurrentItem());
    }
}
