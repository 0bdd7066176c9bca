/*
 * Read-only search hit with four string fields and getters only. The date is kept as text, so
 * callers parse or reformat it themselves.
 */
package com.rennedex.vellenia.main.entities;

/**
 * One search hit as the list cells show it. createDate is "yyyy-MM-dd HH:mm:ss"; label is the
 * tag text, empty when the hit has no tag.
 */
public class SearchRetVO {
    private String title;
    private String iconUrl;
    private String createDate;
    private String label;

    public String getTitle() {
        return title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getLabel() {
        return label;
    }
}
