/*
 * Holds two read-state counts, one for notices and one for pushes, as plain long fields with
 * getters and setters; unset counts stay zero.
 */
package com.rennedex.vellenia.home.entities.resp;

/**
 * 描述：通知数量
 */

public class NotificationCountVO {

    private long noticeIsRead;
    private long pushIsRead;

    public long getNoticeIsRead() {
        return noticeIsRead;
    }

    public void setNoticeIsRead(long noticeIsRead) {
        this.noticeIsRead = noticeIsRead;
    }

    public long getPushIsRead() {
        return pushIsRead;
    }

    public void setPushIsRead(long pushIsRead) {
        this.pushIsRead = pushIsRead;
    }
}
