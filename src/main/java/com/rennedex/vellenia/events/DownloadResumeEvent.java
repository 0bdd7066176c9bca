/*
 * Event carrying the id of the download to resume, kept private behind a getter and setter.
 */
package com.rennedex.vellenia.events;

public class DownloadResumeEvent {
    private int downloadId;

    public DownloadResumeEvent(int downloadId) {
        this.downloadId = downloadId;
    }

    public int getDownloadId() {
        return downloadId;
    }

    public void setDownloadId(int downloadId) {
        this.downloadId = downloadId;
    }
}
