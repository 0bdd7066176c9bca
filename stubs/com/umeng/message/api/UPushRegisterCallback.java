// Stand-in for the Umeng push SDK's com.umeng.message.api.UPushRegisterCallback, absent from the
// served push 6.0.1: not the published library.
package com.umeng.message.api;

import com.umeng.message.IUmengRegisterCallback;

/**
 * Registration result callback. It is the served SDK's IUmengRegisterCallback
 * (onSuccess(String deviceToken), onFailure(String, String)) under its newer name, so it can be
 * handed to PushAgent.register.
 */
public interface UPushRegisterCallback extends IUmengRegisterCallback {
}
