/*
 * Submits feedback from the settings screen and checks what the server stores. An empty submit
 * gets a toast, and whitespace-only text disables the submit button. Real text updates the length
 * counter, a type radio button is chosen, and submitting asks for confirmation in a popup. On
 * confirm, the form finishes, the success screen starts, and the "advices" table holds one row
 * with the trimmed text, type and user id.
 */
package com.rennedex.vellenia.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.main.activities.MainActivity;
import com.rennedex.vellenia.mine.activities.FeedBackSuccessActivity;
import com.rennedex.vellenia.mine.activities.FeedbackActivity;
import com.rennedex.vellenia.mine.activities.SettingActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job: feedback from the settings, refused while empty, stored once sent. */
public class FeedbackTest extends MineTestBase {

    @Test
    public void emptyFeedbackIsRefusedAndSentFeedbackIsStored() throws Exception {
        MainActivity main = startMain("13800000001", "1024kb");
        clickGated(openMineTab(main), R.id.mic_setting);
        SettingActivity settings = next(main, SettingActivity.class);
        clickGated(settings, R.id.pic_feedback);
        FeedbackActivity form = next(settings, FeedbackActivity.class);

        tap(form.findViewById(R.id.btn_submit));
        // With nothing typed, tapping submit shows the empty-content toast instead of sending.
        assertEquals("内容部不能为空", ShadowToast.getTextOfLatestToast());
        EditText text = form.findViewById(R.id.et_feed_back);
        text.setText("   ");
        // Three spaces count as empty, so the button turns disabled rather than letting a blank
        // entry through.
        assertTrue(!form.findViewById(R.id.btn_submit).isEnabled());

        text.setText(" 希望增加夜间模式 ");
        // The counter uses the trimmed length: " 希望增加夜间模式 " has 10 characters, and without its two
        // spaces it has 8, giving "8/200".
        assertEquals("8/200", ((TextView) form.findViewById(R.id.tv_count_indicator)).getText().toString());
        tap(form.findViewById(R.id.rb_type2));
        tap(form.findViewById(R.id.btn_submit));
        PopupWindow ask = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(texts(ask.getContentView()).contains("确定发布吗？"));
        tap(ask.getContentView().findViewById(R.id.tv_dialog_confirm));

        // The success screen is started after the server answers, so its start is polled before
        // next() takes it.
        waitFor("the success screen", () -> shadowOf(form).peekNextStartedActivity() != null);
        next(form, FeedBackSuccessActivity.class);
        assertTrue(form.isFinishing());
        // The first row of the server's "advices" table is the one just sent; its content is
        // stored trimmed, its type is "2" from the second radio button, and its user id is the
        // server's id for the logged-in user.
        JsonObject advice = server.table("advices").get(0).getAsJsonObject();
        assertEquals("希望增加夜间模式", advice.get("adviceContent").getAsString());
        assertEquals("2", advice.get("type").getAsString());
        assertEquals("1001", advice.get("userId").getAsString());
    }
}
