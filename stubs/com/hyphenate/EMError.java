// Stands in for Hyphenate (Easemob) chat: error codes.
package com.hyphenate;

/**
 * Error codes passed to EMCallBack.onError and EMConnectionListener.onDisconnected.
 */
public class EMError {

    /**
     * The same account logged in on another device, so this one was disconnected.
     */
    public static final int USER_LOGIN_ANOTHER_DEVICE = 206;

    private EMError() {
    }
}
