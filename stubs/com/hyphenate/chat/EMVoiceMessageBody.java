// Stands in for Hyphenate (Easemob) chat: the body of a voice message.
package com.hyphenate.chat;

/**
 * The recording's length in seconds, its file on this device (empty for a received one) and the
 * address the chat server holds: the file's upload on the server, set when the message is sent.
 */
public class EMVoiceMessageBody extends EMMessageBody {

    private final String localUrl;
    volatile String remoteUrl;
    private final int length;

    /**
     * Package-private here; Hyphenate's public constructor takes the recording's File and its
     * length instead.
     */
    EMVoiceMessageBody(String localUrl, String remoteUrl, int length) {
        this.localUrl = localUrl;
        this.remoteUrl = remoteUrl;
        this.length = length;
    }

    public int getLength() {
        return length;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }
}
