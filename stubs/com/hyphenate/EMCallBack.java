// Stands in for Hyphenate (Easemob) chat: result callback of login and of sending a message.
package com.hyphenate;

/**
 * Told once of success or of an error code with its text; onProgress is for uploads.
 */
public interface EMCallBack {

    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
