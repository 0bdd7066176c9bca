/*
 * Shows a month's learning-time entries in a list, fetched by year and month. initView puts the
 * current year and month into the shared params map, sets the month label and the adapter, then
 * calls loadData. onResume, pull-to-refresh and a year/month chosen in the wheel picker each call
 * loadData again with whatever params then hold. loadData sends the request through
 * NetworkManager, and onQuestions fills the adapter, sets the total-time label and shows a no-data
 * state when the list is empty.
 */
package com.rennedex.vellenia.activities.LearnTime.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.activities.LearnTime.bean.LearnTimeListVO;
import com.rennedex.vellenia.activities.LearnTime.item.LearnTimeItemView;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.BaseAdapter;
import com.rennedex.vellenia.base.network.BaseListResponse;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.main.NoDataThrowable;
import com.rennedex.vellenia.widget.WheelPickerPop;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Calendar;

public class LearnTimeActivity extends BaseActivity {
    ListView mLvList;
    TextView mTvMonth;
    TextView mTvTime;
    private BaseAdapter<LearnTimeListVO> mAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_learn_time_list;
    }

    @Override
    protected void initView() {
        super.initView();
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so adding 1 gives 1–12, the same range the picker
        // offers.
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        // Only pull-to-refresh stays enabled, because every load replaces the list instead of
        // appending to it.
        mRefreshLayout.setEnableLoadMore(false);
        // Stored here as Integer values; a picker selection later overwrites them with String
        // values.
        params.put("month", month);
        params.put("year", year);
        mTvMonth.setText(year+"年"+month+"月");
        mAdapter = new BaseAdapter<>(new ArrayList<>(), new BaseAdapter.Delegate<LearnTimeListVO>() {
            @Override
            public View buildView(int position) {
                return new LearnTimeItemView(getActivity());
            }

            @Override
            public void bindViewData(int position, LearnTimeListVO data, View itemView) {
                ((LearnTimeItemView) itemView).setData( data);
            }
        });
        mLvList.setAdapter(mAdapter);
        loadData();
    }

    @Override
    protected void initData() {
        super.initData();
    }


    private void loadData() {
        showLoading();
        // Success goes to onQuestions, while errors and completion go to the base activity's
        // onError and onCompleteCustom.
        mDisposableContainer.add(
        NetworkManager.getRequest()
                .getLearnTime(params)
                .compose(t())
                .subscribe(result -> onQuestions(result), this::onError, this::onCompleteCustom));
    }

    /**
     * The returned items replace the whole adapter list, and getCurrentTime's text goes into the
     * tv_time label.
     */
    private void onQuestions(BaseListResponse<LearnTimeListVO> result) {
        hideError();
        ArrayList<LearnTimeListVO> list = result.getItems();
        mAdapter.setList(list);
        mTvTime.setText(result.getCurrentTime());
        if (list.size() == 0) {
            showError(new NoDataThrowable());
        } else {
            hideError();
        }
    }


    /**
     * Turns seconds into a zero-padded hours/minutes string, e.g. 3725 gives hour 1 and minute
     * 125/60 = 2, so "01时02分"; null or negative input gives "00时00分", leftover seconds are dropped
     * and hours past 99 print in full.
     */
    public String second2HoursMinutes(Long time){
        String timeStr=null;
        if (time == null||time<0){
            return "00时00分";
        }else{
            long hour=time/3600;
            long minute=(time%3600)/60;
            timeStr=(hour<10?"0"+hour:hour) + "时" + (minute<10?"0"+minute:minute)+"分";
        }
        return timeStr;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, LearnTimeActivity.class);
        context.startActivity(intent);
    }

    public void onViewClicked() {
        WheelPickerPop pop = WheelPickerPop.create(this);
        ArrayList<String> mYears = new ArrayList<>();
        ArrayList<String> mMonths = new ArrayList<>();
        // Lists every year from 2020 through the current year, so picker index 0 is always "2020".
        for (int i = 0; i <= Calendar.getInstance().get(Calendar.YEAR) - 2020; i++) {
            mYears.add(i + 2020 + "");
        }
        for (int i = 1; i <= 12; i++) {
            mMonths.add(i + "");
        }
        pop.setData(mYears, mMonths);
        pop.show(mLvList);
        pop.setListener(new WheelPickerPop.SelectListener() {
            @Override
            public void onSelected(int m1, int m2) {
                String year = mYears.get(m1);
                String month = mMonths.get(m2);
                mTvMonth.setText(year + "年" + month + "月");
                params.put("month", month);
                params.put("year", year);
                loadData();
            }
        });


    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // loadData runs on every resume, so returning to this screen refetches the selected month.
        loadData();
    }
}
