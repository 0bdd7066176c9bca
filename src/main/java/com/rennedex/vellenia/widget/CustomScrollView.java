/*
 * A ScrollView subclass with no behaviour of its own. Its constructors chain down to the
 * three-argument one, so inflation from XML and creation in code end in the same super call.
 */
package com.rennedex.vellenia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * Vertical scroll container of the home index page (csl_scroller).
 */
public class CustomScrollView extends ScrollView {

    public CustomScrollView(Context context) {
        this(context, null);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
