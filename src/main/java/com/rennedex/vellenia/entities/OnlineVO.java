/*
 * Pairs a gmtDate string with a gmtOnline long, set either through the two-argument constructor or
 * through the setters.
 */
package com.rennedex.vellenia.entities;

public class OnlineVO {
    public OnlineVO() {
    }

    /**
     * Sets both fields at once. The no-argument constructor leaves gmtDate null and gmtOnline 0.
     */
    public OnlineVO(String gmtDate, long gmtOnline) {
        this.gmtDate = gmtDate;
        this.gmtOnline = gmtOnline;
    }

    private String gmtDate;
    private long gmtOnline;

    public String getGmtDate() {
        return gmtDate;
    }

    public void setGmtDate(String gmtDate) {
        this.gmtDate = gmtDate;
    }

    public long getGmtOnline() {
        return gmtOnline;
    }

    public void setGmtOnline(long gmtOnline) {
        this.gmtOnline = gmtOnline;
    }
}
