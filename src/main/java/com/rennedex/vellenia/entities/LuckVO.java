/*
 * Bundles eleven values behind plain getters and setters, with no logic tying them together.
 * Nothing here keeps count, surplus and sum consistent with each other, and nothing limits status
 * or type to particular values.
 */
package com.rennedex.vellenia.entities;

public class LuckVO {

    /**
     * status and type are raw ints with no named constants or checks here, so any value a caller
     * sets passes through unchanged.
     */
    private int status;
    private String desc;
    private int count;
    private String notes;
    private int surplus;
    private int sum;
    private int idActive;
    private int type;
    private int idActiveConf;
    private String image;
    /**
     * The same field name appears in HuoLiVO, but the two classes share no code, so each keeps its
     * own copy and neither updates the other.
     */
    private int fireCount;

    public int getFireCount() {
        return fireCount;
    }

    public void setFireCount(int fireCount) {
        this.fireCount = fireCount;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getIdActiveConf() {
        return idActiveConf;
    }

    public void setIdActiveConf(int idActiveConf) {
        this.idActiveConf = idActiveConf;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public int getSurplus() {
        return surplus;
    }

    public void setSurplus(int surplus) {
        this.surplus = surplus;
    }

    public int getSum() {
        return sum;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }

    public int getIdActive() {
        return idActive;
    }

    public void setIdActive(int idActive) {
        this.idActive = idActive;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
