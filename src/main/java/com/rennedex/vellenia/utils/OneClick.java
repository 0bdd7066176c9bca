/*
 * Debounces clicks app-wide with one shared timestamp: canClick returns true only when more than
 * 500 ms have passed since the last accepted click.
 */
package com.rennedex.vellenia.utils;

/**
 * 防止快速连点
 */
public class OneClick {

    private static final OneClick ourInstance = new OneClick();

    public static OneClick getInstance() {
        return ourInstance;
    }

    private OneClick() {
    }
    private long exitTime = 0;

    public boolean canClick() {
        // Refused calls leave exitTime alone. For example, a click accepted at 1000 means one at
        // 1400 is refused and one at 1501 is accepted.
        if (System.currentTimeMillis() - exitTime > 500) {//可接受的时间间隔
            exitTime = System.currentTimeMillis();
            return true;
        }
        return false;
    }
}
