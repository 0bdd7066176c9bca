/*
 * Callback contract for voice playback: started with a duration, finished, or failed.
 */
package com.rennedex.vellenia.utils;

/**
 * @描述 播放声音回调
 */

public interface VoicePlayListener {
    void onPlaySuccess(long durationTime);
    void onPlayFinish();
    void onPlayError();
}
