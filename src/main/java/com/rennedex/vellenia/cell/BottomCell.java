/*
 * Bottom list cell with no data or fields of its own; it only supplies the cell_bottom layout
 * through getLayoutId.
 */
package com.rennedex.vellenia.cell;

import android.content.Context;
import android.util.AttributeSet;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseView;

public class BottomCell extends BaseView {
    public BottomCell(Context context) {
        super(context);
    }

    public BottomCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomCell(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_bottom;
    }
}
