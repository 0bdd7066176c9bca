// Stand-in for the Umeng common SDK's com.umeng.commonsdk.UMConfigure (com.umeng.umsdk:common):
// not the published library. The served classes do not load on the JVM (VerifyError) and report to
// Umeng's servers; this one only keeps the configuration, and nothing is sent anywhere.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

/**
 * Keeps the app key and channel the app configures at start-up. preInit records them before the
 * user has agreed to data collection; init records them again and marks the SDK initialised, which
 * PushAgent.register needs.
 */
public class UMConfigure {
    /**
     * Only the phone type is defined here; the library also has DEVICE_TYPE_BOX.
     */
    public static final int DEVICE_TYPE_PHONE = 1;

    private static final String TAG = "UMConfigure";

    public static String sAppkey;
    public static String sChannel;
    private static boolean sInit;
    private static boolean sLogEnabled;

    public static void preInit(Context context, String appkey, String channel) {
        sAppkey = appkey;
        sChannel = channel;
        if (sLogEnabled) {
            Log.i(TAG, "preInit appkey=" + appkey + " channel=" + channel);
        }
    }

    /**
     * deviceType is DEVICE_TYPE_PHONE for phones; pushSecret is the push message secret. Neither
     * changes anything here, as there is no server to hand them to.
     */
    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        sAppkey = appkey;
        sChannel = channel;
        sInit = true;
        if (sLogEnabled) {
            Log.i(TAG, "init appkey=" + appkey + " channel=" + channel + " deviceType=" + deviceType);
        }
    }

    /**
     * True once init has run.
     */
    public static boolean getInitStatus() {
        return sInit;
    }

    /**
     * Turns this stand-in's log lines on or off.
     */
    public static void setLogEnabled(boolean enabled) {
        sLogEnabled = enabled;
    }
}
