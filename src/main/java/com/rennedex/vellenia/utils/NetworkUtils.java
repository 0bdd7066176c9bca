/*
 * Both public checks read the active network through one private helper; they differ only in
 * whether they report the kind of network or just that one is connected.
 */
package com.rennedex.vellenia.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Whether a network is up, and which kind.
 */
public class NetworkUtils {

    /**
     * Values of getConnectedType. Screens auto-play video only on TYPE_WIFI.
     */
    public static final int TYPE_NONE = 1001;
    public static final int TYPE_MOBILE = 1002;
    public static final int TYPE_WIFI = 1003;

    public static boolean isAvailable(Context context) {
        NetworkInfo info = getActiveInfo(context);
        return info != null && info.isConnected();
    }

    public static int getConnectedType(Context context) {
        NetworkInfo info = getActiveInfo(context);
        // No active network, or one that is still connecting, counts as none.
        if (info == null || !info.isConnected()) {
            return TYPE_NONE;
        }
        // Anything that is not wifi, such as ethernet, is reported as mobile.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? TYPE_WIFI : TYPE_MOBILE;
    }

    private static NetworkInfo getActiveInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when there is no default network; reading it needs the network state permission.
        return cm.getActiveNetworkInfo();
    }
}
