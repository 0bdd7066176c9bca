/*
 * Banner record with getters only. type is its one numeric field and reads 0 when unset; 0 is not
 * 2, so such a banner takes the in-app link path.
 */
package com.rennedex.vellenia.home.entities.resp;

/**
 * One banner slide. type 2 opens docUrl as a web page; other types treat docUrl as an in-app
 * link ending in .../{docType}/{key}/{id}. For activity banners (docType 50) the activity times,
 * the live video URL and its page URL decide where the click leads.
 */
public class BannerVO {
    private String imgUrl;
    private String docUrl;
    private int type;
    /**
     * Both times are kept as strings, so any comparison between them is left to the caller.
     */
    private String activityStartTime;
    private String activityEndTime;
    private String vedioUrl;
    private String htmlUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getDocUrl() {
        return docUrl;
    }

    public int getType() {
        return type;
    }

    public String getActivityStartTime() {
        return activityStartTime;
    }

    public String getActivityEndTime() {
        return activityEndTime;
    }

    public String getVedioUrl() {
        return vedioUrl;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }
}
