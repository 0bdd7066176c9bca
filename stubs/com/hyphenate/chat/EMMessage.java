// Stands in for Hyphenate (Easemob) chat: one chat message.
package com.hyphenate.chat;

import com.google.gson.JsonObject;
import com.hyphenate.EMCallBack;

import java.util.concurrent.atomic.AtomicLong;

/**
 * A text, image or voice message between two chat user ids. A message made here to be sent starts
 * as CREATE with a local id and time; once the chat server stored it, it takes the server's id and
 * time and becomes SUCCESS (or FAIL). Received messages come from the server and start unread.
 */
public class EMMessage {

    public enum Type {
        TXT, IMAGE, VOICE
    }

    public enum Status {
        SUCCESS, FAIL, INPROGRESS, CREATE
    }

    private static final AtomicLong LOCAL_IDS = new AtomicLong();

    volatile String msgId;
    volatile long msgTime;
    private final String from;
    private final String to;
    private final Type type;
    private final EMMessageBody body;
    volatile Status status = Status.CREATE;
    volatile boolean unread;
    volatile EMCallBack callback;

    private EMMessage(String from, String to, Type type, EMMessageBody body) {
        this.from = from;
        this.to = to;
        this.type = type;
        this.body = body;
    }

    public static EMMessage createTxtSendMessage(String content, String username) {
        return outgoing(username, Type.TXT, new EMTextMessageBody(content));
    }

    /**
     * The file is uploaded as it is when the message is sent, so originals and thumbnails are the
     * same; until then the body has no remote address.
     */
    public static EMMessage createImageSendMessage(String filePath, boolean sendOriginalImage, String username) {
        return outgoing(username, Type.IMAGE, new EMImageMessageBody(filePath, ""));
    }

    public static EMMessage createVoiceSendMessage(String filePath, int timeLength, String username) {
        return outgoing(username, Type.VOICE, new EMVoiceMessageBody(filePath, "", timeLength));
    }

    private static EMMessage outgoing(String to, Type type, EMMessageBody body) {
        EMMessage m = new EMMessage(EMClient.getInstance().getCurrentUser(), to, type, body);
        m.msgId = "local-" + LOCAL_IDS.incrementAndGet();
        m.msgTime = System.currentTimeMillis();
        return m;
    }

    /**
     * A message as /chat/poll answers it: {id, from, to, type, text, url, length, time}. The url is
     * the file's address on the server, which is not downloaded, so the local url is empty.
     */
    static EMMessage fromJson(JsonObject o, boolean own) {
        Type type = Type.valueOf(text(o, "type"));
        String url = text(o, "url");
        int length = o.has("length") && !o.get("length").isJsonNull() ? o.get("length").getAsInt() : 0;
        EMMessageBody body = type == Type.TXT ? new EMTextMessageBody(text(o, "text"))
                : type == Type.IMAGE ? new EMImageMessageBody("", url)
                : new EMVoiceMessageBody("", url, length);
        EMMessage m = new EMMessage(text(o, "from"), text(o, "to"), type, body);
        m.msgId = text(o, "id");
        m.msgTime = o.get("time").getAsLong();
        m.status = Status.SUCCESS;
        m.unread = !own;
        return m;
    }

    /**
     * The fields /chat/send takes.
     */
    JsonObject toJson() {
        JsonObject o = new JsonObject();
        o.addProperty("from", from);
        o.addProperty("to", to);
        o.addProperty("type", type.name());
        if (body instanceof EMTextMessageBody) {
            o.addProperty("text", ((EMTextMessageBody) body).getMessage());
        } else if (body instanceof EMImageMessageBody) {
            o.addProperty("url", ((EMImageMessageBody) body).getRemoteUrl());
        } else {
            o.addProperty("url", ((EMVoiceMessageBody) body).getRemoteUrl());
            o.addProperty("length", ((EMVoiceMessageBody) body).getLength());
        }
        return o;
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    public String getMsgId() {
        return msgId;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public Type getType() {
        return type;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public Status status() {
        return status;
    }

    /**
     * Told on the main thread when sending ends; replaces the callback set before.
     */
    public void setMessageStatusCallback(EMCallBack callback) {
        this.callback = callback;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }
}
