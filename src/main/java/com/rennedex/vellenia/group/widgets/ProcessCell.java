/*
 * Inflates a fixed layout through BaseView's getLayoutId and has no fields or data setter, so
 * everything it shows comes from that layout alone.
 */
package com.rennedex.vellenia.group.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseView;

public class ProcessCell extends BaseView {
    public ProcessCell(Context context) {
        super(context);
    }

    public ProcessCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProcessCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_process;
    }
}
