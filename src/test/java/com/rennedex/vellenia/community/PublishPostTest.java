/*
 * Publishes posts through the composer in three cases. The first is text with a topic picked in
 * the topic screen and two gallery pictures. The second is a video taken after a
 * video-with-picture mix is refused. The third is plain text after the video picker is cancelled.
 * The test plays the system side: Robolectric shadows record the started pickers and permission
 * requests, and the test answers them with receiveResult and onRequestPermissionsResult. After
 * publishing, the new post is read from the latest feed, and its media URLs are downloaded over
 * HTTP to compare with the bytes written to disk. The helpers run as choose, grant, then reading
 * the picker intent, because the picker is only read once the permission answer is in.
 */
package com.rennedex.vellenia.community;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.activities.AddMsgActivity;
import com.rennedex.vellenia.activities.AddTopicActivity;
import com.rennedex.vellenia.entities.MsgVO;
import com.rennedex.vellenia.main.activities.MainActivity;
import com.rennedex.vellenia.widget.CustomNavBar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Publishing a post with a topic picked in the topic screen and two pictures picked and
 * uploaded; the post then leads the latest feed.
 */
public class PublishPostTest extends CommunityTestBase {

    @Test
    public void publishTextTopicAndPictures() throws Exception {
        MainActivity main = openCommunity("13800000001", "1024kb");
        tap(community(main).getView().findViewById(R.id.iv_publish));
        AddMsgActivity add = next(main, AddMsgActivity.class);
        ((EditText) add.findViewById(R.id.et_content)).setText("周末学习心得");

        tap(add.findViewById(R.id.tv_topic));
        AddTopicActivity topics = next(add, AddTopicActivity.class);
        ListView right = topics.findViewById(R.id.rv_content);
        // The adapter can still be null before the topics load, so the condition checks it first;
        // two is the first category's topic count.
        waitFor("the first category's topics", () -> right.getAdapter() != null && right.getAdapter().getCount() == 2);
        assertTrue(texts(right).contains("#学习强国#"));
        // Position 1 picks the second topic, and clicking it finishes the topic screen with its
        // result.
        right.performItemClick(right.getChildAt(1), 1, 1);
        assertTrue(topics.isFinishing());
        // Robolectric does not deliver a finished activity's result on its own, so the topic
        // screen's result code and intent are handed to the composer here.
        shadowOf(add).receiveResult(topics.getIntent(), shadowOf(topics).getResultCode(), shadowOf(topics).getResultIntent());
        // The picked topic is appended right after the text already typed.
        assertEquals("周末学习心得#学习强国#", ((EditText) add.findViewById(R.id.et_content)).getText().toString());

        // Two pictures from the gallery, after the storage permission is granted.
        GridView grid = add.findViewById(R.id.gv_add_image);
        // With no pictures yet, child 0 is the add tile.
        tap(grid.getChildAt(0).findViewById(R.id.iv_image));
        PopupWindow media = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView choices = media.getContentView().findViewById(R.id.lv_selector);
        // Row 1 of the chooser is the picture kind; the video tests use row 2.
        choices.performItemClick(choices.getChildAt(1), 1, 1);
        grant(add);
        File a = picture("a.jpg", "first picture");
        File b = picture("b.jpg", "second picture");
        Intent picked = new Intent();
        // A multiple pick comes back as ClipData with one item per file, a first and b second.
        picked.setClipData(new ClipData("pics", new String[]{"image/jpeg"}, new ClipData.Item(Uri.fromFile(a))));
        picked.getClipData().addItem(new ClipData.Item(Uri.fromFile(b)));
        ShadowActivity.IntentForResult picker = shadowOf(add).getNextStartedActivityForResult();
        shadowOf(add).receiveResult(picker.intent, Activity.RESULT_OK, picked);
        // Three cells: the two pictures plus the add tile.
        waitFor("the pictures in the grid", () -> grid.getAdapter().getCount() == 3);

        tap(((CustomNavBar) add.findViewById(R.id.custom_nav_bar)).getRightTView());
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_queding));
        waitFor("the post published", () -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(add.isFinishing());

        ListView latest = list(feed(community(main).getChildFragmentManager(), "0"));
        waitFor("the post in the latest feed", () -> "周末学习心得#学习强国#".equals(((MsgVO) latest.getAdapter().getItem(0)).getContent()));
        MsgVO post = (MsgVO) latest.getAdapter().getItem(0);
        // The pictures post is stored with msgType 3; the video-only post in the next test has 4.
        assertEquals(3, post.getMsgType());
        // The pictures went up from the last one picked; the server serves what it was sent.
        String[] urls = post.getImagesUrl().split(",");
        assertEquals(2, urls.length);
        // The bytes are compared, not only the count, so each URL must serve exactly the file that
        // was uploaded.
        assertArrayEquals(Files.readAllBytes(b.toPath()), fetch(urls[0]));
        assertArrayEquals(Files.readAllBytes(a.toPath()), fetch(urls[1]));
    }

    @Test
    public void videoOnlyWithoutPicturesThenPublished() throws Exception {
        MainActivity main = openCommunity("13800000002", "lisi2024");
        tap(community(main).getView().findViewById(R.id.iv_publish));
        AddMsgActivity add = next(main, AddMsgActivity.class);
        GridView grid = add.findViewById(R.id.gv_add_image);
        // Row 1 is the picture kind; afterwards the grid holds the picture and the add tile.
        pick(add, grid, 1, picture("c.jpg", "a picture"));
        waitFor("the picture in the grid", () -> grid.getAdapter().getCount() == 2);

        // A video is refused while a picture is there; without it, one video is taken.
        choose(grid, 2);
        assertEquals("不能同时选择视频和图片", ShadowToast.getTextOfLatestToast());
        // Child 0 is the picture; deleting it leaves only the add tile, so the video can be taken.
        tap(grid.getChildAt(0).findViewById(R.id.iv_delete));
        // picture only writes the given bytes to a file, so it serves for the video file too.
        File video = picture("v.mp4", "video bytes");
        pick(add, grid, 2, video);
        waitFor("the video chosen", () -> add.findViewById(R.id.rl_video).getVisibility() == android.view.View.VISIBLE);

        tap(((CustomNavBar) add.findViewById(R.id.custom_nav_bar)).getRightTView());
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_queding));
        waitFor("the post published", () -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        ListView latest = list(feed(community(main).getChildFragmentManager(), "0"));
        // The wait needs a post of msgType 4 at the head of the latest feed, so the text posts
        // from before do not satisfy it.
        waitFor("the video post in the latest feed", () -> ((MsgVO) latest.getAdapter().getItem(0)).getMsgType() == 4);
        // The downloaded bytes must equal the file, so the video was uploaded unchanged.
        assertArrayEquals(Files.readAllBytes(video.toPath()), fetch(((MsgVO) latest.getAdapter().getItem(0)).getVedioUrl()));
    }

    @Test
    public void textPublishedAfterTheVideoPickerIsCancelled() throws Exception {
        MainActivity main = openCommunity("13800000002", "lisi2024");
        tap(community(main).getView().findViewById(R.id.iv_publish));
        AddMsgActivity add = next(main, AddMsgActivity.class);
        // Row 2 asks for a video; once permission is granted, the picker that is started is
        // answered as cancelled.
        choose(add.findViewById(R.id.gv_add_image), 2);
        grant(add);
        // A cancelled result carries no data intent, and the composer must still publish its text
        // alone.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        ((EditText) add.findViewById(R.id.et_content)).setText("只有文字的动态");

        tap(((CustomNavBar) add.findViewById(R.id.custom_nav_bar)).getRightTView());
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_queding));
        waitFor("the post published", () -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps the add tile and the media kind at that row of the chooser. */
    static void choose(GridView grid, int row) {
        // The add tile is taken as the grid's last child, which is where it sits whether the grid
        // is empty or already shows pictures.
        tap(grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.iv_image));
        ListView choices = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_selector);
        // The row serves as both position and id in the click.
        choices.performItemClick(choices.getChildAt(row), row, row);
        // Idling the main looper runs what the click posted, such as the permission request or the
        // refusal toast, before the caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Chooses the media kind, grants the permission and picks the file in the system picker. */
    static void pick(Activity add, GridView grid, int row, File file) {
        choose(grid, row);
        grant(add);
        Intent picked = new Intent();
        picked.setData(Uri.fromFile(file));
        // A single pick comes back as the intent's data URI rather than as ClipData.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
    }

    /** The system answers the latest permission request: granted. */
    static void grant(Activity activity) {
        // Only the last recorded permission request is answered.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] granted = new int[request.requestedPermissions.length];
        // The permissions are also granted on the shadow application, so a later permission check
        // agrees with the answer delivered below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        // Every requested permission gets PERMISSION_GRANTED, one result per permission, as the
        // callback expects.
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        // Idling lets the screen act on the grant, for example by starting its picker, before the
        // caller reads the started intent.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static File picture(String name, String content) throws Exception {
        // The file goes in the app's cache directory and replaces any earlier file of the same
        // name.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(f.toPath(), content.getBytes("UTF-8"));
        return f;
    }

    static byte[] fetch(String url) throws Exception {
        // execute does not throw on an HTTP error status, so an error body would come back as
        // bytes and fail the comparison instead.
        return new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes();
    }
}
