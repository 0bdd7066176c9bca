/*
 * Gson fills the three private fields from the upload reply; there are no setters, so any key
 * missing from the reply reads null.
 */
package com.rennedex.vellenia.base.network;

/**
 * Result of the upload endpoints: the file url, and for videos the play url and the cover.
 */
public class UploadVO {
    private String fileUrl;
    private String coverUrl;
    private String url;

    public String getFileUrl() {
        return fileUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getUrl() {
        return url;
    }
}
