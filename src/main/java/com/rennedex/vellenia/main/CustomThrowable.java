/*
 * Extends Throwable directly rather than Exception, so catch (Exception) blocks do not catch it.
 */
package com.rennedex.vellenia.main;

/**
 * Error with a type code, shown by the error view and toasts. Codes in use: -1000 login needed,
 * -1 network or HTTP error, -2 timeout, -5 parse error, 0 other, 1 server message, 2 no data.
 */
public class CustomThrowable extends Throwable {
    /**
     * Fixed by the constructor, since there is no setter.
     */
    private int type;

    public CustomThrowable(int type, String message) {
        super(message);
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
