/*
 * Read-only prize record filled by Gson. Each int field reads 0 when the reply leaves it out, so
 * an absent type never matches type 1, and the counts read as zero.
 */
package com.rennedex.vellenia.entities;

/**
 * One prize of the fire-value shop or of the user's own prizes. type 1 means already exchanged;
 * availableCount is what is left to exchange.
 */
public class AwardVO {
    private String id;
    private String productName;
    private String imagesUrl;
    private String notes;
    private int type;
    private int availableCount;
    private int convertCount;

    public String getId() {
        return id;
    }

    public String getProductName() {
        return productName;
    }

    public String getImagesUrl() {
        return imagesUrl;
    }

    public String getNotes() {
        return notes;
    }

    public int getType() {
        return type;
    }

    public int getAvailableCount() {
        return availableCount;
    }

    public int getConvertCount() {
        return convertCount;
    }
}
