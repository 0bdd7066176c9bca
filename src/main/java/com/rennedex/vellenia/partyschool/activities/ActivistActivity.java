/*
 * List screen that builds a BaseAdapter over a fixed three-item list in initData and attaches it
 * to the bound mListView in initView. The activity is itself the adapter's delegate, creating a
 * CommonCell for each row it is asked for.
 */
package com.rennedex.vellenia.partyschool.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.BaseAdapter;
import com.rennedex.vellenia.widget.CommonCell;

import java.util.Arrays;
import java.util.List;

public class ActivistActivity extends BaseActivity implements BaseAdapter.Delegate<String> {

    ListView mListView;

    private BaseAdapter<String> mAdapter;

    private List<String> data;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ActivistActivity.class));
    }

    @Override
    protected void initData() {
        super.initData();
        // Arrays.asList returns a fixed-size list, so rows cannot be added to or removed from
        // data; changing the row count means building a new list.
        data = Arrays.asList("", "", "");
        mAdapter = new BaseAdapter<>(data, this);
    }

    @Override
    protected void initView() {
        super.initView();
        // mAdapter is assigned only in initData, so that hook must have run before this one.
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_list;
    }

    @Override
    public View buildView(int position) {
        // A new cell is built on each call, one per position requested.
        CommonCell commonCell = new CommonCell(this);
        return commonCell;
    }

    @Override
    public void bindViewData(int position, String string, View view) {
    }
}
