/*
 * Both methods walk the same pair of folders: always the internal cache, and the external one only
 * when storage is mounted and the system returns a folder. The size reported and the files cleared
 * therefore cover the same places. The file work itself is done by Utils.getLocalFileSize and
 * Utils.deleteFile.
 */
package com.rennedex.vellenia.widget.imageutils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * The app's cache folders: the internal cache and, when external storage is mounted, the external
 * one. Glide's picture cache and MUtils' folder live there.
 */
public class CacheDataManager {

    /**
     * Bytes held by both cache folders.
     */
    public static long getTotalCacheSize(Context context) {
        long cacheSize = Utils.getLocalFileSize(context.getCacheDir().getAbsolutePath());
        // getExternalCacheDir can return null even while storage is mounted, hence the second
        // check before getAbsolutePath.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                && context.getExternalCacheDir() != null) {
            cacheSize += Utils.getLocalFileSize(context.getExternalCacheDir().getAbsolutePath());
        }
        return cacheSize;
    }

    /**
     * Deletes everything inside both cache folders; the folders themselves stay.
     */
    public static void clearAllCache(Context context) {
        Utils.deleteFile(context.getCacheDir().getAbsolutePath());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                && context.getExternalCacheDir() != null) {
            Utils.deleteFile(context.getExternalCacheDir().getAbsolutePath());
        }
    }
}
