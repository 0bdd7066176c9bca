/*
 * Thin static helpers: one passes date parsing on to TimeUtils, the other formats a remaining
 * duration.
 */
package com.rennedex.vellenia.utils;

/**
 * Date helpers for the activity and test screens.
 */
public class DateUtil {

    /**
     * Same as TimeUtils.getDateTimeMillis.
     */
    public static long getDateTimeMillis(String date, String pattern) {
        return TimeUtils.getDateTimeMillis(date, pattern);
    }

    /**
     * Time left on a countdown: "mm:ss", or "HH:mm:ss" from one hour up. For example 125000 ms
     * gives "02:05" and 3725000 ms gives "01:02:05".
     */
    public static String friendly_time_2(long millis) {
        // Integer division drops the spare milliseconds, so 1999 ms shows "00:01". Hours do not
        // wrap at a day, so 90000000 ms gives "25:00:00".
        long seconds = millis / 1000;
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            return String.format("%02d:%02d:%02d", hours, minutes, secs);
        }
        return String.format("%02d:%02d", minutes, secs);
    }
}
