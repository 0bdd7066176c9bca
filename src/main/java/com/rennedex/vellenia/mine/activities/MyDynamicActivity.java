/*
 * Shows the "my updates" screen with a "Done" text on the right and a list of three fixed rows,
 * each a new MyDynamicCell. bindViewData leaves rows untouched, so each shows only the cell's own
 * content. initView attaches mAdapter, which depends on initData having created it first.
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
import com.rennedex.vellenia.mine.widgets.MyDynamicCell;

import java.util.Arrays;
import java.util.List;

/**
 * 我的动态
 */
public class MyDynamicActivity extends BaseActivity implements BaseAdapter.Delegate<String> {

    public static void start(Context context) {
        Intent starter = new Intent(context, MyDynamicActivity.class);
        context.startActivity(starter);
    }

    @Bind(R.id.lv_list)
    ListView mListView;

    private BaseAdapter mAdapter;
    private List<String> mData;



    @Override
    protected void initData() {
        super.initData();
        // Three entries give three rows. Because the list comes from Arrays.asList and has a fixed
        // size, adding or removing entries would throw.
        mData = Arrays.asList("", "", "");
        mAdapter = new BaseAdapter<>(mData, this);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("我的动态");
        // Sets the right-hand text to "Done"; no click handling for it is set here.
        setRightText("完成");
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_list;
    }

    @Override
    public View buildView(int i) {
        // Each call builds a fresh cell whatever the position.
        return new MyDynamicCell(this);
    }

    @Override
    public void bindViewData(int i, String data, View view) {

    }
}
