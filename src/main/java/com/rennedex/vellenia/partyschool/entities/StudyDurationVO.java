/*
 * Carries one study-duration record keyed by a document id. Each constructor scales the incoming
 * duration down by 1000, while the setter and getter work on the scaled value directly.
 */
package com.rennedex.vellenia.partyschool.entities;

public class StudyDurationVO {
    private long duration;
    private long cmsDocId;
    private long displayTime;
    private long totalTime;
    private long mediaId;
    private int notes;

    /**
     * Java picks this overload over the mediaId one when the last argument is an int. Passing 3
     * calls this one and sets notes, while passing 3L calls the other and sets mediaId.
     */
    public StudyDurationVO(long duration, long cmsDocId, long displayTime, long totalTime, int notes) {
        // Integer division truncates, so 1999 stores 1 and any value below 1000 stores 0.
        this.duration = duration / 1000;
        this.cmsDocId = cmsDocId;
        this.displayTime = displayTime;
        this.totalTime = totalTime;
        this.notes = notes;
    }

    public StudyDurationVO(long duration, long cmsDocId, long displayTime, long totalTime, long mediaId) {
        this.duration = duration / 1000;
        this.cmsDocId = cmsDocId;
        this.displayTime = displayTime;
        this.totalTime = totalTime;
        this.mediaId = mediaId;
    }

    /**
     * Leaves displayTime, totalTime, mediaId and notes at 0.
     */
    public StudyDurationVO(long duration, long cmsDocId) {
        this.duration = duration / 1000;
        this.cmsDocId = cmsDocId;
    }

    public long getDuration() {
        return duration;
    }

    /**
     * Stores the value as given, without the division that the constructors apply.
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getCmsDocId() {
        return cmsDocId;
    }

    public void setCmsDocId(long cmsDocId) {
        this.cmsDocId = cmsDocId;
    }

    public long getDisplayTime() {
        return displayTime;
    }

    public void setDisplayTime(long displayTime) {
        this.displayTime = displayTime;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    /**
     * Prints all six fields, including whichever of mediaId or notes the chosen constructor left
     * at 0.
     */
    @Override
    public String toString() {
        return "StudyDurationVO{" +
                "duration=" + duration +
                ", cmsDocId=" + cmsDocId +
                ", displayTime=" + displayTime +
                ", totalTime=" + totalTime +
                ", mediaId=" + mediaId +
                ", notes=" + notes +
                '}';
    }
}
