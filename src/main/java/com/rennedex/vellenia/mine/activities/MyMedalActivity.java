/*
 * Shows a fixed list of three MedalCell rows in lv_medals, with the activity as the adapter
 * delegate. initData builds the adapter over three strings and initView attaches it, so the
 * adapter has to exist before initView runs. bindViewData leaves each cell as built. Tapping any
 * row opens MedalActivity whatever its position.
 */
package com.rennedex.vellenia.mine.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.BaseAdapter;
import com.rennedex.vellenia.mine.widgets.MedalCell;

import java.util.Arrays;
import java.util.List;

public class MyMedalActivity extends BaseActivity implements BaseAdapter.Delegate<String> {

    ListView mListView;
    private BaseAdapter<String> mAdapter;
    private List<String> mData;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyMedalActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_medal;
    }

    @Override
    protected void initData() {
        super.initData();
        // Arrays.asList returns a fixed-size list, so rows cannot be added or removed through
        // mData.
        mData = Arrays.asList("", "", "");
        mAdapter = new BaseAdapter<>(mData, this);
    }

    @Override
    protected void initView() {
        super.initView();
        mListView.setAdapter(mAdapter);
    }

    @Override
    public View buildView(int position) {
        return new MedalCell(this);
    }

    @Override
    public void bindViewData(int position, String s, View view) {

    }

    public void onItemClick(int position) {
        MedalActivity.start(this);
    }
}
