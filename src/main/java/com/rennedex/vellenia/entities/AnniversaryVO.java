/*
 * Plain holder of a date, login name, year and photo, all kept as strings, so no date or year is
 * parsed or checked here.
 */
package com.rennedex.vellenia.entities;

public class AnniversaryVO {

    private String date;
    private String loginname;
    private String year;
    private String poPhoto;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getLoginname() {
        return loginname;
    }

    public void setLoginname(String loginname) {
        this.loginname = loginname;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getPoPhoto() {
        return poPhoto;
    }

    public void setPoPhoto(String poPhoto) {
        this.poPhoto = poPhoto;
    }
}
