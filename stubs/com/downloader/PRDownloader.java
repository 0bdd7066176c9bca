// Stand-in for PRDownloader's com.downloader.PRDownloader: not the published library.
package com.downloader;

import com.downloader.request.DownloadRequestBuilder;

/**
 * Downloads a URL into a file: PRDownloader.download(url, dir, name).build().start(listener).
 */
public final class PRDownloader {

    private PRDownloader() {
    }

    /**
     * @param url      the file to fetch
     * @param dirPath  directory to write into, created when missing
     * @param fileName name of the file written in dirPath, replaced if it exists
     */
    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        // PRDownloader needs PRDownloader.initialize before downloading; this stub needs no such
        // call.
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }
}
