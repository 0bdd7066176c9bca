/*
 * Shows a credit record list with four fixed rows, each a new CreditRecordCell. bindViewData does
 * nothing, so each row shows only what the cell draws on its own. initView hands mAdapter to the
 * list view, so initData must already have created it.
 */
package com.rennedex.vellenia.mine.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.BaseAdapter;
import com.rennedex.vellenia.mine.widgets.CreditRecordCell;

import java.util.Arrays;
import java.util.List;

/**
 * 我的积分
 */
public class MyCreditActivity extends BaseActivity implements BaseAdapter.Delegate<String>{

    public static void start(Context context) {
        Intent starter = new Intent(context, MyCreditActivity.class);
        context.startActivity(starter);
    }

    @Bind(R.id.lv_credit_records)
    ListView mListView;

    private List<String> mData;
    private BaseAdapter<String> mAdapter;

    @Override
    protected void initData() {
        super.initData();
        // Arrays.asList returns a fixed-size list, so the adapter shows exactly four rows, and
        // adding or removing entries would throw UnsupportedOperationException.
        mData = Arrays.asList("", "", "", "");
        mAdapter = new BaseAdapter<>(mData, this);
    }

    @Override
    protected void initView() {
        super.initView();
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_credit;
    }

    @Override
    public View buildView(int i) {
        // The position is ignored and every call creates a new cell.
        return new CreditRecordCell(this);
    }

    @Override
    public void bindViewData(int i, String data, View view) {

    }
}
