/*
 * Styles a text view as a centered tag chip. The constructor converts 10 dp horizontal and 4 dp
 * vertical padding to pixels with PhoneHelper.dip2px, then sets a drawable background, 13 sp text
 * and a fixed color parsed from a hex string. All three constructors funnel into the last one, so
 * every instance gets this styling.
 */
package com.rennedex.vellenia.home.wighets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.utils.PhoneHelper;

public class TagView extends AppCompatTextView {
    public TagView(Context context) {
        this(context, null);
    }

    public TagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int padding_v = PhoneHelper.dip2px(context, 4);
        int padding_h = PhoneHelper.dip2px(context, 10);
        setBackgroundResource(R.drawable.shape_fff3f2_16);
        setPadding(padding_h, padding_v, padding_h, padding_v);
        setGravity(Gravity.CENTER);
        setTextSize(13);
        setTextColor(Color.parseColor("#D01815"));
    }
}
