/*
 * Callback pair that reports entering and leaving a full-screen state.
 */
package com.rennedex.vellenia.partyschool.listeners;

public interface FullscreenListener {
    void onEnter();
    void onExit();
}
