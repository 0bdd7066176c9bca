/*
 * Holds one module entry as read from JSON: document type, timestamps, links, author and medal
 * details, counters and labels. Gson maps JSON keys to these fields by name, so renaming a field
 * changes the JSON it reads and writes. toJson and fromJson each build a fresh Gson for the round
 * trip, and ModelAdapter uses the id as its row id.
 */
package com.rennedex.vellenia.home.entities;

import com.google.gson.Gson;
import com.rennedex.vellenia.entities.DocLabel;

import java.util.List;

public class ModelVO {

    private int docType;
    /**
     * Timestamps are kept as the raw strings received, and nothing here parses them.
     */
    private String gmtCreate;
    private String gmtModified;
    private String htmlUrl;
    /**
     * A missing id in the JSON leaves this at 0, so entries without one share the same row id in
     * ModelAdapter.
     */
    private int id;
    private String iconUrl;
    private String subtitle;
    private String title;
    private int pageviews;
    private String medalsName;
    private String medalsUrl;
    private String userCompany;
    private String userName;
    private String userTitle;
    private int thumbsUps;
    /**
     * isThumbs and isComment are ints, not booleans, so whatever numbers the JSON carries are kept
     * unchanged.
     */
    private int isThumbs;
    private int isComment;
    /**
     * Gson reads the element type from the field's generic declaration, so each label becomes a
     * DocLabel.
     */
    private List<DocLabel> labels;
    private String medalsIconUrl;

    public int getDocType() {
        return docType;
    }

    public void setDocType(int docType) {
        this.docType = docType;
    }

    public int getIsComment() {
        return isComment;
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public int getPageviews() {
        return pageviews;
    }

    public void setPageviews(int pageviews) {
        this.pageviews = pageviews;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }

    public void setHtmlUrl(String htmlUrl) {
        this.htmlUrl = htmlUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getThumbsUps() {
        return thumbsUps;
    }

    public void setThumbsUps(int thumbsUps) {
        this.thumbsUps = thumbsUps;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public List<DocLabel> getLabels() {
        return labels;
    }

    public void setLabels(List<DocLabel> labels) {
        this.labels = labels;
    }

    public String getMedalsUrl() {
        return medalsUrl;
    }

    public void setMedalsUrl(String medalsUrl) {
        this.medalsUrl = medalsUrl;
    }

    public String getMedalsIconUrl() {
        return medalsIconUrl;
    }

    public void setMedalsIconUrl(String medalsIconUrl) {
        this.medalsIconUrl = medalsIconUrl;
    }

    public String getMedalsName() {
        return medalsName;
    }

    public void setMedalsName(String medalsName) {
        this.medalsName = medalsName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserCompany() {
        return userCompany;
    }

    public void setUserCompany(String userCompany) {
        this.userCompany = userCompany;
    }

    public String getUserTitle() {
        return userTitle;
    }

    public void setUserTitle(String userTitle) {
        this.userTitle = userTitle;
    }

    public int getIsThumbs() {
        return isThumbs;
    }

    public void setIsThumbs(int isThumbs) {
        this.isThumbs = isThumbs;
    }

    /**
     * Gson skips null fields by default, so unset strings and labels are left out of the output,
     * while the int fields always appear, as 0 if unset.
     */
    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    /**
     * A null input yields null, and keys absent from the JSON leave ints at 0 and objects at null.
     */
    public static ModelVO fromJson(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, ModelVO.class);
    }
}
