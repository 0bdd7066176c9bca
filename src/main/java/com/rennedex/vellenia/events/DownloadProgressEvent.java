/*
 * Unlike the other events, its fields are public and writable and read without getters. A
 * percentage is current * 100 / total when total > 0, so 512 of 2048 gives 25.
 */
package com.rennedex.vellenia.events;

/**
 * One progress tick of a running download: bytes done (current) out of total.
 */
public class DownloadProgressEvent {
    public int downloadId;
    public int current;
    public int total;

    public DownloadProgressEvent(int downloadId, int current, int total) {
        this.downloadId = downloadId;
        this.current = current;
        this.total = total;
    }
}
