/*
 * A single read-only boolean filled by Gson; it reads false when the key is absent.
 */
package com.rennedex.vellenia.entities;

/**
 * Reply of the activity video endpoints (videoFlag, videoComplete). flag tells whether the
 * user has already completed the video; the player gets it as isUserComplete.
 */
public class VideoFlagVO {
    private boolean flag;

    public boolean isFlag() {
        return flag;
    }
}
