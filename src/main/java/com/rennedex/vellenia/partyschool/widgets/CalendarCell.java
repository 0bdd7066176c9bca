/*
 * Draws one day of the month grid: the day number, a coloured dot for that day's mark, and a
 * circular highlight when selected. CalendarView calls setData(Calendar), then setSelected, then
 * setData(int) for every cell it binds, and each call overwrites only the views it owns.
 */
package com.rennedex.vellenia.partyschool.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Calendar;

public class CalendarCell extends BaseView {
    TextView mDay;
    CircleImageView mIndicator;
    CircleImageView mBg;

    public CalendarCell(Context context) {
        super(context);
    }

    public CalendarCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CalendarCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_calendar;
    }

    /**
     * Resets text colour and hides the highlight, so a cell reused for another date starts
     * unselected until setSelected runs.
     */
    public void setData(Calendar date) {
        mDay.setText(String.valueOf(date.get(Calendar.DAY_OF_MONTH)));
        mDay.setTextColor(getResources().getColor(R.color.black));
        mBg.setVisibility(View.GONE);
    }

    /**
     * 0 hides the dot but keeps its space; 1 paints it blue and 2 red. Any other non-zero value
     * shows the dot with whatever colour it last had.
     */
    public void setData(int state) {
        if (state == 0) {
            mIndicator.setVisibility(View.INVISIBLE);
        } else {
            mIndicator.setVisibility(View.VISIBLE);
        }
        if (state == 1) {
            mIndicator.setImageResource(R.color.main_blue);
        }
        if (state == 2) {
            mIndicator.setImageResource(R.color.main_red);
        }
    }

    /**
     * Overrides View.setSelected without calling super, so only the highlight and text colour
     * change. Selected gives a visible background with white text; unselected gives an invisible
     * background with black text.
     */
    @Override
    public void setSelected(boolean select) {
        mBg.setVisibility(select ? View.VISIBLE : View.INVISIBLE);
        mDay.setTextColor(getResources().getColor(select ? R.color.white : R.color.black));
    }
}
