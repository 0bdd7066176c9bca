/*
 * Hands out one shared instance. Its getPath picks the external cache when the system offers one,
 * falls back to the internal cache otherwise, and makes sure an images subfolder exists.
 * ImgCompUtils and Utils.bmp2Path append their file names to the returned path, which is why the
 * path ends with a separator.
 */
package com.rennedex.vellenia.widget.imageutils;

import android.content.Context;

import java.io.File;

/**
 * Where the app keeps the pictures it makes itself (camera shots, compressed uploads): an
 * "images" folder in the app's cache, on external storage when there is one. Being in the cache,
 * the folder is emptied by the settings screen's clear-cache.
 */
public class MUtils {

    private static MUtils mUtils;

    public static MUtils getMUtils() {
        if (mUtils == null) {
            synchronized (MUtils.class) {
                if (mUtils == null) {
                    mUtils = new MUtils();
                }
            }
        }
        return mUtils;
    }

    /**
     * The folder path, ending in a separator. The folder is created if missing.
     */
    public String getPath(Context context) {
        // getExternalCacheDir returns null when external storage is not available.
        File cacheDir = context.getExternalCacheDir();
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        File dir = new File(cacheDir, "images");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }
}
