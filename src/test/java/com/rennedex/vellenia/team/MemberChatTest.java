/*
 * Covers the path from the branch tab's member grid to a member's profile and a one-to-one chat,
 * and everything the chat can send: text, emoji, a gallery picture and voice, plus a report about
 * the member. Messages travel through the chat client to the test server. Each send is confirmed
 * in the server's chatMessages rows, and incoming messages are picked up when pollNow is called.
 * The picture test then logs in as the receiving member on a fresh main screen to see the picture
 * loaded from the server. The helpers at the end open a chat directly, look for child views, post
 * to the server and search views by type and text.
 */
package com.rennedex.vellenia.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.hyphenate.chat.EMClient;
import com.rennedex.vellenia.AppTestBase;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.chat.datas.EaseDefaultEmojiconDatas;
import com.rennedex.vellenia.home.fragments.ChatNoticeFragment;
import com.rennedex.vellenia.home.wighets.chat.ChatImgCell;
import com.rennedex.vellenia.home.wighets.chat.ChatVoiceCell;
import com.rennedex.vellenia.main.activities.ChatActivity;
import com.rennedex.vellenia.main.activities.MainActivity;
import com.rennedex.vellenia.main.activities.ReportActivity;
import com.rennedex.vellenia.mine.activities.PersonalInfoActivity;
import com.rennedex.vellenia.team.widgets.TeamMemberListCell;

import com.zhihu.matisse.Matisse;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

/**
 * A member's profile and a chat with that member, from the branch tab's member grid.
 */
public class MemberChatTest extends AppTestBase {

    /** The chat stand-in keeps conversations in memory only: a new start of the app has none. */
    @Before
    public void freshChatClient() {
        EMClient.getInstance().logout(false);
    }

    @Test
    public void memberProfileOpensChatAndMessagesGoBothWays() throws Exception {
        MainActivity main = startMain("13800000003", "wangwu2024");
        ViewPager pager = main.findViewById(R.id.vp_main);
        // Tab 3 is the branch tab; its page view is taken from the pager adapter's fragment rather
        // than searched for from the activity.
        tab(main, 3);
        View tab = ((FragmentPagerAdapter) pager.getAdapter()).getItem(3).getView();
        waitFor("members", () -> texts(tab).contains("赵六"));

        // The department cell is picked by the department name it shows, and the first member in
        // its grid is tapped.
        TeamMemberListCell dept = find(tab, TeamMemberListCell.class, "财务部");
        GridView grid = dept.findViewById(R.id.cst_grid_view);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        PersonalInfoActivity profile = next(main, PersonalInfoActivity.class);
        View info = profile.getWindow().getDecorView();
        // The profile must show the member's name, unit and post before its message button is
        // used.
        waitFor("profile", () -> texts(info).containsAll(List.of("赵六", "就职单位:财务部", "职务:组织委员")));

        tap(profile.findViewById(R.id.iv_msg));
        ChatActivity chat = next(profile, ChatActivity.class);
        View screen = chat.getWindow().getDecorView();
        assertTrue(texts(screen).contains("赵六"));
        EditText input = chat.findViewById(R.id.et_input_text);
        input.setText("赵六同志，周五下午开支部会");
        // The keyboard's 发送 key sends the action id the field gives it.
        assertEquals("发送", input.getImeActionLabel());
        input.onEditorAction(input.getImeActionId());
        // Sending clears the field; the server row records sender id 1003 and receiver id 1004.
        assertEquals("", input.getText().toString());
        waitFor("sent", () -> server.rows("chatMessages").contains("\"from\":\"1003\",\"to\":\"1004\",\"type\":\"TXT\",\"text\":\"赵六同志，周五下午开支部会\""));
        assertTrue(texts(screen).contains("赵六同志，周五下午开支部会"));

        // 赵六 answers from his own phone; the next poll brings it into this conversation.
        post("/chat/send", "{\"from\":\"1004\",\"to\":\"1003\",\"type\":\"TXT\",\"text\":\"收到，准时参加\"}");
        EMClient.getInstance().pollNow();
        waitFor("reply shown", () -> texts(screen).contains("收到，准时参加"));
        ListView messages = chat.findViewById(R.id.lv_messages);
        // The sent message and the reply make exactly two list items.
        assertEquals(2, messages.getAdapter().getCount());

        // The conversation list shows the member and the last message.
        ChatNoticeFragment list = new ChatNoticeFragment();
        // commitNow attaches the fragment synchronously, so its view exists for the wait that
        // follows.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        waitFor("conversation", () -> texts(list.getView()).containsAll(List.of("赵六", "收到，准时参加")));
    }

