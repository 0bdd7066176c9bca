/*
 * Starts each branch screen directly through its static start method from a logged-in MainActivity
 * and checks what it shows: the intro web view's loaded address, a branch's member list, an empty
 * organisation chart, one branch's news filtered by id, and the visibility choice returned to the
 * post writer. Each start is followed by next for that class before the following start, so the
 * pairs must stay in this order.
 */
package com.rennedex.vellenia.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;

import com.rennedex.vellenia.AppTestBase;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.main.activities.MainActivity;
import com.rennedex.vellenia.team.activities.TeamDynamicListActivity;
import com.rennedex.vellenia.team.activities.TeamIntroActivity;
import com.rennedex.vellenia.team.activities.TeamMemberActivity;
import com.rennedex.vellenia.team.activities.TeamOrganizationActivity;
import com.rennedex.vellenia.team.activities.TeamSendDynamicActivity;
import com.rennedex.vellenia.team.activities.TeamWhoCanSeeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The branch screens nothing starts yet, each started through its own start().
 */
public class TeamScreensTest extends AppTestBase {

    @Test
    public void branchScreensWorkWhenStarted() throws Exception {
        MainActivity main = startMain("13800000003", "wangwu2024");

        TeamIntroActivity.start(main, "https://example.org/branch/8101.html");
        TeamIntroActivity intro = next(main, TeamIntroActivity.class);
        // Only the address handed to the WebView is checked, since Robolectric's WebView renders
        // nothing.
        assertEquals("https://example.org/branch/8101.html", shadowOf((WebView) intro.findViewById(R.id.wv_content)).getLastLoadedUrl());

        TeamMemberActivity.start(main, 8101L);
        View members = next(main, TeamMemberActivity.class).getWindow().getDecorView();
        waitFor("members", () -> texts(members).containsAll(List.of("综合办公室", "王五", "财务部", "赵六")));

        // An empty third argument is passed, and the chart must show its title together with the
        // empty-content text.
        TeamOrganizationActivity.start(main, "组织架构", "", true);
        View chart = next(main, TeamOrganizationActivity.class).getWindow().getDecorView();
        assertTrue(texts(chart).containsAll(List.of("组织架构", "暂无内容")));

        // 8002 is a branch other than the user's own, so the user's own branch news must not
        // appear in the list.
        TeamDynamicListActivity.start(main, 8002L);
        View news = next(main, TeamDynamicListActivity.class).getWindow().getDecorView();
        waitFor("branch news", () -> texts(news).containsAll(List.of("支部动态", "生产一线党支部学习安全规程")));
        assertFalse(texts(news).contains("第一党支部开展主题党日活动"));

        // Writing a branch post: who can see it comes back from its own screen.
        TeamSendDynamicActivity.startVC(main);
        TeamSendDynamicActivity send = next(main, TeamSendDynamicActivity.class);
        tap(send.findViewById(R.id.rl_permission));
        // Kept to pair the choice screen's result with this request below.
        Intent request = shadowOf(send).peekNextStartedActivityForResult().intent;
        TeamWhoCanSeeActivity who = next(send, TeamWhoCanSeeActivity.class);
        ((RadioButton) who.findViewById(R.id.rb_1)).setChecked(true);
        tap(who.findViewById(R.id.tv_nav_right));
        ShadowActivity result = shadowOf(who);
        shadowOf(send).receiveResult(request, result.getResultCode(), result.getResultIntent());
        assertTrue(texts(send.getWindow().getDecorView()).contains("公开"));
        // Publishing from the nav button is judged only by the success toast. No server row is
        // checked.
        tap(send.findViewById(R.id.tv_nav_right));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
    }
}
