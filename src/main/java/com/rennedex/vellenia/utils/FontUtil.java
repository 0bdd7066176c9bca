/*
 * One shared instance caches the two typefaces: setFontFamily checks the view type and asks
 * getTypeface, which reads the asset on first use and returns the kept copy after that.
 */
package com.rennedex.vellenia.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

/**
 * Applies the app's Huipu fonts from assets. Each typeface is read once and kept.
 */
public class FontUtil {

    /**
     * Font types for setFontFamily.
     */
    public static final int REGULAR = 0;
    public static final int LIGHT = 1;

    private static final String FONT_REGULAR = "fonts/HuipuRegular.ttf";
    private static final String FONT_LIGHT = "fonts/HuipuLight.ttf";

    private static FontUtil mInstance;

    private Typeface mRegular;
    private Typeface mLight;

    public static FontUtil getInstance() {
        if (mInstance == null) {
            synchronized (FontUtil.class) {
                if (mInstance == null) {
                    mInstance = new FontUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * Sets the typeface of a TextView (EditText and Button included): LIGHT gives Huipu Light, any
     * other type Huipu Regular. Other views are left as they are.
     */
    public void setFontFamily(Context context, int type, View view) {
        // Views that are not text views return before any asset is read.
        if (!(view instanceof TextView)) {
            return;
        }
        ((TextView) view).setTypeface(getTypeface(context, type));
    }

    /**
     * Synchronized so that two threads asking at the same time for the first time do not both read
     * the file. The first caller's context loads the font, and the result is kept for the life of
     * the process.
     */
    private synchronized Typeface getTypeface(Context context, int type) {
        // Only LIGHT is tested, so REGULAR and any unknown value share the regular face.
        if (type == LIGHT) {
            if (mLight == null) {
                mLight = Typeface.createFromAsset(context.getAssets(), FONT_LIGHT);
            }
            return mLight;
        }
        if (mRegular == null) {
            mRegular = Typeface.createFromAsset(context.getAssets(), FONT_REGULAR);
        }
        return mRegular;
    }
}
