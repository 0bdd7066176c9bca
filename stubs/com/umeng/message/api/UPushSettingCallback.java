// Stand-in for the Umeng push SDK's com.umeng.message.api.UPushSettingCallback, absent from the
// served push 6.0.1: not the published library.
package com.umeng.message.api;

import com.umeng.message.IUmengCallback;

/**
 * Result of turning push on or off. It is the served SDK's IUmengCallback (onSuccess(),
 * onFailure(String, String)) under its newer name, so it can be handed to PushAgent.enable and
 * PushAgent.disable.
 */
public interface UPushSettingCallback extends IUmengCallback {
}
