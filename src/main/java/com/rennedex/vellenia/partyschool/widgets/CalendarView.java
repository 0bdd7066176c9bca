/*
 * Month grid of seven columns that opens on the current month and marks one selected day. init and
 * refresh both fill mData with every day of the month plus the days of the previous month that
 * complete the first week, then sort the list by time. bindViewData turns each entry into a
 * CalendarCell, hides days outside the month, highlights the selected day and shows a dot from
 * mSignData. Clicks change only the selected day and notify DaySelectedListener.
 */
package com.rennedex.vellenia.partyschool.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import com.rennedex.vellenia.base.BaseAdapter;
import com.rennedex.vellenia.widget.CustomGridView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends CustomGridView implements BaseAdapter.Delegate<Calendar>,
        AdapterView.OnItemClickListener {
    /**
     * month is the zero-based Calendar.MONTH value and day is a day of month. Together with year
     * they are the only selection state.
     */
    private int year, month, day;
    /**
     * Maps a day of month as a decimal string, such as "15", to the dot state passed to
     * CalendarCell.setData(int). A missing key means 0.
     */
    private Map<String, Integer> mSignData;
    private List<Calendar> mData;
    private BaseAdapter<Calendar> mAdapter;

    private DaySelectedListener mListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mSignData = new HashMap<>();
        Calendar calendar = Calendar.getInstance();
        Date d = new Date(System.currentTimeMillis());
        calendar.setTime(d);

        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        // The selected day starts as today.
        day = calendar.get(Calendar.DATE);

        mData = new ArrayList<>();

        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // forces the calendar fields to be recomputed
        calendar.get(Calendar.DATE);
        while (calendar.get(Calendar.MONTH) == month) {
            mData.add((Calendar) calendar.clone());

            calendar.add(Calendar.DATE, 1);
        }

        // After the loop the calendar sits on the first day of the next month, so it is moved back
        // to day 1 of the shown month before the padding is measured.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        //补齐开头
        int bGap = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        for (int i = 0; i < bGap; i++) {
            calendar.add(Calendar.DATE, -1);
            mData.add((Calendar) calendar.clone());
        }

        // The padding days were appended after the month, newest first. Sorting by time puts them
        // in front in ascending order so the grid starts on a Monday.
        Collections.sort(mData);

        mAdapter = new BaseAdapter<>(mData, this);
        setNumColumns(7);
        setAdapter(mAdapter);
        setOnItemClickListener(this);
    }

    /**
     * Rebuilds the month the same way as init, but for the stored year and month. It reuses the
     * same list so the adapter sees the change.
     */
    private void refresh() {
        mData.clear();
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // forces the calendar fields to be recomputed
        calendar.get(Calendar.DATE);
        while (calendar.get(Calendar.MONTH) == month) {
            mData.add((Calendar) calendar.clone());

            calendar.add(Calendar.DATE, 1);
        }

        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        //补齐开头
        int bGap = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        for (int i = 0; i < bGap; i++) {
            calendar.add(Calendar.DATE, -1);
            mData.add((Calendar) calendar.clone());
        }
        Collections.sort(mData);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public View buildView(int position) {
        return new CalendarCell(getContext());
    }

    @Override
    public void bindViewData(int position, Calendar data, View view) {
        CalendarCell cell = (CalendarCell) view;
        cell.setData(data);
        // Padding days from the previous month stay INVISIBLE rather than GONE, so they still
        // occupy their grid slots and the columns line up.
        cell.setVisibility(data.get(Calendar.MONTH) == month ? View.VISIBLE : View.INVISIBLE);
        // Compares only the day number. A padding day with the same number is also marked
        // selected, but it is not visible.
        cell.setSelected(day == data.get(Calendar.DAY_OF_MONTH));

        String key = String.valueOf(data.get(Calendar.DAY_OF_MONTH));

        // Padding days look up the map by their own day number as well, which only affects hidden
        // cells.
        int value = mSignData.get(key) == null ? 0 : mSignData.get(key);
        cell.setData(value);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the day changes; year and month stay as set, so the grid is redrawn for the same
        // month with the new highlight.
        day = mData.get(position).get(Calendar.DAY_OF_MONTH);
        mAdapter.notifyDataSetChanged();
        if (mListener != null) {
            mListener.onDaySelected();
        }
    }

    /**
     * month must be zero-based to match Calendar.MONTH. The selected day is kept, so if that day
     * number does not exist in the new month, no cell is highlighted.
     */
    public void setDate(int year, int month) {
        this.year = year;
        this.month = month;
        refresh();
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /**
     * Copies the entries into the view's own map, so later changes to the caller's map are not
     * seen without another call.
     */
    public void setData(Map<String, Integer> map) {
        mSignData.clear();
        mSignData.putAll(map);

        mAdapter.notifyDataSetChanged();
    }

    public void setListener(DaySelectedListener listener) {
        mListener = listener;
    }

    public interface DaySelectedListener {
        void onDaySelected();
    }
}
