// Stand-in for the Umeng push SDK's com.umeng.message.UmengMessageHandler (com.umeng.umsdk:push): not
// the published library.
package com.umeng.message;

import android.content.Context;
import android.util.Log;

import com.umeng.message.entity.UMessage;

/**
 * Receives push messages; the app sets its subclass with PushAgent.setMessageHandler. By default a
 * notification message is shown in the notification bar, and a custom message, which carries data
 * for the app only, shows nothing.
 */
public class UmengMessageHandler {
    private static final String TAG = "UmengMessageHandler";

    /**
     * Shows the message's title and text as a notification (see PushAgent: nothing is shown while
     * push is disabled).
     */
    public void dealWithNotificationMessage(Context context, UMessage msg) {
        PushAgent.getInstance(context).showNotification(msg);
    }

    /**
     * A custom message is not displayed: its payload is for the subclass to act on, so the default
     * only logs its arrival.
     */
    public void dealWithCustomMessage(Context context, UMessage msg) {
        Log.d(TAG, "custom message " + msg.msg_id + " left to the app");
    }
}
