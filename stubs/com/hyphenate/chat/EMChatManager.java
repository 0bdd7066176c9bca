// Stands in for Hyphenate (Easemob) chat: conversations, sending and message listeners.
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the conversations of the logged-in user in memory, keyed by the other user's id, and
 * sends through EMClient. Received messages are appended by EMClient's poll and then handed to
 * the listeners on the main thread.
 */
public class EMChatManager {

    private final EMClient client;
    private final Map<String, EMConversation> conversations = new LinkedHashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public void addMessageListener(EMMessageListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Adds the message to its conversation at once and sends it in the background; its status and
     * status callback tell the result.
     */
    public void sendMessage(EMMessage message) {
        message.status = EMMessage.Status.INPROGRESS;
        conversation(message.getTo()).appendMessage(message);
        client.send(message);
    }

    /**
     * The conversation with that user, or null when no message was sent or received yet.
     */
    public synchronized EMConversation getConversation(String username) {
        return conversations.get(username);
    }

    /**
     * A copy, in the order the conversations began.
     */
    public synchronized Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<>(conversations);
    }

    public synchronized int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation c : conversations.values()) {
            count += c.getUnreadMsgCount();
        }
        return count;
    }

    synchronized EMConversation conversation(String username) {
        EMConversation c = conversations.get(username);
        if (c == null) {
            c = new EMConversation();
            conversations.put(username, c);
        }
        return c;
    }

    synchronized void clear() {
        conversations.clear();
    }

    /**
     * Called on the main thread with the newly received messages.
     */
    void deliver(List<EMMessage> received) {
        for (EMMessageListener l : listeners) {
            l.onMessageReceived(new ArrayList<>(received));
        }
    }
}
