/*
 * A ListView that grows to show every row while its item count is below maxCount, and otherwise
 * keeps the height its parent gives it.
 */
package com.rennedex.vellenia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class CustomListView extends ListView {
    int maxCount = Integer.MAX_VALUE;

    public CustomListView(Context context) {
        super(context);
    }

    public CustomListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 条目少于 maxCount 时展开全部条目，否则按原测量规格
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxHeight = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);

        // Example: with maxCount 5, three items get the expanded spec and all rows are measured,
        // while five or more items use the parent's spec and scroll. At the default of
        // Integer.MAX_VALUE, the list always expands.
        int curHeight = getCount() < maxCount ? maxHeight
                : heightMeasureSpec;
        super.onMeasure(widthMeasureSpec, curHeight);
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }
}
