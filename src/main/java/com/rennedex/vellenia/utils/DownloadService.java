/*
 * Static helpers over the LitePal table of download records. The two queries share one private
 * finder that runs off the main thread, while delete removes the file and the row on the calling
 * thread.
 */
package com.rennedex.vellenia.utils;

import com.rennedex.vellenia.base.network.RxHelper;
import com.rennedex.vellenia.entities.DocDownloadVO;

import java.io.File;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import org.litepal.LitePal;

/**
 * Reads and removes the offline download records (DocDownloadVO) for the cache screens. The
 * downloads themselves are run by main.services.DownloadService.
 */
public class DownloadService {

    /**
     * Records whose download finished (status DONE). The query runs on an io thread and the list
     * arrives on the main thread.
     */
    public static void findAllDone(Consumer<List<DocDownloadVO>> consumer) {
        find(consumer, "status = ?");
    }

    /**
     * Every record not finished yet: running, pending, paused, failed or never started.
     */
    public static void findAllUndone(Consumer<List<DocDownloadVO>> consumer) {
        find(consumer, "status != ?");
    }

    private static void find(Consumer<List<DocDownloadVO>> consumer, String condition) {
        // Both queries bind the DONE value, and the condition alone picks equal or not equal. A
        // failed query is only printed, and the consumer is never called.
        Observable.fromCallable(() -> LitePal.where(condition, String.valueOf(DocDownloadVO.DONE))
                .find(DocDownloadVO.class))
                .compose(RxHelper.<List<DocDownloadVO>>threadChange())
                .subscribe(consumer, Throwable::printStackTrace);
    }

    /**
     * Deletes the downloaded file and then its record.
     */
    public static void delete(DocDownloadVO vo) {
        if (vo.getLocalPath() != null) {
            File file = new File(vo.getLocalPath());
            if (file.exists()) {
                file.delete();
            }
        }
        // The row is deleted even when the path is null or the file is already gone.
        LitePal.deleteAll(DocDownloadVO.class, "id = ?", String.valueOf(vo.getId()));
    }
}
