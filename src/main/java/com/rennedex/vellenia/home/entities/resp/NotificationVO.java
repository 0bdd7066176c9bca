/*
 * Notification record that the lists change locally and that round-trips as a JSON string. Only
 * isRead and clickText have setters, so those are the only fields that change after loading.
 * Because toJson also writes isRead and clickText, a copy passed on as JSON keeps those local
 * changes.
 */
package com.rennedex.vellenia.home.entities.resp;

import com.google.gson.Gson;

/**
 * One notification. isRead is 1 once read; the lists set it locally after marking the item read
 * on the server. titleType selects what a tap opens; with statusUrl 1 a tap follows the link in
 * addressUrl instead of the detail page. clickText is the link label the helper list fills in
 * locally. toJson and fromJson go through Gson, so each field name is its JSON key.
 */
public class NotificationVO {
    private String id;
    private String title;
    /**
     * Kept as a string, so checks on it must compare text.
     */
    private String titleType;
    private String textContent;
    private String content;
    private String imgUrl;
    private String createTime;
    private int statusUrl;
    private String addressUrl;
    private int isRead;
    private String clickText;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleType() {
        return titleType;
    }

    public String getTextContent() {
        return textContent;
    }

    public String getContent() {
        return content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getStatusUrl() {
        return statusUrl;
    }

    public String getAddressUrl() {
        return addressUrl;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    /**
     * Only an isRead of 1 counts as read.
     */
    public boolean read() {
        return isRead == 1;
    }

    public String getClickText() {
        return clickText;
    }

    public void setClickText(String clickText) {
        this.clickText = clickText;
    }

    /**
     * Each call builds a new Gson, so no converter instance is shared between threads.
     */
    public String toJson() {
        return new Gson().toJson(this);
    }

    /**
     * Gson returns null for null input and throws on malformed JSON.
     */
    public static NotificationVO fromJson(String json) {
        return new Gson().fromJson(json, NotificationVO.class);
    }
}
