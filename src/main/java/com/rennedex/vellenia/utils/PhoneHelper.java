/*
 * Static helpers with no state: each reads the context's display metrics, window manager, system
 * resources or connectivity service on every call, so results follow rotation and changes to
 * settings. getNavHeight feeds the bottom padding in BasePops, and getNetworkState uses its own
 * 0-based codes rather than the NetworkUtils values.
 */
package com.rennedex.vellenia.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

/**
 * Screen sizes, unit conversion and the current network kind.
 */
public class PhoneHelper {

    /**
     * Values of getNetworkState, the ones NetworkConfig.networkState holds.
     */
    public static final int NETWORK_NONE = 0;
    public static final int NETWORK_MOBILE = 1;
    public static final int NETWORK_WIFI = 2;

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 4 dp at density 2.75 is 11.0 +
        // 0.5, giving 11, while 5 dp is 13.75 + 0.5, giving 14.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Same as dip2px.
     */
    public static int dp2px(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }

    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // The inverse of dip2px, with the same rounding: 12 px at density 3 gives 4 dp.
        return (int) (pxValue / scale + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        // scaledDensity also carries the user's font size setting, so text sizes grow with it.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * Width of the area apps draw in, without a side navigation bar.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Height of the area apps draw in, without the navigation bar.
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Full width of the display, system bars included.
     */
    public static int getScreenWidthReal(Context context) {
        return getRealMetrics(context).widthPixels;
    }

    /**
     * Full height of the display, system bars included.
     */
    public static int getScreenHeightReal(Context context) {
        return getRealMetrics(context).heightPixels;
    }

    private static DisplayMetrics getRealMetrics(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        // getRealMetrics includes the system decoration, unlike the resource metrics used above.
        wm.getDefaultDisplay().getRealMetrics(metrics);
        return metrics;
    }

    /**
     * Status bar height in pixels, 0 when the system declares none.
     */
    public static int getStatusHeight(Context context) {
        return getSystemDimension(context, "status_bar_height");
    }

    /**
     * Navigation bar height in pixels, 0 when the system declares none.
     */
    public static int getNavHeight(Context context) {
        return getSystemDimension(context, "navigation_bar_height");
    }

    private static int getSystemDimension(Context context, String name) {
        // Looks up the framework's own dimension by name; getIdentifier gives 0 when the name is
        // unknown, hence the check.
        int resourceId = context.getResources().getIdentifier(name, "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * True when a navigation bar takes part of the display, seen as the real display being larger
     * than the area the activity may draw in.
     */
    public static boolean isNavigationBarShowing(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics real = new DisplayMetrics();
        display.getRealMetrics(real);
        DisplayMetrics usable = new DisplayMetrics();
        display.getMetrics(usable);
        // Either axis counts, so a side bar in landscape is found too. For example, a real height
        // of 2340 against a usable 2208 gives 132 > 0, so the result is true.
        return real.heightPixels - usable.heightPixels > 0 || real.widthPixels - usable.widthPixels > 0;
    }

    /**
     * NETWORK_NONE without a connected network, NETWORK_WIFI on wifi, NETWORK_MOBILE on any other
     * connection.
     */
    public static int getNetworkState(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // Same rule as NetworkUtils.getConnectedType, mapped to these codes.
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NETWORK_WIFI : NETWORK_MOBILE;
    }
}
