/*
 * A small tag label, styled entirely in code: a stroked background drawable, centred 10 sp text in
 * #E75A50, and 4 dp horizontal and 1 dp vertical padding.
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
 * @description: 分类标签
 */
public class CellTagView extends AppCompatTextView {
    public CellTagView(Context context) {
        this(context, null);
    }

    public CellTagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CellTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // dip2px converts dp to pixels for the current display density, so the padding scales
        // across screens.
        int dp1 = PhoneHelper.dip2px(context,1F);
        int dp4 = PhoneHelper.dip2px(context,4F);

        setBackgroundResource(R.drawable.shape_red_stroke_3);
        setPadding(dp4, dp1, dp4, dp1);
        setGravity(Gravity.CENTER);
        // setTextSize with a plain float uses sp units, so the text follows the user's font scale.
        setTextSize(10);
        setTextColor(Color.parseColor("#E75A50"));
    }
}
