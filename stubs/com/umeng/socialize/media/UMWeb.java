// Stand-in for the Umeng share SDK's com.umeng.socialize.media.UMWeb: not the published library.
package com.umeng.socialize.media;

/**
 * A web link to share, with its title, description and optional thumbnail. The system share sheet
 * carries text only, so the thumbnail is kept with the link but not sent.
 */
public class UMWeb {

    private final String mUrl;
    private String mTitle;
    private String mDescription;
    private UMImage mThumb;

    public UMWeb(String url) {
        mUrl = url;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setThumb(UMImage thumb) {
        mThumb = thumb;
    }

    public String toUrl() {
        return mUrl;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDescription() {
        return mDescription;
    }
}
