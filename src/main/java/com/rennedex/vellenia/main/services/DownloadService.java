/*
 * Singleton that turns EventBus download events into FileDownloader tasks and keeps one LitePal
 * DocDownloadVO row per task. init must run before events arrive: it creates the shared listener,
 * resets unfinished rows, subscribes to the bus and registers a connectivity receiver on API 24
 * and later. release undoes the subscription and the receiver. A create event checks for an
 * existing row on a worker thread, then builds the file path, enqueues the task, saves the row and
 * starts the queue. Pause, resume and cancel act by downloader id.
 */
package com.rennedex.vellenia.main.services;

import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import com.rennedex.vellenia.config.FileConfig;
import com.rennedex.vellenia.config.NetworkConfig;
import com.rennedex.vellenia.entities.DocDownloadVO;
import com.rennedex.vellenia.events.DownloadCancelEvent;
import com.rennedex.vellenia.events.DownloadCreateEvent;
import com.rennedex.vellenia.events.DownloadDBUpdateEvent;
import com.rennedex.vellenia.events.DownloadPauseEvent;
import com.rennedex.vellenia.events.DownloadResumeEvent;
import com.rennedex.vellenia.main.listeners.DownloadListener;
import com.rennedex.vellenia.main.listeners.NetworkChangeStateListener;
import com.rennedex.vellenia.utils.PhoneHelper;
import com.rennedex.vellenia.widget.imageutils.Utils;
import com.liulishuo.filedownloader.FileDownloader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

public class DownloadService {

    /**
     * One listener shared by every task this class enqueues or starts; it stays null until init
     * runs.
     */
    private DownloadListener mListener;
    private BroadcastReceiver mReceiver;

    private static DownloadService mInstance;

    /**
     * The instance is created on the first call under the class lock, and later calls return that
     * same object.
     */
    public static DownloadService getInstance() {
        if (mInstance == null) {
            synchronized (DownloadService.class) {
                if (mInstance == null) {
                    mInstance = new DownloadService();
                }
            }
        }
        return mInstance;
    }

    public void init(Context context) {
        mListener = new DownloadListener();

        // Downloads left running or deleting from a previous session are marked as stopped
        ContentValues values = new ContentValues();
        values.put("status", DocDownloadVO.PAUSED);
        // Only rows in PENDING or RUNNING status change; rows in any other status keep it.
        LitePal.updateAll(DocDownloadVO.class, values, "status = ? OR status = ? ", String.valueOf(DocDownloadVO.PENDING), String.valueOf(DocDownloadVO.RUNNING));

        // EventBus throws if an object registers twice, so a repeated init call skips this step.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // On API 24 and later, connectivity broadcasts reach only receivers registered at runtime,
        // so release unregisters under the same check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mReceiver = new NetworkChangeStateListener();
            IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
            context.registerReceiver(mReceiver, intentFilter);
        }
        NetworkConfig.networkState = PhoneHelper.getNetworkState(context);
    }

    public void release(Context context) {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.unregisterReceiver(mReceiver);
        }
    }

    /**
     * The folders in FileConfig, built once when that class loads.
     */
    private static String AUDIO_PATH = FileConfig.AUDIO_PATH;
    private static String VIDEO_PATH = FileConfig.VIDEO_PATH;

    private static String SUFFIX_AUDIO = ".mp3";
    private static String SUFFIX_VIDEO = ".mp4";

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateDownload(DownloadCreateEvent event) {
        // The lookup runs off the main thread, so createDownload also runs on this worker; an
        // existing row for the document and video pair means the event is ignored, and a repeated
        // create makes no second task.
        new Thread(() -> {
            DocDownloadVO vo = DocDownloadVO.getByDocIdAndVideoId(event.getDocId(), event.getVideoId());
            if (vo == null) {
                createDownload(event);
            }
        }).start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPauseEvent(DownloadPauseEvent event) {
        pauseDownload(event.getDownloadId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResumeEvent(DownloadResumeEvent event) {
        resumeDownload(event.getDownloadId());
    }

    /**
     * With no thread mode this runs on whichever thread posted the event.
     */
    @Subscribe
    public void onCancelEvent(DownloadCancelEvent event) {
        cancelDownload(event.getDownloadId(), event.getLocalPath());
    }

    public void pauseDownload(int downloadId) {
        // -1 stands for every task, here and in resumeDownload.
        if (downloadId == -1) {
            FileDownloader.getImpl().pauseAll();
        } else {
            FileDownloader.getImpl().pause(downloadId);
        }
    }

    public void resumeDownload(int downloadId) {
        if (downloadId == -1) {
            // Starts every queued task attached to mListener; true asks for a serial queue.
            FileDownloader.getImpl().start(mListener, true);
        } else {
            // Finds the saved row by downloader id so the task can be rebuilt from its stored URL
            // and path.
            LitePal.where("downloadId = ?", String.valueOf(downloadId)).findFirstAsync(DocDownloadVO.class).listen(vo -> onResumeDownload(vo));
        }
    }

    private void onResumeDownload(DocDownloadVO vo) {
        FileDownloader.getImpl().create(vo.getDocMedia()).setPath(vo.getLocalPath())
                .setListener(mListener).asInQueueTask().enqueue();
        FileDownloader.getImpl().start(mListener, true);
    }

    private void cancelDownload(int downloadId, String localPath) {
        // Clears the downloader's record and files for this id and path, removes the row, then
        // posts DownloadDBUpdateEvent so subscribers reload.
        FileDownloader.getImpl().clear(downloadId, localPath);
        LitePal.deleteAll(DocDownloadVO.class, "downloadId = ?", String.valueOf(downloadId));
        EventBus.getDefault().post(new DownloadDBUpdateEvent());
    }

    private void createDownload(DownloadCreateEvent event) {
        int type = event.getDocType();
        String path;
        String fileName;
        switch (type) {
            // Type 30 is saved as .mp4 under VIDEO_PATH and 40 as .mp3 under AUDIO_PATH; any other
            // type returns before a task or row exists. For example, type 40 gives AUDIO_PATH +
            // Utils.md5 of the media URL + ".mp3", so one URL maps to one file.
            case 30:
                path = VIDEO_PATH;
                fileName = Utils.md5(event.getDocMedia()) + SUFFIX_VIDEO;
                break;
            case 40:
                path = AUDIO_PATH;
                fileName = Utils.md5(event.getDocMedia()) + SUFFIX_AUDIO;
                break;
            default:
                return;
        }
        String fullPath = path + fileName;

//        创建下载任务
        int downloadId = FileDownloader.getImpl().create(event.getDocMedia())
                .setListener(mListener).setPath(fullPath).asInQueueTask().enqueue();
//        入库
        new DocDownloadVO(downloadId, -1, fullPath, event.getDocId(), event.getVideoId(),
                event.getDocType(), event.getDocTitle(), event.getDocImage(), event.getDocMedia())
                .save();
//        启动下载任务
        FileDownloader.getImpl().start(mListener, true);
    }
}
