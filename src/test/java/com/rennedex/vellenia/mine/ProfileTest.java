/*
 * Changes the avatar through the profile screen end to end. The profile screen opens from the mine
 * tab's avatar, and the second entry of the source selector asks for permission, then starts the
 * Matisse picker. A real PNG is written and handed back as the picker's result. The app then
 * uploads it and stores the new head picture on the server and in the local user data; both must
 * agree, and the served file must be a JPEG.
 */
package com.rennedex.vellenia.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.data.UserData;
import com.rennedex.vellenia.main.activities.MainActivity;
import com.rennedex.vellenia.mine.activities.MineInfoActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

/** Job: edit my profile, the avatar picked from the album and uploaded. */
public class ProfileTest extends MineTestBase {

    @Test
    public void avatarPickedFromAlbumIsUploadedAndBecomesTheHeadPicture() throws Exception {
        MainActivity main = startMain("13800000001", "1024kb");
        View tab = openMineTab(main);
        clickGated(tab, R.id.iv_avatar);
        MineInfoActivity info = next(main, MineInfoActivity.class);
        // The profile screen shows the logged-in user's name, sex, political status and
        // organisation as the server holds them.
        assertTrue(texts(info.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("张三", "男", "积极分子", "示例能源公司")));

        tap(info.findViewById(R.id.ll_avatar));
        PopupWindow ways = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = ways.getContentView().findViewById(R.id.lv_selector);
        // Entry 1 of the selector popup is the one that leads to the album picker; the permission
        // request it makes must be granted before the picker starts.
        list.performItemClick(list.getChildAt(1), 1, 1);
        grantLastPermissions(info);

        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(MatisseActivity.class.getName(), pick.getComponent().getClassName());
        // The picked path must point to a readable image, so a 64 by 48 PNG is written into the
        // app's cache directory.
        File photo = new File(info.getCacheDir(), "album.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo.getPath());
        // The picker's result is delivered the way Matisse returns it, as a string list of
        // selected paths under its selection extra.
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths));

        // The upload and the profile update run in the background; the success toast marks the end
        // of both.
        waitFor("the head picture update", () -> "头像修改成功".equals(ShadowToast.getTextOfLatestToast()));
        String headPic = NetworkManager.getRequest().getMyInfo().blockingFirst().getBody().getHeadPic();
        // The stored head picture is a URL under the local server's upload folder, on whatever
        // port it bound.
        assertTrue(headPic, headPic.matches("http://127\\.0\\.0\\.1:\\d+/files/upload/.+"));
        assertEquals(headPic, UserData.getInstance().getUser(info).getHeadPic());
        try (InputStream in = new URL(headPic).openStream()) {
            // The served picture starts with the JPEG start-of-image bytes 0xFF 0xD8, so the
            // upload sent a JPEG even though the picked file was a PNG.
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
    }
}
