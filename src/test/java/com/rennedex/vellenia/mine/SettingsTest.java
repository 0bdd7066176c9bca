/*
 * Covers the settings screen with the user logged in. The cache-size cell is checked after a 1 KB
 * file is seeded in each of the cache and audio folders, and clearing it needs a confirming popup.
 * It also checks the push switch on SexActivity, the version shown on the about screen and the
 * privacy row, which opens the H5 screen with its title and URL.
 */
package com.rennedex.vellenia.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Switch;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.config.FileConfig;
import com.rennedex.vellenia.data.UserData;
import com.rennedex.vellenia.main.activities.MainActivity;
import com.rennedex.vellenia.mine.activities.AboutActivity;
import com.rennedex.vellenia.mine.activities.SettingActivity;
import com.rennedex.vellenia.mine.activities.SexActivity;
import com.rennedex.vellenia.mine.widgets.PersonalInfoCell;
import com.rennedex.vellenia.widget.H5Activity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/** Job: settings, the push switch, clearing the cache, about and the agreements. */
public class SettingsTest extends MineTestBase {

    @Test
    public void pushSwitchCacheClearingAboutAndAgreements() throws Exception {
        MainActivity main = startMain("13800000001", "1024kb");
        // One kilobyte in the cache directory and one in the audio folder make the shown size
        // non-zero, so the drop to "0B" after clearing proves something was removed.
        Files.write(new File(main.getCacheDir(), "pic.tmp").toPath(), new byte[1024]);
        new File(FileConfig.AUDIO_PATH).mkdirs();
        Files.write(new File(FileConfig.AUDIO_PATH, "a.mp3").toPath(), new byte[1024]);
        View tab = openMineTab(main);
        clickGated(tab, R.id.mic_setting);
        SettingActivity settings = next(main, SettingActivity.class);
        PersonalInfoCell cache = settings.findViewById(R.id.pic_clear_cache);
        assertNotEquals("0B", cache.getText());
        // The server switch is hidden from users.
        assertEquals(View.GONE, settings.findViewById(R.id.pic_development).getVisibility());

        clickGated(settings, R.id.pic_clear_cache);
        PopupWindow ask = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(texts(ask.getContentView()).contains("确定清除缓存?"));
        tap(ask.getContentView().findViewById(R.id.tv_dialog_confirm));
        // Clearing runs on confirm without waiting, and it deletes downloaded audio as well as the
        // cache directory.
        assertEquals("0B", cache.getText());
        assertTrue(!new File(FileConfig.AUDIO_PATH, "a.mp3").exists());

        clickGated(settings, R.id.pic_sex);
        // The pic_sex row opens SexActivity, whose switch_sex is the push setting; the switch must
        // start at the stored value.
        SexActivity push = next(settings, SexActivity.class);
        Switch onOff = push.findViewById(R.id.switch_sex);
        boolean was = UserData.getInstance().isPush(push);
        assertEquals(was, onOff.isChecked());
        tap(onOff);
        // The new push value is stored after the tap is handled, possibly after a request, so it
        // is polled until it has flipped.
        waitFor("the push setting", () -> UserData.getInstance().isPush(push) == !was);

        clickGated(settings, R.id.pic_about_us);
        AboutActivity about = next(settings, AboutActivity.class);
        assertTrue(texts(about.getWindow().getDecorView()).contains("当前版本：3.7.2"));

        clickGated(settings, R.id.pic_privacy);
        Intent h5 = shadowOf(settings).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), h5.getComponent().getClassName());
        assertEquals("隐私政策", h5.getStringExtra("title"));
        // The privacy row opens the H5 screen with its title and with the URL from the zhengce
        // string resource, not a hard-coded one.
        assertEquals(settings.getString(R.string.zhengce), h5.getStringExtra("url"));
    }
}
