/*
 * Holds the deserialized code, message and body. The class has no setters, and a body missing from
 * the reply stays null.
 */
package com.rennedex.vellenia.base.network;

/**
 * Envelope of every API response. code 0 means success; RxHelper.preHandle unwraps body.
 */
public class BaseResponse<T> {
    private int code;
    private String message;
    private T body;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getBody() {
        return body;
    }
}
