/*
 * Holds one private string and one getter for each period: the year, four quarters and twelve
 * months. Nothing here ties a month to its quarter, and there is no indexed access, so code that
 * loops over the months must call the twelve getters by name. A period that was never set reads as
 * null.
 */
package com.rennedex.vellenia.home.entities.resp;

/**
 * Party calendar of one year: the text for the whole year, for each quarter and for each month.
 */
public class CalendarInfoVO {
    private String yearContent;
    /**
     * Quarters are numbered from 1, like month1 to month12 below, so there is no index 0.
     */
    private String quarter1;
    private String quarter2;
    private String quarter3;
    private String quarter4;
    private String month1;
    private String month2;
    private String month3;
    private String month4;
    private String month5;
    private String month6;
    private String month7;
    private String month8;
    private String month9;
    private String month10;
    private String month11;
    private String month12;

    public String getYearContent() {
        return yearContent;
    }

    public String getQuarter1() {
        return quarter1;
    }

    public String getQuarter2() {
        return quarter2;
    }

    public String getQuarter3() {
        return quarter3;
    }

    public String getQuarter4() {
        return quarter4;
    }

    public String getMonth1() {
        return month1;
    }

    public String getMonth2() {
        return month2;
    }

    public String getMonth3() {
        return month3;
    }

    public String getMonth4() {
        return month4;
    }

    public String getMonth5() {
        return month5;
    }

    public String getMonth6() {
        return month6;
    }

    public String getMonth7() {
        return month7;
    }

    public String getMonth8() {
        return month8;
    }

    public String getMonth9() {
        return month9;
    }

    public String getMonth10() {
        return month10;
    }

    public String getMonth11() {
        return month11;
    }

    public String getMonth12() {
        return month12;
    }
}
