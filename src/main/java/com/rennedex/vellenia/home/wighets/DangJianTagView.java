/*
 * Styles a text view as a tag: a drawable background, 10 dp horizontal and 4 dp vertical padding
 * converted to pixels, centred 13 sp text and a fixed red colour. Both shorter constructors
 * delegate to the three-argument one, so views inflated from XML and views built in code get the
 * same style.
 */
package com.rennedex.vellenia.home.wighets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.utils.PhoneHelper;

/**
 * 党建 标签
 */
public class DangJianTagView extends AppCompatTextView {
    public DangJianTagView(Context context) {
        this(context, null);
    }

    public DangJianTagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DangJianTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        int height = PhoneHelper.dip2px(context, 4.0F);
        int width = PhoneHelper.dip2px(context, 10.0F);

        setBackgroundResource(R.drawable.shape_fff3f2_16);
        setPadding(width, height, width, height);

        setGravity(Gravity.CENTER);
        setTextSize(13);
        setTextColor(Color.parseColor("#D01815"));
    }
}
