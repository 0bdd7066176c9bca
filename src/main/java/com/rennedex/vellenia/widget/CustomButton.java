/*
 * A button whose typeface can be changed at run time, either from a font resource id or from a
 * font family name. The constructors pass the style attributes through to AppCompatButton, then
 * open and recycle the CustomButton styleable.
 */
package com.rennedex.vellenia.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.res.ResourcesCompat;

import com.rennedex.vellenia.R;

public class CustomButton extends AppCompatButton {

    private static final String TAG = "CustomButton";

    private Context mContext;

    public CustomButton(Context context) {
        super(context);
        this.mContext = context;
        initData();
    }

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initAttrs(context, attrs, -1);
        initData();
    }

    public CustomButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initAttrs(context, attrs, defStyleAttr);
        initData();
    }

    private void initAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomButton, defStyleAttr, 0);
        a.recycle();
    }


    // 设置字体
    public void setFontFamily(Context context, int resId) {
        // Valid resource ids are positive, so zero or negative ids are ignored. A null typeface
        // from the lookup leaves the current font in place.
        if (resId <= 0)
            return;
        Typeface typeface = ResourcesCompat.getFont(context, resId);
        if (typeface == null)
            return;
        setTypeface(typeface);
    }

    public void setFontFamily(String fontName) {
        if (!TextUtils.isEmpty(fontName)) {
            Typeface current = getTypeface();
            // The current style is carried over, so a bold button set to "serif" becomes bold
            // serif. With no typeface set yet, NORMAL is used; a null or empty name changes
            // nothing.
            Typeface newTypeface = Typeface.create(fontName, current != null ? current.getStyle() : Typeface.NORMAL);
            if (newTypeface != null)
                setTypeface(newTypeface);
        }
    }


    private void initData() {

    }


}
