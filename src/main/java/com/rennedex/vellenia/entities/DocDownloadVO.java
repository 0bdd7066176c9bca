/*
 * A LitePal record for one document or video download: its status code, byte progress, local file
 * path and the display data of the document. The static finders look up a saved row by row id,
 * downloadId, videoId or docId, and return the first match or null. DocDownloadingVO extends it
 * with progress and speed for a download in flight.
 */
package com.rennedex.vellenia.entities;

import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;

public class DocDownloadVO extends LitePalSupport {

    /**
     * Status codes stored in status. A record made with the no-arg constructor starts at 0, which
     * equals RUNNING.
     */
    public static final int RUNNING = 0;
    public static final int UNKNOWN = -1;
    public static final int DONE = 1;
    public static final int PAUSED = 2;
    public static final int ERROR = 3;
    public static final int PENDING = 4;

    /**
     * LitePal uses the field named id as the row's primary key, and getById looks it up.
     */
    protected long id;
    protected int downloadId;
    protected int status;
    /**
     * Protected so that DocDownloadingVO can update progress directly.
     */
    protected long currentBytes;
    protected long totalBytes;

    /**
     * Where the downloaded file is saved on the device.
     */
    protected String localPath; // 本地文件下载存放路径
    protected String docId;
    protected int videoId;
    protected int docType;
    protected String docTitle;
    protected String docImage;
    protected String docMedia;
    public DocDownloadVO() {
    }

    /**
     * Leaves videoId at 0 and both byte counts at 0.
     */
    public DocDownloadVO(int downloadId, int status, String localPath, String docId, int docType, String docTitle, String docImage, String docMedia) {
        this.downloadId = downloadId;
        this.status = status;
        this.localPath = localPath;
        this.docId = docId;
        this.docType = docType;
        this.docTitle = docTitle;
        this.docImage = docImage;
        this.docMedia = docMedia;
    }

    /**
     * Same as the constructor above, but also records videoId, the value getByVideoId and
     * getByDocIdAndVideoId match on.
     */
    public DocDownloadVO(int downloadId, int status, String localPath, String docId, int videoId, int docType, String docTitle, String docImage, String docMedia) {
        this.downloadId = downloadId;
        this.status = status;
        this.localPath = localPath;
        this.docId = docId;
        this.videoId = videoId;
        this.docType = docType;
        this.docTitle = docTitle;
        this.docImage = docImage;
        this.docMedia = docMedia;
    }

    /**
     * Copies every field except id, so the copy is not tied to the saved row.
     */
    public DocDownloadVO(DocDownloadVO docDownloadVO) {
        this.downloadId = docDownloadVO.getDownloadId();
        this.status = docDownloadVO.getStatus();
        this.localPath = docDownloadVO.getLocalPath();
        // The concatenation turns a null docId into the string "null".
        this.docId = "" + docDownloadVO.getDocId();
        this.currentBytes = docDownloadVO.getCurrentBytes();
        this.totalBytes = docDownloadVO.getTotalBytes();

        this.videoId = docDownloadVO.getVideoId();
        this.docType = docDownloadVO.getDocType();
        this.docTitle = docDownloadVO.getDocTitle();
        this.docImage = docDownloadVO.getDocImage();
        this.docMedia = docDownloadVO.getDocMedia();
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getDownloadId() {
        return downloadId;
    }

    public void setDownloadId(int downloadId) {
        this.downloadId = downloadId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getCurrentBytes() {
        return currentBytes;
    }

    public void setCurrentBytes(long currentBytes) {
        this.currentBytes = currentBytes;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public int getDocType() {
        return docType;
    }

    public void setDocType(int docType) {
        this.docType = docType;
    }

    public String getDocTitle() {
        return docTitle;
    }

    public void setDocTitle(String docTitle) {
        this.docTitle = docTitle;
    }

    public String getDocImage() {
        return docImage;
    }

    public void setDocImage(String docImage) {
        this.docImage = docImage;
    }

    public String getDocMedia() {
        return docMedia;
    }

    public void setDocMedia(String docMedia) {
        this.docMedia = docMedia;
    }

    /**
     * Looks up the row by its primary key.
     */
    public static DocDownloadVO getById(long id) {
        return LitePal.find(DocDownloadVO.class, id);
    }

    /**
     * The id is matched as a string because LitePal binds query arguments as strings.
     */
    public static DocDownloadVO getByVideoId(long videoId) {
        return LitePal.where("videoId = ?", String.valueOf(videoId))
                .findFirst(DocDownloadVO.class);
    }

    public static DocDownloadVO getByDownloadId(int downloadId) {
        return LitePal.where("downloadId = ?", String.valueOf(downloadId))
                .findFirst(DocDownloadVO.class);
    }

    /**
     * docId is a String column, so the long is turned into its decimal string: 42 matches "42".
     */
    public static DocDownloadVO getByDocId(long docId) {
        return LitePal.where("docId = ?", String.valueOf(docId))
                .findFirst(DocDownloadVO.class);
    }

    /**
     * String.valueOf on a null docId gives "null", which then matches only rows whose docId is
     * that text.
     */
    public static DocDownloadVO getByDocIdAndVideoId(String docId, long videoId) {
        return LitePal.where("docId = ? AND videoId = ?", String.valueOf(docId), String.valueOf(videoId))
                .findFirst(DocDownloadVO.class);
    }

}
