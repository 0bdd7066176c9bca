/*
 * Checks the update flow from both sides. In the first test the server reports a higher internal
 * version, so the main screen shows the update popup. Confirming it and granting storage
 * permission downloads the served APK under the name built from that version and starts the
 * installer. In the second test the server's version matches the app's 3.7.2, so settings shows
 * the version in a disabled cell and the about screen's check only shows the up-to-date toast.
 */
package com.rennedex.vellenia.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.main.activities.MainActivity;
import com.rennedex.vellenia.mine.activities.AboutActivity;
import com.rennedex.vellenia.mine.activities.SettingActivity;
import com.rennedex.vellenia.mine.widgets.PersonalInfoCell;
import com.rennedex.vellenia.utils.UpdateUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

/** Job: the update check from the main screen, the settings and about. */
public class UpdateTest extends MineTestBase {

    @Test
    public void newerVersionAsksAndDownloadsTheNamedFileForTheInstaller() throws Exception {
        // UpdateUtil keeps the storage folder of the first test that loaded it; this test's storage
        // is moved there, so the installer's FileProvider finds the file under its root.
        Field dir = UpdateUtil.class.getDeclaredField("APK_DIR");
        dir.setAccessible(true);
        // The downloaded file is named from versionInside, so version 86 gives vellenia_86.apk in
        // UpdateUtil's folder.
        File apk = new File((String) dir.get(null), "vellenia_86.apk");
        // Three parents up from the APK file is the storage root that UpdateUtil's folder was
        // built under; making it the external storage directory puts the file under the
        // installer's provider root.
        ShadowEnvironment.setExternalStorageDirectory(apk.getParentFile().getParentFile().getParentFile().toPath());
        // Only the first appVersions entry is changed, so the server reports version 86 and serves
        // the download from /files/app/latest.apk.
        serveWith(data -> {
            JsonObject v = data.getAsJsonArray("appVersions").get(0).getAsJsonObject();
            v.addProperty("versionInside", "86");
            v.addProperty("downloadPath", "/files/app/latest.apk");
        });
        // A different user than the mine tests is logged in; the update popup appears on the main
        // screen by itself after start.
        MainActivity main = startMain("13800000002", "lisi2024");
        waitFor("the update popup", () -> {
            PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return p != null && p.isShowing() && texts(p.getContentView()).contains("发现新版本");
        });
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(pop.getContentView().findViewById(R.id.tv_queding));
        // The popup closes on confirm, before the permission is answered, and the download starts
        // only after it is granted.
        assertFalse(pop.isShowing());
        grantLastPermissions(main);
        assertTrue(ShadowToast.showedToast("开始下载新版本"));

        // The installer is an ACTION_VIEW intent started when the download finishes; other started
        // screens are skipped by checking the action.
        waitFor("the installer", () -> shadowOf(main).peekNextStartedActivity() != null
                && Intent.ACTION_VIEW.equals(shadowOf(main).peekNextStartedActivity().getAction()));
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertArrayEquals(served("/files/app/latest.apk"), Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void sameVersionShowsNoUpdate() throws Exception {
        MainActivity main = startMain("13800000002", "lisi2024");
        clickGated(openMineTab(main), R.id.mic_setting);
        SettingActivity settings = next(main, SettingActivity.class);
        PersonalInfoCell update = settings.findViewById(R.id.pic_update);
        waitFor("the version check", () -> "3.7.2".equals(update.getText()));
        // With no newer version, the cell shows the current version and is disabled, so it cannot
        // start a check.
        assertFalse(update.isEnabled());

        clickGated(settings, R.id.pic_about_us);
        AboutActivity about = next(settings, AboutActivity.class);
        // Earlier toasts are cleared, so only the toast from this check can end the wait.
        ShadowToast.reset();
        tap(about.findViewById(R.id.iv_check));
        waitFor("the version check", () -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Either no popup was ever shown or the last one is not the update popup; a fresh start
        // may show none at all.
        assertTrue(p == null || !texts(p.getContentView()).contains("发现新版本"));
    }
}
