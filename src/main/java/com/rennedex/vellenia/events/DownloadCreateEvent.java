/*
 * Describes a download to be created: the document id as text, a video id, the document type, a
 * title, an image and a media URL. Three constructors fill it in different ways: from raw values,
 * from a DocVO's first media entry, or from a DocVO plus an explicit video id and URL. Setters
 * allow changes after construction.
 */
package com.rennedex.vellenia.events;

import com.rennedex.vellenia.entities.DocVO;

public class DownloadCreateEvent {
    protected String docId;
    protected int videoId;
    protected int docType;
    protected String docTitle;
    protected String docImage;
    protected String docMedia;

    public DownloadCreateEvent(int docId, int videoId, int docType, String docTitle, String docImage, String docMedia) {
        // The int id is turned into text, so 42 becomes "42". This matches the String id that the
        // other constructors take from a DocVO.
        this.docId = "" + docId;
        this.videoId = videoId;
        this.docType = docType;
        this.docTitle = docTitle;
        this.docImage = docImage;
        this.docMedia = docMedia;
    }

    /**
     * Takes the URL of the first media entry, so the media list must hold at least one item.
     * videoId stays 0 and docImage stays null.
     */
    public DownloadCreateEvent(DocVO vo) {
        this.docId = vo.getId();
        this.docType = vo.getDocType();
        this.docTitle = vo.getTitle();
        this.docMedia = vo.getMediaList().get(0).getMediaUrl();
    }
    /**
     * docImage is not filled here and stays null.
     */
    public DownloadCreateEvent(DocVO vo, int videoId, String mediaUrl) {
        this.docId = vo.getId();
        this.videoId = videoId;
        this.docType = vo.getDocType();
        this.docTitle = vo.getTitle();
        this.docMedia = mediaUrl;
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
}
