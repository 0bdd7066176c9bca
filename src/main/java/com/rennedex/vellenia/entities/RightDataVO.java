/*
 * Holds two strings, rightIconType and htmlurl, with plain getters and setters. Neither is checked
 * or parsed.
 */
package com.rennedex.vellenia.entities;

public class RightDataVO {

    private String rightIconType;
    private String htmlurl;

    public String getRightIconType() {
        return rightIconType;
    }

    public void setRightIconType(String rightIconType) {
        this.rightIconType = rightIconType;
    }

    public String getHtmlurl() {
        return htmlurl;
    }

    public void setHtmlurl(String htmlurl) {
        this.htmlurl = htmlurl;
    }
}
