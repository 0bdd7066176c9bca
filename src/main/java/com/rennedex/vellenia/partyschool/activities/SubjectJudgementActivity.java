/*
 * Shows a list of three placeholder rows in the common list layout. initData builds a fixed list
 * of three items and an adapter over it. initView attaches the adapter to the bound ListView. Each
 * row is a new CommonCell that is never given any data.
 */
package com.rennedex.vellenia.partyschool.activities;

import android.view.View;
import android.widget.ListView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.BaseAdapter;
import com.rennedex.vellenia.widget.CommonCell;

import java.util.Arrays;
import java.util.List;

public class SubjectJudgementActivity extends BaseActivity implements BaseAdapter.Delegate<String> {


    ListView mListView;
    private List<String> mData;
    private BaseAdapter mAdapter;

    @Override
    protected void initData() {
        super.initData();
        // Arrays.asList returns a fixed-size list, so adding or removing items would throw. The
        // three empty strings produce three rows.
        mData = Arrays.asList("", "", "");
        mAdapter = new BaseAdapter<>(mData, this);
    }

    @Override
    protected void initView() {
        super.initView();
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_list;
    }

    @Override
    public View buildView(int position) {
        return new CommonCell(this);
    }

    @Override
    public void bindViewData(int position, String item, View view) {
    }
}
