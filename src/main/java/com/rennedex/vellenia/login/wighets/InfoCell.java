/*
 * A reusable cell view that reads one text attribute from XML and shows it in its TextView, using
 * cell_register_info as its layout. The three-argument constructor does the work; the other two
 * pass null attributes and a zero style.
 */
package com.rennedex.vellenia.login.wighets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseView;

public class InfoCell extends BaseView {
    TextView mText;

    private String text;

    public InfoCell(Context context) {
        this(context, null);
    }

    public InfoCell(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InfoCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 0 is the first attribute of the custom_info styleable; the value is copied out
        // before recycle releases the array.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.custom_info, defStyleAttr, 0);
        text = typedArray.getString(0);
        typedArray.recycle();
        // initView dereferences mText right after the super constructor, so mText must already be
        // bound by then.
        initView();
    }

    private void initView() {
        mText.setText(text);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_register_info;
    }
}
