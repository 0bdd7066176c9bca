/*
 * Turns the text key into a PrivateKey, signs the UTF-8 bytes of the content and Base64-encodes
 * the result; every step sits in one try, so any failure ends in null.
 */
package com.rennedex.vellenia.pay;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

/**
 * RSA signing of an order string for Alipay. The private key is Base64 PKCS#8 text; rsa2 picks
 * SHA256withRSA, otherwise SHA1withRSA. The signature comes back as Base64 text.
 */
public class SignUtils {

    private static final String ALGORITHM = "RSA";

    private static final String SIGN_ALGORITHMS = "SHA1WithRSA";

    private static final String SIGN_SHA256RSA_ALGORITHMS = "SHA256WithRSA";

    private static final String DEFAULT_CHARSET = "UTF-8";

    private static String getAlgorithms(boolean rsa2) {
        return rsa2 ? SIGN_SHA256RSA_ALGORITHMS : SIGN_ALGORITHMS;
    }

    /**
     * Returns null when the key cannot be read or signing fails.
     */
    public static String sign(String content, String privateKey, boolean rsa2) {
        try {
            // The key text is Base64-decoded into PKCS#8 bytes; text that cannot be decoded or
            // parsed as a key throws, and the catch below handles it.
            PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec(
                    android.util.Base64.decode(privateKey, android.util.Base64.DEFAULT));
            KeyFactory keyf = KeyFactory.getInstance(ALGORITHM);
            PrivateKey priKey = keyf.generatePrivate(priPKCS8);

            java.security.Signature signature = java.security.Signature.getInstance(getAlgorithms(rsa2));
            signature.initSign(priKey);
            // Bytes are always taken as UTF-8, so content with non-ASCII characters signs the same
            // whatever the device's default charset is.
            signature.update(content.getBytes(DEFAULT_CHARSET));

            byte[] signed = signature.sign();
            // Encoded through this package's Base64 with NO_WRAP, so the signature carries no line
            // breaks.
            return Base64.encode(signed);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
