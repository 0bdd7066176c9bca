/*
 * Two constant folder paths under the external storage root, each ending in "/" so that a file
 * name can be appended directly.
 */
package com.rennedex.vellenia.config;

import android.os.Environment;

/**
 * Folders of the downloaded audio and video files. Built once when the class loads, from the
 * external storage root.
 */
public class FileConfig {
    public static final String AUDIO_PATH = Environment.getExternalStorageDirectory() + "/pocketbook/audio/";
    public static final String VIDEO_PATH = Environment.getExternalStorageDirectory() + "/pocketbook/video/";
}
