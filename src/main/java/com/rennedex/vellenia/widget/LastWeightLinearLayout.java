/*
 * Splits the width of a two-child row so that a leading TextView gets just the width of its text
 * and the second child takes the rest. Adding or removing a child puts the first child back on
 * weight 1 with zero width. Each layout pass then measures the first child's text and, when the
 * text is narrower than the slot the child got, replaces both children's weights with their pixel
 * widths. Rows with any other child count are left untouched.
 */
package com.rennedex.vellenia.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LastWeightLinearLayout extends LinearLayout {

    private static final String TAG = "LastWeightLinearLayout";

    /**
     * Scratch paint reused on every layout pass; only the text size is copied from the TextView
     * before measuring.
     */
    private Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LastWeightLinearLayout(Context context) {
        super(context);
        init();
    }

    public LastWeightLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LastWeightLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public LastWeightLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Resetting the first child to weight 1 and zero width undoes any pixel-based weight from
        // an earlier pass, so the next layout measures it afresh.
        resetLayoutWeight();
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        resetLayoutWeight();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        resetLayout();
    }

    // When the first child is a text view narrower than its slot, weights are set
    // so the first child gets its text width and the second child takes the rest.
    private void resetLayout() {
        if (getChildCount() != 2)
            return;

        View child1 = getChildAt(0);
        View child2 = getChildAt(1);

        int myWidth = getMeasuredWidth();

        LayoutParams lp1 = (LayoutParams) child1.getLayoutParams();
        LayoutParams lp2 = (LayoutParams) child2.getLayoutParams();

        if (child1 instanceof TextView) {
            TextView tv = (TextView) child1;

            mTextPaint.setTextSize(tv.getTextSize());
            float measuredWidth = mTextPaint.measureText(tv.getText().toString());

            // Example: a 1000 px row, 200 px of text, 20 px padding on each side and no margins
            // give child1Width 240 and child2Width 760. With both widths zero, those weights split
            // the row 240:760. Weight with zero width only shares out space along the width in a
            // horizontal layout.
            if (measuredWidth < child1.getMeasuredWidth()) {
                float child1Width = measuredWidth + child1.getPaddingLeft() + child1.getPaddingEnd();
                float child2Width =
                        myWidth
                                - child1Width
                                - lp1.getMarginEnd() - lp1.getMarginStart()
                                - lp2.getMarginEnd() - lp2.getMarginStart();

                lp1.weight = child1Width;
                lp1.width = 0;
                lp2.weight = child2Width;
                lp2.width = 0;

                // setLayoutParams requests a new layout, so this check runs again on the following
                // pass.
                child1.setLayoutParams(lp1);
                child2.setLayoutParams(lp2);
            }
        }
    }

    private void resetLayoutWeight() {
        if (getChildCount() != 2)
            return;

        View child1 = getChildAt(0);

        LayoutParams lp1 = (LayoutParams) child1.getLayoutParams();

        lp1.weight = 1;
        lp1.width = 0;

        child1.setLayoutParams(lp1);
    }

}
