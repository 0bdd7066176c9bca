/*
 * Two static shortcuts to android.util.Log.
 */
package com.rennedex.vellenia.utils;

import android.util.Log;

/**
 * Logging under one app-wide tag.
 */
public class LogUtil {

    private static final String TAG = "vellenia";

    public static void e(String msg) {
        // String.valueOf turns a null message into "null", which Log would otherwise reject.
        Log.e(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
