// Stands in for Hyphenate (Easemob) chat: listener of received messages.
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

/**
 * Registered with EMChatManager.addMessageListener; called on the main thread with each batch of
 * newly received messages.
 */
public interface EMMessageListener {

    void onMessageReceived(List<EMMessage> messages);
}
