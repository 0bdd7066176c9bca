/*
 * Picture record holding two addresses. Only picUrl can be set, so an instance built in code has
 * no thumbnail and microUrl stays null.
 */
package com.rennedex.vellenia.team.entity;

/**
 * One picture of a gallery: microUrl is the thumbnail for grids, picUrl the full image for the
 * previews. Chat images build one with only picUrl set.
 */
public class PicVO {
    private String microUrl;
    private String picUrl;

    public String getMicroUrl() {
        return microUrl;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
