/*
 * Copies two strings out of the raw payment reply map, once, in the constructor; nothing is parsed
 * or validated here.
 */
package com.rennedex.vellenia.pay;

import java.util.Map;

/**
 * The result map Alipay's PayTask.payV2 returns, read by its keys: resultStatus ("9000" means
 * paid) and result (the signed reply to check on the server).
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves both fields null, and so does a missing key, so callers should compare
        // the known constant against resultStatus rather than the other way round.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
