/*
 * Read-only flags filled by Gson: both booleans read false and toastText reads null when their
 * keys are absent.
 */
package com.rennedex.vellenia.entities;

/**
 * State of the 党小友 assistant entry on the main screen, from the bubble and redDot
 * endpoints. status and toastText drive the bubble; flag drives the small red dot.
 */
public class DangXiaoYoVO {
    private boolean status;
    private String toastText;
    private boolean flag;

    public boolean isStatus() {
        return status;
    }

    public String getToastText() {
        return toastText;
    }

    public boolean isFlag() {
        return flag;
    }
}
