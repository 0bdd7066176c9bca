// Stand-in for the Umeng push SDK's com.umeng.message.UmengNotificationClickHandler
// (com.umeng.umsdk:push): not the published library.
package com.umeng.message;

import android.content.Context;
import android.content.Intent;

import com.umeng.message.entity.UMessage;

/**
 * Handles a click on a push notification; the app sets its subclass with
 * PushAgent.setNotificationClickHandler and overrides dealWithCustomAction for messages whose
 * after-open action is custom.
 */
public class UmengNotificationClickHandler {

    /**
     * Without an override, a custom action brings the app to the front.
     */
    public void dealWithCustomAction(Context context, UMessage msg) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch == null) {
            return;
        }
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(launch);
    }
}
