// Stand-in for the Umeng push SDK's com.umeng.message.IUmengRegisterCallback (com.umeng.umsdk:push):
// not the published library.
package com.umeng.message;

/**
 * Result of PushAgent.register: the device token on success, or an error code and description.
 */
public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
