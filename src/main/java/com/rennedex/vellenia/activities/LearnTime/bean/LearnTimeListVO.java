/*
 * Holds one learning-time entry from the learn-time request: an online value as a long, a date
 * string, an already formatted hours-minutes string, and month and year total strings.
 * LearnTimeItemView shows gmtDate and hoursMinutes, so each row displays text exactly as received,
 * with no formatting done on the client.
 */
package com.rennedex.vellenia.activities.LearnTime.bean;

public class LearnTimeListVO {
    private long gmtOnline;
    private String gmtDate;
    private String hoursMinutes;
    private String monthOnlineTime;
    private String yearOnlineTime;

    public long getGmtOnline() {
        return gmtOnline;
    }

    public void setGmtOnline(long gmtOnline) {
        this.gmtOnline = gmtOnline;
    }

    public String getGmtDate() {
        return gmtDate;
    }

    public void setGmtDate(String gmtDate) {
        this.gmtDate = gmtDate;
    }

    public String getHoursMinutes() {
        return hoursMinutes;
    }

    public void setHoursMinutes(String hoursMinutes) {
        this.hoursMinutes = hoursMinutes;
    }

    public String getMonthOnlineTime() {
        return monthOnlineTime;
    }

    public void setMonthOnlineTime(String monthOnlineTime) {
        this.monthOnlineTime = monthOnlineTime;
    }

    public String getYearOnlineTime() {
        return yearOnlineTime;
    }

    public void setYearOnlineTime(String yearOnlineTime) {
        this.yearOnlineTime = yearOnlineTime;
    }
}
