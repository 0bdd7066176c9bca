/*
 * Static forwarders to UserUtil's date methods, so both classes give identical results for the
 * same input.
 */
package com.rennedex.vellenia.utils;

/**
 * Date text conversions. The parsing and formatting live in UserUtil; these hand on to it.
 */
public class TimeUtils {

    /**
     * Rewrites a date string from one pattern to another, e.g. "2020-05-01 08:30:00" from
     * "yyyy-MM-dd HH:mm:ss" to "yyyy-MM-dd" gives "2020-05-01". Empty input gives null.
     */
    public static String translateDateStr(String date, String fromPattern, String toPattern) {
        return UserUtil.translateDateStr(date, fromPattern, toPattern);
    }

    /**
     * Formats an instant given in milliseconds with the pattern, entirely through
     * UserUtil.formatDate.
     */
    public static String formatDate(long timeInMillis, String pattern) {
        return UserUtil.formatDate(timeInMillis, pattern);
    }

    /**
     * Milliseconds of the date string read with the pattern; 0 for empty or unreadable text.
     */
    public static long getDateTimeMillis(String date, String pattern) {
        return UserUtil.getDateTimeMillis(date, pattern);
    }
}
