/*
 * Tab header cell showing a title, a selection indicator and an unread marker. Its layout id is
 * given to BaseView, and every setter needs the three views bound first.
 */
package com.rennedex.vellenia.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseView;

public class TabCell extends BaseView {

    TextView mTabTitle;
    View mIndicator;
    View mRead;

    public TabCell(Context context) {
        super(context);
    }

    public TabCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTitle(String title) {
        mTabTitle.setText(title);
    }

    @Override
    public void setSelected(boolean isSelected) {
        mTabTitle.setTextColor(Color.parseColor(isSelected ? "#D01815" : "#666666"));
        mIndicator.setVisibility(isSelected ? VISIBLE : INVISIBLE);
    }

    public void markRead(boolean read) {
        mRead.setVisibility(read ? INVISIBLE : VISIBLE);
    }

    public void setUnreadCount(long count) {
        // Zero hides the marker; any other count, including a negative one, shows it.
        markRead(0 == count);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_tab;
    }
}