    @Test
    public void chatSendsEmojiPictureAndVoiceButNotATooShortVoice() throws Exception {
        ChatActivity chat = chatWithZhaoLiu();
        ListView messages = chat.findViewById(R.id.lv_messages);

        // Emoji: picked from the panel into the text, sent with the panel's button.
        tap(chat.findViewById(R.id.iv_input_emoji));
        assertEquals(View.VISIBLE, chat.findViewById(R.id.ll_emojies).getVisibility());
        GridView emojis = chat.findViewById(R.id.gv_emojies);
        // A null view is enough for an item click on the emoji grid; position 0 is the first emoji
        // of the default set, whose text is read next.
        emojis.performItemClick(null, 0, 0);
        String emoji = EaseDefaultEmojiconDatas.getData()[0].getEmojiText();
        assertEquals(emoji, ((EditText) chat.findViewById(R.id.et_input_text)).getText().toString());
        tap(chat.findViewById(R.id.btn_send));
        waitFor("emoji sent", () -> server.rows("chatMessages").contains("\"text\":\"" + emoji + "\""));

        // Picture: from the gallery picker's result, uploaded to the server and sent as its address there.
        File pic = File.createTempFile("meeting", ".png");
        Files.copy(Paths.get("src/main/res/mipmap-xxhdpi/icon_video_pause.png"), pic.toPath(), StandardCopyOption.REPLACE_EXISTING);
        tap(chat.findViewById(R.id.iv_input_file));
        tap(chat.findViewById(R.id.ll_gallery));
        // The gallery picker never runs: its start intent is peeked and answered with a result
        // that carries the file path under Matisse's selection extra.
        Intent picker = shadowOf(chat).peekNextStartedActivityForResult().intent;
        Intent picked = new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, new ArrayList<>(List.of(pic.getPath())));
        shadowOf(chat).receiveResult(picker, Activity.RESULT_OK, picked);
        // [^}]* keeps the match inside one message object, so the IMAGE type and the upload url
        // must belong to the same row.
        waitFor("picture sent", () -> server.rows("chatMessages").matches(".*\"type\":\"IMAGE\"[^}]*\"url\":\"" + host() + "/files/upload/.*"));
        assertTrue(hasChild(messages, ChatImgCell.class));

