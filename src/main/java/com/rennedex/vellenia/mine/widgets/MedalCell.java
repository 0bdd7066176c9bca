/*
 * The class has no fields or setters. Its only behaviour of its own is returning cell_medal from
 * getLayoutId, and its three constructors pass their arguments unchanged to BaseView.
 */
package com.rennedex.vellenia.mine.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseView;

public class MedalCell extends BaseView {

    public MedalCell(Context context) {
        super(context);
    }

    public MedalCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MedalCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_medal;
    }
}
