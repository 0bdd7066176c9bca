// Stand-in for PRDownloader's com.downloader.request.DownloadRequestBuilder: not the published library.
package com.downloader.request;

/**
 * Holds the source and destination of a download until it is built.
 */
public class DownloadRequestBuilder {

    private final String mUrl;
    private final String mDirPath;
    private final String mFileName;

    public DownloadRequestBuilder(String url, String dirPath, String fileName) {
        mUrl = url;
        mDirPath = dirPath;
        mFileName = fileName;
    }

    public DownloadRequest build() {
        return new DownloadRequest(mUrl, mDirPath, mFileName);
    }
}
