/*
 * Runs one offline-cache scenario end to end on Robolectric, with FileDownloader's service bound
 * inside the test process. After the audio detail screen starts the download, the caching tab is
 * polled until its row reports running, tapped to pause and tapped again to resume. The finished
 * file is compared byte for byte with what the server serves, then played with no network, and
 * finally deleted in edit mode. Progress is read from the LitePal download record through
 * record(), which both the waits and the final checks depend on, while the lists are checked for
 * what the user sees.
 */
package com.rennedex.vellenia.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.IBinder;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.viewpager.widget.ViewPager;

import com.liulishuo.filedownloader.services.FileDownloadService;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.entities.DocDownloadVO;
import com.rennedex.vellenia.entities.DocDownloadingVO;
import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.home.wighets.AudioPlayerView;
import com.rennedex.vellenia.main.activities.MainActivity;
import com.rennedex.vellenia.mine.activities.MyCacheActivity;
import com.rennedex.vellenia.mine.widgets.CachedCell;
import com.rennedex.vellenia.partyschool.activities.AudioDetailActivity;
import com.rennedex.vellenia.widget.imageutils.Utils;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

/**
 * Job: offline cache. An audio document is downloaded from its detail screen by FileDownloader,
 * paused and resumed in the caching tab, played offline from the cached tab and deleted there.
 */
public class DownloadTest extends MineTestBase {

    @Test
    public void audioIsDownloadedPausedResumedPlayedOfflineAndDeleted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The player gets a one-minute clip for any source, as a device would decode it, the
        // storage has room (1 GB free), and FileDownloader's service binds as Android binds it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 262144, 262144, 262144);
        Intent bind = new Intent(app, FileDownloadService.SeparateProcessService.class);
        // The service's binder is taken from a Robolectric-built instance and registered for this
        // intent, so the downloader's bindService gets a working connection.
        IBinder engine = Robolectric.buildService(FileDownloadService.SeparateProcessService.class, bind).create().get().onBind(bind);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(), engine);

        MainActivity main = startMain("13800000001", "1024kb");
        // The document is fetched through the app's request interface so the detail screen opens
        // with the same data the server gives.
        DocVO doc = NetworkManager.getRequest().getDocDetail(Utils.p("idCmsDoc", "6003")).blockingFirst().getBody();
        Utils.startDetail(main, doc);
        AudioDetailActivity detail = next(main, AudioDetailActivity.class);
        tap(detail.findViewById(R.id.iv_download));
        assertTrue(ShadowToast.showedToast("开始下载"));

        MyCacheActivity.start(main);
        MyCacheActivity cache = next(main, MyCacheActivity.class);
        ViewPager pager = cache.findViewById(R.id.vp_pager);
        pager.setCurrentItem(1);
        ListView caching = page(pager, 1).findViewById(R.id.lv_list);
        // A record whose status is other than UNKNOWN shows that the downloader has picked up the
        // task.
        waitFor("the downloader to take the task", () -> record() != null && record().getStatus() != DocDownloadVO.UNKNOWN);
        // The list learns a status on its reload after the record's change; a tap before that resumes.
        waitFor("the download to run", () -> caching.getAdapter().getCount() == 1
                && ((DocDownloadingVO) caching.getAdapter().getItem(0)).getStatus() == DocDownloadVO.RUNNING);
        // Tapping the running row pauses it; the same tap on the paused row below resumes it.
        caching.performItemClick(caching.getChildAt(0), 0, 0);
        waitFor("the pause", () -> record().getStatus() == DocDownloadVO.PAUSED && texts(caching).contains("下载暂停"));
        File file = new File(record().getLocalPath());
        // While the download is paused, nothing is yet at the record's local path.
        assertFalse(file.exists());

        caching.performItemClick(caching.getChildAt(0), 0, 0);
        waitFor("the download to finish", () -> record().getStatus() == DocDownloadVO.DONE);
        // The finished file must hold exactly the bytes the server serves for the audio path.
        assertArrayEquals(served("/files/audio/6003.mp3"), Files.readAllBytes(file.toPath()));
        pager.setCurrentItem(0);
        ListView cached = page(pager, 0).findViewById(R.id.lv_list);
        // Both conditions are needed: the finished record moves from the caching list to the
        // cached one.
        waitFor("the cached list", () -> texts(cached).contains("红色故事会（音频）") && caching.getAdapter().getCount() == 0);
        // The row, reused for a record of another kind, drops its audio tag.
        CachedCell row = (CachedCell) cached.getChildAt(0);
        assertTrue(texts(row).contains("音频"));
        // The record is changed only in memory and never saved, then handed to the row as a record
        // of another document type.
        DocDownloadVO text = record();
        text.setDocType(10);
        row.setData(text);
        assertFalse(texts(row).contains("音频"));

        // Offline, the cached audio plays from its file.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        cached.performItemClick(cached.getChildAt(0), 0, 0);
        AudioDetailActivity offline = next(cache, AudioDetailActivity.class);
        // The player field is private to AudioPlayerView, so reflection reads it to check its data
        // source.
        Field player = AudioPlayerView.class.getDeclaredField("mPlayer");
        player.setAccessible(true);
        MediaPlayer mp = (MediaPlayer) player.get(offline.findViewById(R.id.ap_player));
        assertEquals(DataSource.toDataSource(file.getPath()), shadowOf(mp).getDataSource());

        // Edit mode: the cached audio is picked and deleted with its file.
        tap(cache.findViewById(R.id.tv_nav_right));
        cached.performItemClick(cached.getChildAt(0), 0, 0);
        tap(page(pager, 0).findViewById(R.id.tv_delete));
        // The delete confirmation is the application's latest popup window.
        PopupWindow ask = shadowOf(app).getLatestPopupWindow();
        assertTrue(texts(ask.getContentView()).contains("确认删除"));
        tap(ask.getContentView().findViewById(R.id.tv_dialog_confirm));
        // Deleting removes both the LitePal record and the downloaded file, and the cached list
        // empties.
        assertTrue(record() == null && !file.exists());
        assertEquals(0, cached.getAdapter().getCount());
    }

    /**
     * findFirst returns null once no row has this docId, and the final check relies on that.
     */
    private static DocDownloadVO record() {
        return LitePal.where("docId = ?", "6003").findFirst(DocDownloadVO.class);
    }
}
