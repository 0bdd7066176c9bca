/*
 * A recursive tree node filled by Gson: each node holds its children as a list of the same type,
 * so one reply gives the whole catalogue. The server's fields are read-only, while open, index,
 * playing and isRead have setters for the screen's own state. Code that walks the tree must stop
 * at nodes whose children is null, since Gson leaves the list null when the key is absent.
 */
package com.rennedex.vellenia.entities;

import java.util.List;

/**
 * One node of a course catalogue or of a course's test list (zTree style: id, text, children,
 * isParent, open). A parent groups children; a leaf is a lesson whose type is 1 or 2 for video,
 * 3 for picture and text and anything else for audio, or a test with status and statusCode.
 * index (a comma-joined tree path such as "2,1") and playing are set locally by
 * CourseCatalogueTestFragment; isRead and open are changed locally too.
 */
public class CourseCatalogueVO {
    private int id;
    private String text;
    private List<CourseCatalogueVO> children;
    /**
     * Gson matches JSON keys to field names, so this is filled by the key isParent; a key named
     * parent would leave it false.
     */
    private boolean isParent;
    private boolean open;
    private String index;
    private boolean playing;
    private int type;
    /**
     * isLive, videoType, isRead, statusCode and joinTimeType are ints that read 0 when the server
     * leaves them out.
     */
    private int isLive;
    private int videoType;
    private String liveRTMP;
    private int isRead;
    private String startTime;
    private String endTime;
    private long learnLastTime;
    private String videoLengthStr;
    /**
     * percentage and videoLengthStr arrive as text and are not parsed in this class.
     */
    private String percentage;
    private String status;
    private int statusCode;
    private int joinTimeType;

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public List<CourseCatalogueVO> getChildren() {
        return children;
    }

    public boolean isParent() {
        return isParent;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public int getType() {
        return type;
    }

    public int getIsLive() {
        return isLive;
    }

    public int getVideoType() {
        return videoType;
    }

    public String getLiveRTMP() {
        return liveRTMP;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public long getLearnLastTime() {
        return learnLastTime;
    }

    public String getVideoLengthStr() {
        return videoLengthStr;
    }

    public String getPercentage() {
        return percentage;
    }

    public String getStatus() {
        return status;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public int getJoinTimeType() {
        return joinTimeType;
    }
}
