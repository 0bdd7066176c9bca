// Stand-in for PRDownloader's com.downloader.OnDownloadListener: not the published library.
package com.downloader;

/**
 * Told on the main thread how a download ended.
 */
public interface OnDownloadListener {

    /**
     * The whole file has been written to its destination.
     */
    void onDownloadComplete();

    /**
     * The download failed; the destination may hold a partial file.
     */
    void onError(Error error);
}
