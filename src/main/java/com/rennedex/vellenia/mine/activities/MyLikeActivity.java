/*
 * Lists the user's liked documents in a ListView, with each row a CommonCell filled from a DocVO
 * and the activity acting as its own adapter delegate. Paging state lives in mReq, a request with
 * a page size of 10. Its pageable.current is reset to 1 on refresh and advanced on load-more
 * before loadData is called. Tapping a row fetches that document's detail by id and hands it to
 * Utils.startDetail. When a request completes with mData empty, an empty-state error is raised.
 */
package com.rennedex.vellenia.mine.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.BaseAdapter;
import com.rennedex.vellenia.base.network.CommonPageableReq;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.main.CustomThrowable;
import com.rennedex.vellenia.widget.CommonCell;
import com.rennedex.vellenia.widget.imageutils.Utils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MyLikeActivity extends BaseActivity implements BaseAdapter.Delegate<DocVO> {

    /**
     * Package-visible so the binder can assign it.
     */
    ListView mListView;
    private List<DocVO> mData;
    private BaseAdapter<DocVO> mAdapter;
    private CommonPageableReq mReq;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyLikeActivity.class));
    }

    @Override
    protected void initData() {
        super.initData();
        mData = new ArrayList<>();
        mAdapter = new BaseAdapter<>(mData, this);
        mReq = new CommonPageableReq(10);
        loadData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_list;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("我的点赞");
        mData = new ArrayList<>();
        mAdapter = new BaseAdapter<>(mData, this);
        mListView.setAdapter(mAdapter);
    }

    @Override
    public View buildView(int position) {
        return new CommonCell(this);
    }

    @Override
    public void bindViewData(int position, DocVO docVO, View view) {
        CommonCell cell = (CommonCell) view;
        cell.setData(docVO);
    }

    @Override
    public void onComplete() {
        super.onComplete();
        if (mData.size() == 0) {
            onError(new CustomThrowable(2, "暂无数据"));
        }
    }

    /**
     * Page 1 replaces the rows and later pages append, so current must already hold the page that
     * this data belongs to.
     */
    private void onData(List<DocVO> data) {
        if (mReq.pageable.current == 1) {
            mData.clear();
        }
        mData.addAll(data);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        mReq.pageable.current = 1;
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        mReq.pageable.current++;
        loadData();
    }

    /**
     * The position indexes mData directly, matching the adapter built over the same list. The
     * detail request also completes through onComplete, so an empty list shows its empty state
     * again.
     */
    public void onItemClick(int position) {
        DocVO bean = mData.get(position);
        mDisposableContainer.add(NetworkManager.getRequest().getDocDetail(Utils.p("docId", bean.getId() + ""))
                .compose(t())
                .subscribe(this::onDetail, this::onError, this::onComplete));
    }

    private void onDetail(DocVO data) {
        Utils.startDetail(this, data);
    }

    private void loadData() {
    }
}
