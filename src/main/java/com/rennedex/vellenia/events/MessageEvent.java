/*
 * Event with one fixed text message. Instances come only from getInstance, which builds a new one
 * on each call.
 */
package com.rennedex.vellenia.events;

public class MessageEvent {
    public final String message;

    public static MessageEvent getInstance(String message) {
        MessageEvent me = new MessageEvent(message);
        return me;
    }

    private MessageEvent(String message) {
        this.message = message;
    }
}
