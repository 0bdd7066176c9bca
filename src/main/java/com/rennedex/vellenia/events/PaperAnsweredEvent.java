/*
 * Event carrying the long id of an answered paper, stored in papaerId with a getter and setter.
 */
package com.rennedex.vellenia.events;

public class PaperAnsweredEvent {
    private long papaerId;

    public PaperAnsweredEvent(long paperId) {
        this.papaerId = paperId;
    }

    public long getPapaerId() {
        return papaerId;
    }

    public void setPapaerId(long papaerId) {
        this.papaerId = papaerId;
    }
}
