/*
 * A menu row whose title and icon come from XML attributes rather than setters. The constructor
 * reads both from the mine_item styleable, and initView copies them into the bound text and icon
 * views. Nothing changes them after construction.
 */
package com.rennedex.vellenia.mine.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseView;

public class MineItemCell extends BaseView {

    private String titleString;
    private Drawable iconRes;

    TextView mText;
    ImageView mIcon;

    public MineItemCell(Context context) {
        this(context, null);
    }

    public MineItemCell(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineItemCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.mine_item, defStyleAttr, 0);
        iconRes = typedArray.getDrawable(0);
        titleString = typedArray.getString(1);
        typedArray.recycle();

        // This runs after super and after the attributes are read, so it expects the views to be
        // bound by then. An unset title or icon reaches the views as null.
        initView();
    }

    private void initView () {
        mText.setText(titleString);
        mIcon.setImageDrawable(iconRes);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_mine_item;
    }
}
