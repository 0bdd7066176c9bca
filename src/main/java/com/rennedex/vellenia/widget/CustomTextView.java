/*
 * A TextView whose typeface can be switched at runtime, either from a font resource id or from a
 * family name string. The constructors store the context and, when attributes are given, obtain
 * the CustomTextView styled attributes and recycle them at once without reading any value.
 * initData does nothing.
 */
package com.rennedex.vellenia.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.rennedex.vellenia.R;

public class CustomTextView extends AppCompatTextView {
    private static final String TAG = "FontTextView";
    private Context mContext;

    public CustomTextView(Context context) {
        super(context);
        mContext = context;
        initData();
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // In the two-argument form, -1 is passed on as the default style attribute.
        initAttrs(context, attrs, -1);
        initData();
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        initAttrs(context, attrs, defStyle);
        initData();
    }

    private void initAttrs(Context context, AttributeSet attrs, int defStyle) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView, defStyle, 0);
        typedArray.recycle();
    }

    private void initData() {
    }

    public void setFontFamily(Context context, int fontId) {
        // Non-positive ids are ignored, and so is a font that resolves to null; either way the
        // current typeface stays.
        if (fontId <= 0) return;
        Typeface font = ResourcesCompat.getFont(context, fontId);
        if (font == null) return;
        setTypeface(font);
    }

    public void setFontFamily(String path) {
        if (!TextUtils.isEmpty(path)) {
            // The current style is kept, so bold stays bold, with NORMAL used when no typeface is
            // set yet. Typeface.create looks the string up as a family name.
            Typeface create = Typeface.create(path, getTypeface() == null ? Typeface.NORMAL : getTypeface().getStyle());
            if (create != null) setTypeface(create);
        }
    }
}
