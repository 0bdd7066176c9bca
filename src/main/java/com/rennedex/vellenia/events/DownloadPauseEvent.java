/*
 * Event carrying the id of the download to pause, readable directly or through the getter.
 */
package com.rennedex.vellenia.events;

public class DownloadPauseEvent {
    public DownloadPauseEvent(int downloadId) {
        this.downloadId = downloadId;
    }

    public int downloadId;
    public int getDownloadId() {
        return downloadId;
    }

    public void setDownloadId(int downloadId) {
        this.downloadId = downloadId;
    }

}
