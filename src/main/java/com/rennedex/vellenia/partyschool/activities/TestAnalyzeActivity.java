/*
 * Lists the answer analysis of one paper. initData reads the paper id, builds a BaseAdapter over
 * mData with this activity as delegate, and starts the request. initView attaches the adapter and
 * styles the list. Each response replaces the contents of mData and notifies the adapter, and
 * pull-to-refresh repeats the request.
 */
package com.rennedex.vellenia.partyschool.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.BaseAdapter;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.partyschool.entities.TestAnalysisVO;
import com.rennedex.vellenia.partyschool.widgets.TestAnalyzeCell;
import com.rennedex.vellenia.utils.PhoneHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class TestAnalyzeActivity extends BaseActivity implements BaseAdapter.Delegate<TestAnalysisVO> {
    ListView mListView;
    private List<TestAnalysisVO> mData;
    private BaseAdapter<TestAnalysisVO> mAdapter;
    private long mPaperId;

    public static void start(Context context, long paperId) {
        Intent intent = new Intent(context, TestAnalyzeActivity.class);
        intent.putExtra("paperId", paperId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_list;
    }

    private void loadData() {
        mDisposableContainer.add(NetworkManager.getRequest()
                .getAnalysis(mPaperId)
                .compose(t())
                .subscribe(this::onData, this::onError, this::onComplete));
    }

    /**
     * Clearing first means a refresh replaces the rows instead of appending duplicates; mData is
     * the same list the adapter was built on.
     */
    private void onData(List<TestAnalysisVO> res) {
        mData.clear();
        mData.addAll(res);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        super.initData();
        mData = new ArrayList<>();
        // A missing paperId extra leaves -1, which is still sent to getAnalysis.
        mPaperId = getIntent().getLongExtra("paperId", -1);
        mAdapter = new BaseAdapter<>(mData, this);
        loadData();

    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("答题解析");
        // Only pull-to-refresh stays on; getAnalysis returns the whole list at once, so there is
        // no further page to load.
        mRefreshLayout.setEnableLoadMore(false);
        mListView.setAdapter(mAdapter);
        mListView.setDivider(getDrawable(R.color.light));
        // The gap between cells is 10 dp, converted to pixels for this screen's density.
        mListView.setDividerHeight(PhoneHelper.dip2px(this, 10.0F));
    }


    @Override
    public View buildView(int position) {
        return new TestAnalyzeCell(this);
    }

    @Override
    public void bindViewData(int position, TestAnalysisVO data, View convertView) {
        ((TestAnalyzeCell) convertView).setData(data);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        loadData();
    }
}
