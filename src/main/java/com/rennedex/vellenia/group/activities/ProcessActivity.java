/*
 * Shows a fixed four-row list in a ListView, each row a new ProcessCell. The rows come from a
 * constant list of strings. bindViewData sets nothing on the cell, so each row shows only what
 * ProcessCell draws by itself.
 */
package com.rennedex.vellenia.group.activities;

import android.view.View;
import android.widget.ListView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.BaseAdapter;
import com.rennedex.vellenia.group.widgets.ProcessCell;

import java.util.Arrays;
import java.util.List;

public class ProcessActivity extends BaseActivity implements BaseAdapter.Delegate<String> {

    ListView mListView;

    private List<String> data;
    private BaseAdapter<String> mAdapter;

    @Override
    protected void initData() {
        super.initData();
        // Arrays.asList returns a fixed-size list, so adding or removing rows would throw
        // UnsupportedOperationException. The entries only set how many rows appear.
        data = Arrays.asList("1", "", "", "");
        mAdapter = new BaseAdapter<String>(data, this);
    }

    @Override
    protected void initView() {
        super.initView();
        mListView.setAdapter(mAdapter);
    }

    @Override
    public View buildView(int viewType) {
        return new ProcessCell(this);
    }

    @Override
    public void bindViewData(int position, String data, View view) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_list;
    }
}
