package com.rennedex.vellenia.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.hyphenate.chat.EMClient;
import com.rennedex.vellenia.AppTestBase;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.home.fragments.ChatNoticeFragment;
import com.rennedex.vellenia.main.activities.ChatActivity;
import com.rennedex.vellenia.main.activities.MainActivity;
import com.rennedex.vellenia.main.activities.SplashActivity;
import com.rennedex.vellenia.mine.activities.PersonalInfoActivity;
import com.rennedex.vellenia.team.widgets.TeamMemberListCell;

import org.junit.Test;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * A member's profile and a chat with that member (job 41), from the branch tab's member grid.
 */
public class MemberChatTest extends AppTestBase {

    @Test
    public void memberProfileOpensChatAndMessagesGoBothWays() throws Exception {
        loginAs("13800000003", "wangwu2024");
        SplashActivity splash = (SplashActivity) launch();
        splash.findViewById(R.id.tv_skip).performClick();
        MainActivity main = next(splash, MainActivity.class);
        ViewPager pager = main.findViewById(R.id.vp_main);
        ((ViewGroup) main.findViewById(R.id.bnv_navigation)).getChildAt(3).performClick();
        View tab = ((FragmentPagerAdapter) pager.getAdapter()).getItem(3).getView();
        waitFor("members", () -> texts(tab).contains("赵六"));

        TeamMemberListCell dept = find(tab, TeamMemberListCell.class, "财务部");
        GridView grid = dept.findViewById(R.id.cst_grid_view);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        PersonalInfoActivity profile = next(main, PersonalInfoActivity.class);
        View info = profile.getWindow().getDecorView();
        waitFor("profile", () -> texts(info).containsAll(List.of("赵六", "就职单位:财务部", "职务:组织委员")));

        TeamTabTest.tap(profile.findViewById(R.id.iv_msg));
        ChatActivity chat = next(profile, ChatActivity.class);
        View screen = chat.getWindow().getDecorView();
        assertTrue(texts(screen).contains("赵六"));
        EditText input = chat.findViewById(R.id.et_input_text);
        input.setText("赵六同志，周五下午开支部会");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("", input.getText().toString());
        waitFor("sent", () -> server.rows("chatMessages").contains("\"from\":\"1003\",\"to\":\"1004\",\"type\":\"TXT\",\"text\":\"赵六同志，周五下午开支部会\""));
        assertTrue(texts(screen).contains("赵六同志，周五下午开支部会"));

        // 赵六 answers from his own phone; the next poll brings it into this conversation.
        post("/chat/send", "{\"from\":\"1004\",\"to\":\"1003\",\"type\":\"TXT\",\"text\":\"收到，准时参加\"}");
        EMClient.getInstance().pollNow();
        waitFor("reply shown", () -> texts(screen).contains("收到，准时参加"));
        ListView messages = chat.findViewById(R.id.lv_messages);
        assertEquals(2, messages.getAdapter().getCount());

        // The conversation list shows the member and the last message.
        ChatNoticeFragment list = new ChatNoticeFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        waitFor("conversation", () -> texts(list.getView()).containsAll(List.of("赵六", "收到，准时参加")));
    }

    private void post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getPort() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
    }

    /** The view of that type that shows the text. */
    static <T extends View> T find(View root, Class<T> type, String text) {
        if (type.isInstance(root) && texts(root).contains(text)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
