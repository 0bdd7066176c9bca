/*
 * Thin static wrapper, so callers get Base64 text without naming Android's encoder flags; the
 * private constructor blocks instances.
 */
package com.rennedex.vellenia.pay;

/**
 * Base64 text of raw bytes, on one line with no breaks, as the login password field and the
 * Alipay signature expect.
 */
public final class Base64 {

    private Base64() {
    }

    public static String encode(byte[] binaryData) {
        return android.util.Base64.encodeToString(binaryData, android.util.Base64.NO_WRAP);
    }
}
