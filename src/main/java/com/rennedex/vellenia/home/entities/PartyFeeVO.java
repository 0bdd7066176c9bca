/*
 * Carries an int party flag and a countdown day kept as a string.
 */
package com.rennedex.vellenia.home.entities;

public class PartyFeeVO {

    private int isShowParty;
    private String countDownDay;

    public int getIsShowParty() {
        return isShowParty;
    }

    public void setIsShowParty(int isShowParty) {
        this.isShowParty = isShowParty;
    }

    public String getCountDownDay() {
        return countDownDay;
    }

    public void setCountDownDay(String countDownDay) {
        this.countDownDay = countDownDay;
    }

    /**
     * show() returns true without reading isShowParty or countDownDay.
     */
    public boolean show() {
        return true;
    }
}
