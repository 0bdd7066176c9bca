/*
 * Shows a full-screen popup with year, month and day wheels and reports the chosen date as a
 * "year-month-day" string. create stores a new instance in mInstance and runs init, which binds
 * the layout and fills the wheels. show displays the popup and slides the panel up. Changing the
 * year or the month rebuilds the day list. confirm hands the date to the listener and, like
 * cancel, slides the panel down and then dismisses the popup.
 */
package com.rennedex.vellenia.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aigestudio.wheelpicker.WheelPicker;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.utils.PhoneHelper;
import com.rennedex.vellenia.widget.imageutils.Utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DatePickerPop extends PopupWindow {

    /**
     * Holds the most recently created popup; show, init and animateOut work on this instance
     * rather than on this.
     */
    private static DatePickerPop mInstance = null;

    LinearLayout mContent;
    TextView mCancel;
    TextView mConfirm;
    WheelPicker mYearPicker;
    WheelPicker mMonthPicker;
    WheelPicker mDayPicker;

    private List<String> mYears;
    private List<String> mMonths;
    private List<String> mDays;
    private static int YEAR_COUNT = 100;
    private int mFromYear;
    private int mToYear;
    private View mContentView;
    private SelectListener mListener;

    public static DatePickerPop create(Context context) {
        mInstance = null;
        mInstance = new DatePickerPop(context);
        // init binds views into mInstance, so mInstance must be assigned before init runs.
        mInstance.init(context);

        return mInstance;
    }

    public void show(View anchor) {
        mInstance.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        // Posting delays the slide until after layout, when getHeight returns the measured height;
        // run any earlier, the slide would start from 0 and not move.
        mInstance.mContent.post(mInstance::animateIn);
    }

    public DatePickerPop(Context context) {
        super(context);
    }

    private void init(Context context) {
        mContentView = View.inflate(context, R.layout.pop_date_picker, null);
        // Binding must come before setData and the listener setup, because both use the picker
        // fields.
        ButterKnife.bind(mInstance, mContentView);

        setContentView(mContentView);
        setBackgroundDrawable(null);

        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setClippingEnabled(false);

        setData();

        // Bottom padding of PhoneHelper.getNavHeight pixels lifts the panel off the bottom edge of
        // the full-screen window.
        mContentView.setPadding(0, 0, 0, PhoneHelper.getNavHeight(context));

        mMonthPicker.setOnItemSelectedListener((picker, data, position) -> updateDays());
        mYearPicker.setOnItemSelectedListener((picker, data, position) -> updateDays());

    }

    private void animateIn() {
        ObjectAnimator
                .ofFloat(mContent, "translationY", mContent.getHeight(), 0)
                .setDuration(300)
                .start();
    }

    private void animateOut() {
        ObjectAnimator
                .ofFloat(mContent, "translationY", 0, mContent.getHeight())
                .setDuration(300)
                .start();

        // The 300 ms timer matches the slide duration, so dismiss runs on the main thread only
        // after the panel is out of view.
        Observable
                .timer(300, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(mInstance::dismiss)
                .subscribe();
    }

    private void setData() {
        mYears = new ArrayList<>();
        mMonths = new ArrayList<>();
        mDays = new ArrayList<>();

        Calendar calendar = Calendar.getInstance();

        // The years run downward from the current year and YEAR_COUNT gives 100 entries, so wheel
        // position p is the current year minus p.
        mFromYear = calendar.get(Calendar.YEAR); // 开始年份
        mToYear = mFromYear - YEAR_COUNT; // 结束年份
        for (int i = mFromYear; i > mToYear; i--) {
            mYears.add(String.format(Locale.CHINA, "%d年", i));
        }
        for (int i = 1; i <= 12; i++) {
            mMonths.add(String.format(Locale.CHINA, "%d月", i));
        }
        for (int i = 1; i <= 31; i++) {
            mDays.add(String.format(Locale.CHINA, "%d日", i));
        }

        mMonthPicker.setData(mMonths);
        mYearPicker.setData(mYears);

        // updateDays has already cut mDays to the length of the selected month, so the 31-entry
        // list above is only a starting value.
        updateDays();
        mDayPicker.setData(mDays);

    }


    public void cancel() {
        animateOut();
    }

    public void confirm() {
        // Wheel positions map back to values: month position 2 gives 3 and day position 4 gives 5.
        // The result therefore has no zero padding, for example "-3-5".
        int year = mFromYear - mYearPicker.getCurrentItemPosition();

        int month = mMonthPicker.getCurrentItemPosition() + 1;

        int day = mDayPicker.getCurrentItemPosition() + 1;

        if (mListener != null) {
            mListener.onSelected(year + "-" + month + "-" + day);
        }

        animateOut();
    }

    public DatePickerPop setListener(SelectListener listener) {
        this.mListener = listener;
        return this;
    }

    public interface SelectListener {
        void onSelected(String date);
    }

    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        // start from the first day so the month does not roll over
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, mFromYear - mYearPicker.getCurrentItemPosition());
        calendar.set(Calendar.MONTH, mMonthPicker.getCurrentItemPosition()); // 0-11

        // getActualMaximum gives the length of the chosen month in the chosen year, for example 29
        // for month index 1 in a leap year and 28 otherwise.
        int actualMaximum = calendar.getActualMaximum(Calendar.DATE);
        mDays.clear();
        for (int i = 1; i <= actualMaximum; i++) {
            mDays.add(Utils.format("%d日", i));
        }
        mDayPicker.setData(mDays);
    }
}
