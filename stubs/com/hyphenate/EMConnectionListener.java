// Stands in for Hyphenate (Easemob) chat: listener of the chat connection.
package com.hyphenate;

/**
 * Registered with EMClient.addConnectionListener; called on the main thread.
 */
public interface EMConnectionListener {

    void onConnected();

    /**
     * @param errorCode an EMError code, e.g. USER_LOGIN_ANOTHER_DEVICE
     */
    void onDisconnected(int errorCode);
}
