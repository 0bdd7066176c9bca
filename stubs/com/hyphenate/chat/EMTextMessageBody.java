// Stands in for Hyphenate (Easemob) chat: the body of a text message.
package com.hyphenate.chat;

/**
 * The text of a TXT message.
 */
public class EMTextMessageBody extends EMMessageBody {

    private final String message;

    public EMTextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
