/*
 * View that only inflates cell_dynamic_ref through BaseView; it has no fields, data binding or
 * behaviour of its own.
 */
package com.rennedex.vellenia.partyschool.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseView;

public class DynamicRefCell extends BaseView {
    public DynamicRefCell(Context context) {
        super(context);
    }

    public DynamicRefCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DynamicRefCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The only member beyond the constructors; BaseView obtains the layout to show through this
     * method.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.cell_dynamic_ref;
    }
}
