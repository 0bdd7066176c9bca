// Stands in for Hyphenate (Easemob) chat: the body of an image message.
package com.hyphenate.chat;

/**
 * The image file on this device (empty for a received image, which is not downloaded) and the
 * address the chat server holds: the file's upload on the server, set when the message is sent.
 */
public class EMImageMessageBody extends EMMessageBody {

    private final String localUrl;
    volatile String remoteUrl;

    EMImageMessageBody(String localUrl, String remoteUrl) {
        this.localUrl = localUrl;
        this.remoteUrl = remoteUrl;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }
}
