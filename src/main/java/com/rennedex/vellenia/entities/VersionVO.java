/*
 * Both fields are strings filled by Gson; Integer.parseInt throws NumberFormatException when
 * versionInside is null or not a whole number.
 */
package com.rennedex.vellenia.entities;

/**
 * Newest app version on the server. versionInside is the version code as text; callers parse
 * it with Integer.parseInt and offer the APK at downloadPath when it is above 85.
 */
public class VersionVO {
    private String versionInside;
    private String downloadPath;

    public String getVersionInside() {
        return versionInside;
    }

    public String getDownloadPath() {
        return downloadPath;
    }
}
