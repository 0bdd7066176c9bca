/*
 * The class has the same shape as MedalCell but returns a different layout, cell_dedal, from
 * getLayoutId. It adds no fields or setters, and its constructors pass their arguments unchanged
 * to BaseView.
 */
package com.rennedex.vellenia.mine.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseView;

public class MedalView extends BaseView {

    public MedalView(Context context) {
        super(context);
    }

    public MedalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MedalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.cell_dedal;
    }
}
