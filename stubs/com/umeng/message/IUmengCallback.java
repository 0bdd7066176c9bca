// Stand-in for the Umeng push SDK's com.umeng.message.IUmengCallback (com.umeng.umsdk:push): not the
// published library.
package com.umeng.message;

/**
 * Result of PushAgent.enable and PushAgent.disable.
 */
public interface IUmengCallback {
    void onSuccess();

    void onFailure(String errCode, String errDesc);
}
