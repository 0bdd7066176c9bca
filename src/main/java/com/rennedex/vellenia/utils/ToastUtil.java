/*
 * Both public methods build their toast through one helper that centres it with zero offsets
 * before showing it, so the two differ only in duration.
 */
package com.rennedex.vellenia.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Toasts shown in the middle of the screen.
 */
public class ToastUtil {

    public static void toastLongCenter(Context context, String msg) {
        show(context, msg, Toast.LENGTH_LONG);
    }

    public static void toastShortCenter(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    private static void show(Context context, String msg, int duration) {
        Toast toast = Toast.makeText(context, msg, duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
