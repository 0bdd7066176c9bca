/*
 * Parses a push payload with Gson into three string fields and exposes them read-only. Callers go
 * through fromJson and must check its result for null before reading any field.
 */
package com.rennedex.vellenia.chat.entities;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * Custom payload of a UMeng push message. docType names the kind of message ("1" notice, "2"
 * the other notice tab), column the column it belongs to ("-1009" forces a logout) and targetId
 * the item it points at.
 */
public class UmengMsg {
    private String docType;
    private String targetId;
    private String column;

    public String getDocType() {
        return docType;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getColumn() {
        return column;
    }

    /**
     * Returns null when the payload is null, empty or not valid JSON, so a bad push opens nothing.
     */
    public static UmengMsg fromJson(String json) {
        try {
            // A new Gson is made on each call. Keys absent from the JSON leave their field null,
            // and a JSON number in one of these fields is read as its text.
            return new Gson().fromJson(json, UmengMsg.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
