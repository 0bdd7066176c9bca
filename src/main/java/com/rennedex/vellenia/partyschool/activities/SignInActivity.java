/*
 * Shows a sign-in calendar for one month, with a year/month wheel picker and detail text for the
 * chosen day. initData builds the year labels and the month labels for the current year. initView
 * shows the calendar's month, creates the picker with those lists and loads the first data.
 * Choosing in the picker moves the calendar and reloads. Choosing a day in the calendar also
 * reloads. Each load sends the calendar's year-month and day, then fills the calendar's attendance
 * marks and three detail texts.
 */
package com.rennedex.vellenia.partyschool.activities;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.partyschool.entities.SignInDetailVO;
import com.rennedex.vellenia.partyschool.entities.SignInInfoVO;
import com.rennedex.vellenia.partyschool.widgets.CalendarView;
import com.rennedex.vellenia.widget.WheelPickerPop;
import com.rennedex.vellenia.widget.imageutils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignInActivity extends BaseActivity implements WheelPickerPop.SelectListener, CalendarView.DaySelectedListener {
    public static void start(Context context) {

        Intent i = new Intent(context, SignInActivity.class);
        context.startActivity(i);
    }

    TextView mTvDate;
    CalendarView mCalendarView;
    TextView mTvLoginSignIn;
    TextView mTvStudySignIn;
    TextView mTvStudyTime;
    private WheelPickerPop mWheelPickerPop;
    /**
     * The number of years before the current one that the picker offers. If the current year is Y,
     * the list runs from Y-4 to Y, which is five entries.
     */
    private int yearDiff = 4;

    @Override
    protected void initData() {
        super.initData();
        mYears = new ArrayList<>();
        mMonths = new ArrayList<>();
        getYears();
        // currentYear is set by getYears, which runs just before, so the month list covers the
        // current year.
        getMonths(currentYear);

    }

    @Override
    protected void initListener() {
        super.initListener();
        // mWheelPickerPop is created in initView, so this method must run after initView.
        mWheelPickerPop.setListener(this);
        mWheelPickerPop.setOnFirstColSelected(this::onYearSelected);
        mCalendarView.setListener(this);
    }

    public void selectDate(View view) {
        mWheelPickerPop.show(view.getRootView());
    }

    @Override
    protected void initView() {
        super.initView();
        int year = mCalendarView.getYear();
        // The calendar month is read as zero-based, so 1 is added for display. The picker's month
        // index is passed to setDate unchanged.
        int month = mCalendarView.getMonth() + 1;
        mTvDate.setText(Utils.format("%d-%d", year, month));
        mWheelPickerPop = WheelPickerPop.create(this);
        mWheelPickerPop.setData(mYears, mMonths);
        onDaySelected();
    }

    @Override
    public void onSelected(int i, int j) {
        String year = mYears.get(i);
        String month = mMonths.get(j);
        mTvDate.setText(Utils.format("%s-%s", year, month));
        // The picker index is turned back into a year: index 0 is currentYear minus yearDiff. With
        // current year Y, i=4 gives Y and i=0 gives Y-4.
        int currentYear = this.currentYear - yearDiff + i;
        mCalendarView.setDate(currentYear, j);
        loadSignInInfo();
    }

    private void loadSignInInfo() {
        mDisposableContainer.add(NetworkManager.getRequest().getSignInInfo(this.param())
                .compose(t())
                .subscribe(this::onSignInInfo, this::onError, this::onComplete));

    }

    private Map<String, String> param() {
        Map<String, String> param = new HashMap<>();
        int year = mCalendarView.getYear();
        int month = mCalendarView.getMonth() + 1;
        int day = mCalendarView.getDay();
        // The month is not zero-padded. The third month is sent as year-3, and the day is sent on
        // its own.
        param.put("years", year + "-" + month);
        param.put("day", String.valueOf(day));
        return param;
    }

    /**
     * The attendance info goes to the calendar's marks, and the detail fills the three text lines.
     */
    private void onSignInInfo(SignInInfoVO signInInfoVO) {
        mCalendarView.setData(signInInfoVO.getAttendanceInfo());
        setData(signInInfoVO.getDetail());
    }

    private void setData(SignInDetailVO detail) {
        mTvLoginSignIn.setText(Utils.format("登录打卡 %s", detail.getSafeLoginTime()));
        mTvStudySignIn.setText(Utils.format("学习打卡 %s", detail.getSafeStudyTime()));
        mTvStudyTime.setText(Utils.format("学习时长 %s", detail.getStudyTimes()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_in;
    }

    @Override
    public void onDaySelected() {
        loadSignInInfo();
    }

    private List<String> mYears;
    private List<String> mMonths;
    private int currentYear;

    private void getYears() {
        mYears.clear();
        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        int oldestYear = currentYear - yearDiff;
        while (oldestYear <= currentYear) {
            mYears.add(Utils.format("%d年", oldestYear));
            oldestYear++;
        }
    }

    // For the current year only the months up to now are listed.
    private void getMonths(int i) {
        // Calendar.MONTH is zero-based, so for the current year the loop stops at the index of
        // this month. If it is the fifth month, index 4, the labels are 1月 to 5月. Any other year
        // gets indexes 0 to 11, which is twelve labels.
        mMonths.clear();
        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = i == currentYear ? Calendar.getInstance().get(Calendar.MONTH) : 11;
        int j = 0;
        while (j <= currentMonth) {
            mMonths.add(Utils.format("%d月", j + 1));
            j++;
        }
    }

    private void onYearSelected(int i) {
        // The years are rebuilt first so that currentYear is up to date before the chosen index is
        // turned into a year. The months are then built for that year, and both lists are handed
        // back to the picker so the second column gets the right month count.
        getYears();
        int currentYear = this.currentYear - yearDiff + i;
        Log.e(TAG, "onYearSelected: " + currentYear);
        getMonths(currentYear);
        mWheelPickerPop.setData(mYears, mMonths);
    }

    private static final String TAG = "SignInActivity";
}
