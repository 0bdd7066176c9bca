/*
 * Shows a titled page with a single placeholder view. start puts a title and a tip text into
 * intent extras, initData reads them, and initView shows them. Either text is null when its extra
 * is absent.
 */
package com.rennedex.vellenia.widget;

import android.content.Context;
import android.content.Intent;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 空白页面
 */
public class EmptyActivity extends BaseActivity {

    LoadErrorView mEvError;

    private String title ;
    private String emptyContent;

    @Override
    protected void initData() {
        super.initData();
        title = getIntent().getStringExtra("title");
        emptyContent = getIntent().getStringExtra("emptyContent");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_empty;
    }

    @Override
    protected void initView() {
        // initView uses the fields that initData fills, so it expects initData to have run first.
        super.initView();
        setTitle(title);
        mEvError.setTip(emptyContent);
    }

    public static void start(Context context,String title,String emptyContent){
        Intent intent = new Intent(context,EmptyActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("emptyContent",emptyContent);
        context.startActivity(intent);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        super.onLoadMore(refreshlayout);
        // Nothing is loaded here, so both pull actions just end after a 300 ms delay, which stops
        // the refresh and load-more indicators.
        refreshlayout.finishLoadMore(300);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        super.onRefresh(refreshlayout);
        refreshlayout.finishRefresh(300);
    }
}
