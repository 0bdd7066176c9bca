/*
 * Pairs the download's int id with its file path; both are fixed by the constructor, as neither
 * field has a setter.
 */
package com.rennedex.vellenia.events;

/**
 * Asks the download service to cancel a download; localPath is where its file is kept.
 */
public class DownloadCancelEvent {
    private int downloadId;
    private String localPath;

    public DownloadCancelEvent(int downloadId, String localPath) {
        this.downloadId = downloadId;
        this.localPath = localPath;
    }

    public int getDownloadId() {
        return downloadId;
    }

    public String getLocalPath() {
        return localPath;
    }
}
