/*
 * Carries the details of one activity as plain fields with getters and setters and no logic of its
 * own: title, place and organizer text, picture and share links, time strings, ids and integer
 * status flags. Nothing is validated or derived, so each value reads back exactly as it was set.
 * Int fields never set read as 0, and String fields never set read as null. The people-limit field
 * is reachable through two getter/setter pairs that differ only in the case of the i.
 */
package com.rennedex.vellenia.partyschool.entities;

/**
 * 活动信息
 */

public class ActiveInfoVO {

    private String conferenceHall;
    /**
     * joinType, passJoin, isEffect, isSign, status and publishStatus are raw ints; the class gives
     * their values no meaning and checks no range, so interpreting them is left to callers.
     */
    private int joinType;
    private int passJoin;
    private int isEffect;
    private int isSign;
    private String shareUrl;
    /**
     * Backing field for both getiLimitPeople/setiLimitPeople and getILimitPeople/setILimitPeople;
     * a write through one pair is visible through the other.
     */
    private int iLimitPeople;
    private int status;
    private String activityAddress;
    private String activityQrcode;
    /**
     * Time values, including the gmt begin and end fields below, stay as unparsed strings, and
     * nothing checks that a begin comes before its end, so callers must parse and compare them
     * themselves.
     */
    private String activityTime;
    /**
     * A text field despite its name, unrelated to an Android Context; getContext and setContext
     * below work on this String.
     */
    private String context;
    private String creator;
    private String editor;
    private String gmtActivityBegin;
    private String gmtActivityEnd;
    private String gmtCreate;
    private String gmtModified;
    private String gmtSignBegin;
    private String gmtSignEnd;
    /**
     * Ids are int here; an id never set reads as 0, which callers cannot tell apart from a real id
     * of 0.
     */
    private int id;
    private int idCmsDoc;
    private int idRbacDepartment;
    private String listPic;
    private String notes;
    private String organizationName;//组织名字
    private int publishStatus;
    /**
     * Stored independently of publishStatus. Changing one does not update the other, so whoever
     * sets either must keep the two consistent.
     */
    private String publishStatusName;
    private String title;

    public String getConferenceHall() {
        return conferenceHall;
    }

    public void setConferenceHall(String conferenceHall) {
        this.conferenceHall = conferenceHall;
    }

    public int getJoinType() {
        return joinType;
    }

    public void setJoinType(int joinType) {
        this.joinType = joinType;
    }

    public int getPassJoin() {
        return passJoin;
    }

    public void setPassJoin(int passJoin) {
        this.passJoin = passJoin;
    }

    public int getIsEffect() {
        return isEffect;
    }

    public void setIsEffect(int isEffect) {
        this.isEffect = isEffect;
    }

    public int getIsSign() {
        return isSign;
    }

    public void setIsSign(int isSign) {
        this.isSign = isSign;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    /**
     * Lower-case-i accessor pair, working on the same field as getILimitPeople further down.
     */
    public int getiLimitPeople() {
        return iLimitPeople;
    }

    public void setiLimitPeople(int iLimitPeople) {
        this.iLimitPeople = iLimitPeople;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getActivityAddress() {
        return activityAddress;
    }

    public void setActivityAddress(String activityAddress) {
        this.activityAddress = activityAddress;
    }

    public String getActivityQrcode() {
        return activityQrcode;
    }

    public void setActivityQrcode(String activityQrcode) {
        this.activityQrcode = activityQrcode;
    }

    public String getActivityTime() {
        return activityTime;
    }

    public void setActivityTime(String activityTime) {
        this.activityTime = activityTime;
    }

    /**
     * Returns the String field, not an Android Context.
     */
    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getEditor() {
        return editor;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

    public String getGmtActivityBegin() {
        return gmtActivityBegin;
    }

    public void setGmtActivityBegin(String gmtActivityBegin) {
        this.gmtActivityBegin = gmtActivityBegin;
    }

    public String getGmtActivityEnd() {
        return gmtActivityEnd;
    }

    public void setGmtActivityEnd(String gmtActivityEnd) {
        this.gmtActivityEnd = gmtActivityEnd;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public String getGmtSignBegin() {
        return gmtSignBegin;
    }

    public void setGmtSignBegin(String gmtSignBegin) {
        this.gmtSignBegin = gmtSignBegin;
    }

    public String getGmtSignEnd() {
        return gmtSignEnd;
    }

    public void setGmtSignEnd(String gmtSignEnd) {
        this.gmtSignEnd = gmtSignEnd;
    }

    /**
     * Upper-case-I accessor pair; reads and writes the same iLimitPeople field as getiLimitPeople.
     */
    public int getILimitPeople() {
        return iLimitPeople;
    }

    public void setILimitPeople(int iLimitPeople) {
        this.iLimitPeople = iLimitPeople;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIdCmsDoc() {
        return idCmsDoc;
    }

    public void setIdCmsDoc(int idCmsDoc) {
        this.idCmsDoc = idCmsDoc;
    }

    public int getIdRbacDepartment() {
        return idRbacDepartment;
    }

    public void setIdRbacDepartment(int idRbacDepartment) {
        this.idRbacDepartment = idRbacDepartment;
    }

    public String getListPic() {
        return listPic;
    }

    public void setListPic(String listPic) {
        this.listPic = listPic;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public int getPublishStatus() {
        return publishStatus;
    }

    public void setPublishStatus(int publishStatus) {
        this.publishStatus = publishStatus;
    }

    public String getPublishStatusName() {
        return publishStatusName;
    }

    public void setPublishStatusName(String publishStatusName) {
        this.publishStatusName = publishStatusName;
    }

    /**
     * Like every other String getter here, returns null when the value was never set.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
