// Stands in for Hyphenate (Easemob) chat: the messages with one other user.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages sent to and received from one chat user id, oldest first. The stand-in keeps them
 * in memory only; all of them are loaded, so loadMoreMsgFromDB only hands out older ones.
 */
public class EMConversation {

    private final List<EMMessage> messages = new ArrayList<>();

    EMConversation() {
    }

    /**
     * The newest message, or null when there is none.
     */
    public synchronized EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    /**
     * Up to pageSize messages older than the one of that id, oldest first; empty when the id is
     * not in this conversation.
     */
    public synchronized List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize) {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getMsgId().equals(startMsgId)) {
                return new ArrayList<>(messages.subList(Math.max(0, i - pageSize), i));
            }
        }
        return new ArrayList<>();
    }

    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }

    public synchronized void markAllMessagesAsRead() {
        for (EMMessage m : messages) {
            m.unread = false;
        }
    }

    /**
     * Adds the message at the end unless one of the same id is already here; says whether it did.
     */
    public synchronized boolean appendMessage(EMMessage message) {
        for (EMMessage m : messages) {
            if (m == message || m.getMsgId().equals(message.getMsgId())) {
                return false;
            }
        }
        return messages.add(message);
    }

    public synchronized int getUnreadMsgCount() {
        int count = 0;
        for (EMMessage m : messages) {
            if (m.unread) {
                count++;
            }
        }
        return count;
    }
}
