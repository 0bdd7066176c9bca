/*
 * Reports a payment outcome: success with no data, failure with its PayResult.
 */
package com.rennedex.vellenia.pay;

public interface PayResultListener {

    void onPaySuccess();

    void onPayFailed(PayResult payResult);

}
