/*
 * Holds three long values plus courseId and phaseId strings behind plain accessors. The longs read
 * 0 until set, and nothing converts or compares them.
 */
package com.rennedex.vellenia.entities;

public class UserTrackVO {

    private long learnFirstDate;

    private long learnLastTime;

    public long getLearnFirstDate() {
        return learnFirstDate;
    }

    public void setLearnFirstDate(long learnFirstDate) {
        this.learnFirstDate = learnFirstDate;
    }

    public long getLearnLastTime() {
        return learnLastTime;
    }

    public void setLearnLastTime(long learnLastTime) {
        this.learnLastTime = learnLastTime;
    }

    private long liveLearnValid ;

    public long getLiveLearnValid() {
        return liveLearnValid;
    }

    public void setLiveLearnValid(long liveLearnValid) {
        this.liveLearnValid = liveLearnValid;
    }

    /**
     * Both ID fields here are strings, the same type DocVO uses for its courseId and phaseId.
     * Values can therefore pass between the two classes without conversion.
     */
    private String courseId;


    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }


    private String phaseId;

    public String getPhaseId() {
        return phaseId;
    }

    public void setPhaseId(String phaseId) {
        this.phaseId = phaseId;
    }
}
