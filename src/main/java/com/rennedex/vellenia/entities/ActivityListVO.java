/*
 * Plain data holder for one activity list entry: title, image, address, start time, status codes
 * and a linked document id, with getters and setters and no logic.
 */
package com.rennedex.vellenia.entities;

public class ActivityListVO {

    private String conferenceHall;
    /**
     * The start time is kept as the raw string, and nothing here parses it.
     */
    private String actBegin;
    private int id;
    private String activityAddress;
    private String activityMinuteAddress;
    private String title;
    /**
     * Numeric id of the document this activity links to. It reads 0 when not set.
     */
    private int idCmsDoc;
    private String image;
    /**
     * Int code whose values are not defined in this class. An unset field reads 0.
     */
    private int joinType;

    public int getJoinType() {
        return joinType;
    }

    public void setJoinType(int joinType) {
        this.joinType = joinType;
    }

    /**
     * Status code stored as given. It is declared among the accessors, but it is an ordinary field
     * like the rest.
     */
    private int activityStatus;

    public int getActivityStatus() {
        return activityStatus;
    }

    public void setActivityStatus(int activityStatus) {
        this.activityStatus = activityStatus;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getConferenceHall() {
        return conferenceHall;
    }

    public void setConferenceHall(String conferenceHall) {
        this.conferenceHall = conferenceHall;
    }

    public String getActBegin() {
        return actBegin;
    }

    public void setActBegin(String actBegin) {
        this.actBegin = actBegin;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getActivityAddress() {
        return activityAddress;
    }

    public void setActivityAddress(String activityAddress) {
        this.activityAddress = activityAddress;
    }

    public String getActivityMinuteAddress() {
        return activityMinuteAddress;
    }

    public void setActivityMinuteAddress(String activityMinuteAddress) {
        this.activityMinuteAddress = activityMinuteAddress;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIdCmsDoc() {
        return idCmsDoc;
    }

    public void setIdCmsDoc(int idCmsDoc) {
        this.idCmsDoc = idCmsDoc;
    }
}