        // Voice: held for two seconds it is sent; a tap shorter than a second is refused.
        tap(chat.findViewById(R.id.iv_input_voice));
        View hold = chat.findViewById(R.id.btn_input_voice);
        assertEquals(View.VISIBLE, hold.getVisibility());
        // obtain takes down time, event time, action, x, y and meta state; the same coordinates
        // are used for both the press and the release.
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 2000, 0));
        TextView seconds = chat.findViewById(R.id.tv_record_time);
        // The recording counter must reach 2s before release, which makes the message long enough
        // to be sent.
        waitFor("two seconds of recording", () -> "2s".equals(seconds.getText().toString()));
        // mAudioPath is private, so reflection reads the path the recording is expected at.
        Field recording = ChatActivity.class.getDeclaredField("mAudioPath");
        recording.setAccessible(true);
        Files.write(Paths.get((String) recording.get(chat)), "#!AMR\n".getBytes(StandardCharsets.US_ASCII)); // the recording (Robolectric's recorder writes none)
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 2000, 0));
        waitFor("voice sent", () -> server.rows("chatMessages").contains("\"type\":\"VOICE\""));
        assertTrue(hasChild(messages, ChatVoiceCell.class));
        int sent = messages.getAdapter().getCount();
        // An immediate press and release lasts under a second, so it is refused with a toast and
        // the message count does not change.
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 2000, 0));
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 2000, 0));
        assertEquals("录音时间太短", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, messages.getAdapter().getCount());

        // 赵六, on his own phone, sees the picture, loaded from the server.
        EMClient.getInstance().logout(false);
        MainActivity zhao = startMain("13800000004", "zhaoliu2024");
        // The wait ends once the receiving side has a conversation with user 1003.
        waitFor("the messages received", () -> EMClient.getInstance().chatManager().getConversation("1003") != null);
        // The sender's profile is opened directly by the sender's user id, 1003.
        PersonalInfoActivity.start(zhao, 1003L);
        PersonalInfoActivity profile = next(zhao, PersonalInfoActivity.class);
        waitFor("profile", () -> texts(profile.getWindow().getDecorView()).contains("王五"));
        tap(profile.findViewById(R.id.iv_msg));
        ChatActivity received = next(profile, ChatActivity.class);
        ImageView image = find(received.findViewById(R.id.lv_messages), ChatImgCell.class).findViewById(R.id.iv_image);
        // The picture cell's image gets a drawable only after it is loaded from its server
        // address.
        waitFor("the picture", () -> image.getDrawable() != null);
    }

    @Test
    public void reportNeedsACategoryAndText() throws Exception {
        ChatActivity chat = chatWithZhaoLiu();
        // The chat's right nav button opens the report screen.
        tap(chat.findViewById(R.id.tv_nav_right));
        ReportActivity report = next(chat, ReportActivity.class);
        View commit = report.findViewById(R.id.btn_commit);
        // Commit is tried at each stage: with no category, then with a category but no text, then
        // with both, after which the screen finishes.
        tap(commit);
        assertEquals("请选择举报分类", ShadowToast.getTextOfLatestToast());
        tap(report.findViewById(R.id.pic_belong_company));
        // The category choices appear in the latest popup; item 1 is picked, and its label then
        // shows on the report screen.
        ListView choices = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_selector);
        choices.performItemClick(null, 1, 0);
        assertTrue(texts(report.getWindow().getDecorView()).contains("存在欺诈骗钱行为"));
        tap(commit);
        assertEquals("请填写举内容", ShadowToast.getTextOfLatestToast());
        ((EditText) report.findViewById(R.id.et_content)).setText("冒用他人名义借钱");
        tap(commit);
        assertEquals("举报成功,我们会尽快核实,感谢您的反馈!", ShadowToast.getTextOfLatestToast());
        assertTrue(report.isFinishing());
    }

    /** 王五 opens 赵六's profile, as a member cell does, and from it the chat. */
    private ChatActivity chatWithZhaoLiu() throws Exception {
        // Goes straight to the profile of member 1004 with PersonalInfoActivity.start, skipping
        // the member grid.
        MainActivity main = startMain("13800000003", "wangwu2024");
        PersonalInfoActivity.start(main, 1004L);
        PersonalInfoActivity profile = next(main, PersonalInfoActivity.class);
        waitFor("profile", () -> texts(profile.getWindow().getDecorView()).contains("赵六"));
        tap(profile.findViewById(R.id.iv_msg));
        return next(profile, ChatActivity.class);
    }

    /**
     * Only direct children are checked, that is, the rows the list currently has laid out.
     */
    private static boolean hasChild(ViewGroup list, Class<? extends View> type) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (type.isInstance(list.getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    private void post(String path, String json) throws Exception {
        // Sends a plain HTTP POST with a UTF-8 JSON body from outside the app, to the same host
        // the app uses.
        HttpURLConnection c = (HttpURLConnection) new URL(host() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // Only the HTTP status is checked here.
        assertEquals(200, c.getResponseCode());
    }

    /** The view of that type that shows the text. */
    static <T extends View> T find(View root, Class<T> type, String text) {
        // The search is depth-first and tests the root before its children, so an enclosing view
        // of the type that also shows the text is returned first; null when nothing matches.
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
