/*
 * Holds a fire count, a notes string and a gmtCreate string behind plain getters and setters.
 * Nothing is validated, so an unset count reads 0 and unset strings read null.
 */
package com.rennedex.vellenia.entities;

public class HuoLiVO {

    private int fireCount;
    private String notes;
    private String gmtCreate;

    public int getFireCount() {
        return fireCount;
    }

    public void setFireCount(int fireCount) {
        this.fireCount = fireCount;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }
}
