/*
 * Carries one activity record: four schedule times as text, place and coordinates, headcount and
 * limit, and record metadata. Times are kept as strings and parsed by ActivityDetailVO, not here.
 * The only derived value is isJoinLimited, which compares signPerson with limitPeople, and setters
 * store values as given with no checks.
 */
package com.rennedex.vellenia.team.entity;

import com.rennedex.vellenia.entities.DocVO;

public class ActivityVO {
    /**
     * gmtSignEnd, gmtSignBegin, gmtActivityBegin and gmtActivityEnd are strings that
     * ActivityDetailVO feeds to Utils.str2Date, so they must be in a form that parser accepts.
     */
    private String gmtSignEnd;
    private long cmsDocId;
    /**
     * signPerson and limitPeople are both ints read together by isJoinLimited; both default to 0
     * until set.
     */
    private int signPerson;
    private String activityAddress;
    private int limitPeople;
    private long id;
    /**
     * doc holds a DocVO while cmsDocId holds a separate long; nothing in this class keeps the two
     * consistent.
     */
    private DocVO doc;
    private String gmtActivityEnd;
    private String gmtSignBegin;
    private String gmtActivityBegin;
    private String notes;
    private long sort;
    /**
     * gmtCreate and gmtModified are strings here, unlike the long timestamps of the same names in
     * OrganizationBean.
     */
    private String gmtCreate;
    private long idRbacDepartment;
    private String creator;
    private String editor;
    private String gmtModified;

    /**
     * activityStatus and week are plain text; nothing in this class derives them from the schedule
     * strings.
     */
    private String activityStatus;
    private String week;
    /**
     * lat and lng are stored as strings, so a caller that needs numeric coordinates must parse
     * them first.
     */
    private String lat;
    private String lng;

    private String columnName;

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getActivityStatus() {
        return activityStatus;
    }

    public void setActivityStatus(String activityStatus) {
        this.activityStatus = activityStatus;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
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

    public long getIdRbacDepartment() {
        return idRbacDepartment;
    }

    public void setIdRbacDepartment(long idRbacDepartment) {
        this.idRbacDepartment = idRbacDepartment;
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

    public String getGmtSignBegin() {
        return gmtSignBegin;
    }

    public void setGmtSignBegin(String gmtSignBegin) {
        this.gmtSignBegin = gmtSignBegin;
    }

    public long getSort() {
        return sort;
    }

    public void setSort(long sort) {
        this.sort = sort;
    }

    public String getActivityAddress() {
        return activityAddress;
    }

    public void setActivityAddress(String activityAddress) {
        this.activityAddress = activityAddress;
    }

    public int getSignPerson() {
        return signPerson;
    }

    public void setSignPerson(int signPerson) {
        this.signPerson = signPerson;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getGmtActivityBegin() {
        return gmtActivityBegin;
    }

    public void setGmtActivityBegin(String gmtActivityBegin) {
        this.gmtActivityBegin = gmtActivityBegin;
    }

    public String getGmtSignEnd() {
        return gmtSignEnd;
    }

    public void setGmtSignEnd(String gmtSignEnd) {
        this.gmtSignEnd = gmtSignEnd;
    }

    public int getLimitPeople() {
        return limitPeople;
    }

    public void setLimitPeople(int limitPeople) {
        this.limitPeople = limitPeople;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public DocVO getDoc() {
        return doc;
    }

    public void setDoc(DocVO doc) {
        this.doc = doc;
    }

    public String getGmtActivityEnd() {
        return gmtActivityEnd;
    }

    public void setGmtActivityEnd(String gmtActivityEnd) {
        this.gmtActivityEnd = gmtActivityEnd;
    }

    public boolean isJoinLimited() {
        // Uses >= so reaching the limit counts as full: limitPeople 50 with signPerson 50 gives
        // true, and 49 gives false. With limitPeople left at 0, any signPerson of 0 or more
        // returns true.
        return signPerson>=limitPeople;
    }
}
