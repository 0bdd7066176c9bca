/*
 * Describes one media item in a series, with its size stored twice as text. getFileSize parses the
 * second form into a number and falls back to 0 when parsing fails.
 */
package com.rennedex.vellenia.partyschool.entities;

public class VideoDocVO {
    private String subtitle;
    private String mediaUrl;
    private String title;
    private int id;
    private String mediaSize;
    /**
     * This is the form getFileSize parses; mediaSize is only returned as stored and is never
     * parsed.
     */
    private String mediaSizeLong;
    private int seriesSort;

    public int getSeriesSort() {
        return seriesSort;
    }

    public void setSeriesSort(int seriesSort) {
        this.seriesSort = seriesSort;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMediaSize() {
        return mediaSize;
    }

    public void setMediaSize(String mediaSize) {
        this.mediaSize = mediaSize;
    }

    public String getMediaSizeLong() {
        return mediaSizeLong;
    }

    public void setMediaSizeLong(String mediaSizeLong) {
        this.mediaSizeLong = mediaSizeLong;
    }

    /**
     * Long.valueOf throws NumberFormatException for null, empty or non-integer text such as
     * "12.5". The catch prints the stack trace and the method returns 0, so a failed parse looks
     * the same as a real size of 0.
     */
    public long getFileSize() {
        long fileSize = 0;
        try {
            fileSize = Long.valueOf(mediaSizeLong);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fileSize;
    }
}
