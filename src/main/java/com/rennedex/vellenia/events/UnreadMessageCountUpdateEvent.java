/*
 * Event carrying three separate unread counts, for chat, push and notice messages. The constructor
 * sets all three together, and setters change them one at a time.
 */
package com.rennedex.vellenia.events;

public class UnreadMessageCountUpdateEvent {
    private long chatUnreadCount;
    private long pushUnreadCount;
    private long noticeUnreadCount;

    public UnreadMessageCountUpdateEvent(long chatUnreadCount, long pushUnreadCount, long noticeUnreadCount) {
        this.chatUnreadCount = chatUnreadCount;
        this.pushUnreadCount = pushUnreadCount;
        this.noticeUnreadCount = noticeUnreadCount;
    }

    public long getChatUnreadCount() {
        return chatUnreadCount;
    }

    public void setChatUnreadCount(long chatUnreadCount) {
        this.chatUnreadCount = chatUnreadCount;
    }

    public long getPushUnreadCount() {
        return pushUnreadCount;
    }

    public void setPushUnreadCount(long pushUnreadCount) {
        this.pushUnreadCount = pushUnreadCount;
    }

    public long getNoticeUnreadCount() {
        return noticeUnreadCount;
    }

    public void setNoticeUnreadCount(long noticeUnreadCount) {
        this.noticeUnreadCount = noticeUnreadCount;
    }

    /**
     * Sums the three counts at call time, so chat 3, push 5 and notice 2 give 10. The result
     * reflects any setter changes made before the call.
     */
    public long getTotalCount() {
        return chatUnreadCount + pushUnreadCount + noticeUnreadCount;
    }
}
