/*
 * Plain holder of a card photo string and a start time string, with no logic.
 */
package com.rennedex.vellenia.entities;

public class AnniversaryCardVO {

    private String cardPhoto;
    private String starttime;

    public String getCardPhoto() {
        return cardPhoto;
    }

    public void setCardPhoto(String cardPhoto) {
        this.cardPhoto = cardPhoto;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }
}
