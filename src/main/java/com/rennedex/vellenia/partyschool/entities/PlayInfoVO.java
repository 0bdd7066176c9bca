/*
 * Holds one playback record: media and document ids, elapsed and total times, sort order, user id
 * and audit fields. displayTime and totalTime are nullable Integers, so a missing value is kept as
 * null, but their getters turn null into 0. Each of those two also has both an int setter and an
 * Integer setter.
 */
package com.rennedex.vellenia.partyschool.entities;

/**
 * 播放信息
 */

public class PlayInfoVO {

    private long cmsDocId;
    private long mediaId;
    private String editor;
    /**
     * Null means never set. getDisplayTime reports it as 0, so the getter cannot tell unset apart
     * from a real zero.
     */
    private Integer displayTime;
    private String creator;
    private String gmtModified;
    private String notes;
    private Integer totalTime;
    private long sort;
    /**
     * duration is a long, independent of displayTime and totalTime; nothing here converts between
     * them or keeps them consistent.
     */
    private long duration;
    private long idPbkUserInfo;
    private String gmtCreate;
    private int isDeleted;
    private long id;

    public long getMediaId() {
        return mediaId;
    }

    public void setMediaId(long mediaId) {
        this.mediaId = mediaId;
    }

    public long getCmsDocId() {
        return cmsDocId;
    }

    public void setCmsDocId(long cmsDocId) {
        this.cmsDocId = cmsDocId;
    }

    public String getEditor() {
        return editor;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

    public int getDisplayTime() {
        // Unboxing only when non-null avoids the NullPointerException that returning the Integer
        // directly would throw when it is unset.
        return displayTime == null ? 0 : displayTime;
    }

    /**
     * Chosen for int arguments. The value is boxed, so after this call the field is not null.
     */
    public void setDisplayTime(int displayTime) {
        this.displayTime = displayTime;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public int getTotalTime() {
        return totalTime == null ? 0 : totalTime;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public long getSort() {
        return sort;
    }

    public void setSort(long sort) {
        this.sort = sort;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getIdPbkUserInfo() {
        return idPbkUserInfo;
    }

    public void setIdPbkUserInfo(long idPbkUserInfo) {
        this.idPbkUserInfo = idPbkUserInfo;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Chosen when the argument is an Integer or a literal null; it stores null as it is, and
     * getDisplayTime then reports that as 0.
     */
    public void setDisplayTime(Integer displayTime) {
        this.displayTime = displayTime;
    }

    public void setTotalTime(Integer totalTime) {
        this.totalTime = totalTime;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    @Override
    public String toString() {
        // Prints the raw Integer fields, so an unset displayTime or totalTime shows as null here
        // even though its getter returns 0.
        return "PlayInfoVO{" +
                "cmsDocId=" + cmsDocId +
                ", editor='" + editor + '\'' +
                ", displayTime=" + displayTime +
                ", creator='" + creator + '\'' +
                ", gmtModified='" + gmtModified + '\'' +
                ", notes=" + notes +
                ", totalTime=" + totalTime +
                ", sort=" + sort +
                ", duration=" + duration +
                ", idPbkUserInfo=" + idPbkUserInfo +
                ", gmtCreate='" + gmtCreate + '\'' +
                ", isDeleted=" + isDeleted +
                ", id=" + id +
                '}';
    }
}
