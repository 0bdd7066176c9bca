/*
 * A LinearLayout that keeps one CustomRadioButton child checked at a time. A child's click calls
 * OnCheckChanged with that child's index. The group then marks each child checked only if its
 * index matches and notifies the optional listener with that index.
 */
package com.rennedex.vellenia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class CustomRadioGroup extends LinearLayout {

    private OnCheckedChangeListener listener;

    public CustomRadioGroup(Context context) {
        super(context);
    }

    public CustomRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRadioGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Every child must be a CustomRadioButton, or the cast throws. An index outside 0..count-1
     * unchecks all children but is still passed to the listener.
     */
    public void OnCheckChanged(int checkId){
        View childAt;
        for (int i = 0; i < getChildCount(); i++) {
            childAt = getChildAt(i);
            ((CustomRadioButton)childAt).setChecked(i==checkId);
        }
        if (listener!=null){
            listener.onCheckedChanged(checkId);
        }
    }

    public void setListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public interface OnCheckedChangeListener{
        void onCheckedChanged(int id);
    }
}
