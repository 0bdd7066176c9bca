/*
 * Lists the user's collected documents page by page and opens a document's detail on tap. loadData
 * fetches the page named by mReq, and onData replaces the list for page 1 or appends for later
 * pages. Refresh resets the page to 1, and load-more moves to the next page. onComplete shows an
 * empty-state error when no items are loaded.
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
import com.rennedex.vellenia.entities.DocListVO;
import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.main.CustomThrowable;
import com.rennedex.vellenia.widget.CommonCell;
import com.rennedex.vellenia.widget.imageutils.Utils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionActivity extends BaseActivity implements BaseAdapter.Delegate<DocVO> {
    ListView mListView;

    private List<DocVO> mData;
    private BaseAdapter<DocVO> mAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, MyCollectionActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_list;
    }

    @Override
    protected void initData() {
        super.initData();
        mData = new ArrayList<>();
        mAdapter = new BaseAdapter<>(mData, this);
        // mReq must exist before loadData, which reads it and changes its page size.
        mReq = new CommonPageableReq(30);
        loadData();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("我的收藏");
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
        ((CommonCell)view).setData(docVO);
    }

    @Override
    public void onComplete() {
        super.onComplete();
        // Runs when a request stream completes, including detail loads. If the list is empty at
        // that point, a CustomThrowable with code 2 is passed to onError.
        if (mData.size() == 0) {
            onError(new CustomThrowable(2, "暂无数据"));
        }
    }

    private CommonPageableReq mReq;

    private void loadData() {
        // The page size is set to 10 on every load, whatever the constructor set.
        mReq.pageable.size = 10;
        mDisposableContainer.add(NetworkManager.getRequest().getMyList(mReq).compose(t()).subscribe(this::onData, this::onError, this::onComplete));
    }

    private void onData(DocListVO vo) {
        // Page 1 replaces the list and later pages append, e.g. page 3 is added after the first
        // two pages.
        if (mReq.pageable.current == 1) {
            mData.clear();
        }
        mData.addAll(vo.getItems());
        mAdapter.notifyDataSetChanged();
    }

    private void onData(List<DocVO> docVOs) {
        if (mReq.pageable.current == 1) {
            mData.clear();
        }
        mData.addAll(docVOs);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Resetting to page 1 makes onData clear the list before adding the fresh results.
        mReq.pageable.current = 1;
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // The page number advances before loading, e.g. from 2 to 3, and onData appends the new
        // page.
        mReq.pageable.current = mReq.pageable.current + 1;
        loadData();
    }

    public void onItemClick(int position) {
        // The position indexes mData directly, so it must match the adapter's rows. The document
        // id is sent under the key "idCmsDoc".
        DocVO vo = mData.get(position);
        mDisposableContainer.add(NetworkManager.getRequest().getDocDetail(Utils.p("idCmsDoc", String.valueOf(vo.getId()))).compose(t()).subscribe(this::onDetail, this::onError, this::onComplete));
    }

    private void onDetail(DocVO vo) {
        // The full detail returned by the server is passed on to open the detail screen.
        Utils.startDetail(this, vo);
    }
}
