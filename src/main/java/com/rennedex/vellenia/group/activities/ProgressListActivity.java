/*
 * Shows a paged list of documents for column 302000, ten per page, with pull-to-refresh and
 * load-more. mReq holds the paging state that loadData, onData, onRefresh and onLoadMore share:
 * the current page number and a last-page flag. Refresh resets the request to page 1. Load-more
 * increments the page before requesting, and a failed request rolls that increment back. Between
 * onCreate and onDestroy the activity listens for DocUpdateEvent and patches the matching list
 * entry.
 */
package com.rennedex.vellenia.group.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.BaseAdapter;
import com.rennedex.vellenia.base.network.CommonPageableReq;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.entities.DocListVO;
import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.events.DocUpdateEvent;
import com.rennedex.vellenia.group.widgets.ProgressCell;
import com.rennedex.vellenia.main.NoDataThrowable;
import com.rennedex.vellenia.utils.DataUtils;
import com.rennedex.vellenia.utils.ToastUtil;
import com.rennedex.vellenia.widget.imageutils.Utils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProgressListActivity extends BaseActivity implements BaseAdapter.Delegate<DocVO> {

    ListView mLvList;

    private List<DocVO> mData;
    /**
     * One request object is reused for every call, so the page number set before loadData is the
     * page that is fetched.
     */
    private CommonPageableReq mReq;
    private BaseAdapter<DocVO> mAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, ProgressListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();
        mData = new ArrayList<>();
        mReq = new CommonPageableReq(302000L, 10);
        mAdapter = new BaseAdapter<>(mData, this);
        loadData();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("历程");
        mLvList.setAdapter(mAdapter);
        setStatusBarBackground(Color.parseColor("#0281E6"));
        setTitleBackground(Color.parseColor("#0281E6"));
    }

    @Override
    public View buildView(int viewType) {
        return new ProgressCell(this);
    }

    @Override
    public void bindViewData(int position, DocVO data, View view) {
        ProgressCell cell = (ProgressCell) view;
        cell.setData(data, position);
    }

    private void loadData() {
        mDisposableContainer.add(
                NetworkManager.getRequest().getDocList(mReq)
                        .compose(this.t())
                        .subscribe(this::onData, throwable -> {
                            // A failure undoes the increment made by onLoadMore, so the next
                            // load-more retries the same page. If page 3 fails, current drops back
                            // to 2, and the next load-more asks for 3 again. Page 1 is never
                            // lowered.
                            if (mReq.pageable.current > 1) {
                                mReq.pageable.current--;
                            }
                            onError(throwable);
                        }, this::onComplete)
        );
    }

    private void onData(DocListVO docListVO) {
        // Page 1 replaces the list contents, and later pages are appended to them.
        if (mReq.pageable.current == 1) {
            mData.clear();
        }
        mData.addAll(docListVO.getItems());
        mAdapter.notifyDataSetChanged();
        // A short page marks the end. With size 10, a page of 7 items sets isLastPage. If the last
        // page is exactly full, the flag stays false, so one more request returns 0 items (0 < 10)
        // and sets it then.
        if (docListVO.getItems().size() < mReq.pageable.size) {
            mReq.pageable.isLastPage = true;
        }
    }

    /**
     * After a stream completes with nothing in the list, the empty result is reported through
     * onError as a NoDataThrowable.
     */
    @Override
    public void onComplete() {
        super.onComplete();
        if (mData.size() == 0) {
            onError(new NoDataThrowable());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_common_list;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // The page and the flag are reset before loading, so onData clears the old rows and
        // load-more is allowed again.
        mReq.pageable.current = 1;
        mReq.pageable.isLastPage = false;
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        super.onLoadMore(refreshlayout);
        // No request is sent past the last page. onComplete is still called, so the same
        // completion path and empty check run as after a request.
        if (mReq.pageable.isLastPage) {
            ToastUtil.toastLongCenter(getActivity(), "已经是最后一页");
            onComplete();
            return;
        }
        mReq.pageable.current += 1;
        loadData();
    }

    /**
     * The position indexes mData, which the adapter shows in order, and the document's id is sent
     * as the docId parameter. A failed request is shown as a toast by onError1.
     */
    public void onItemClick(int position) {
        DocVO docVO = mData.get(position);
        mDisposableContainer.add(
                NetworkManager.getRequest().getDocDetail(Utils.p("docId", String.valueOf(docVO.getId())))
                        .compose(this.t())
                        .subscribe(this::onDetail, this::onError1, this::onComplete1)
        );
    }

    private void onError1(Throwable t) {
        ToastUtil.toastLongCenter(getActivity(), t.getMessage());
    }

    private void onComplete1() {

    }

    private void onDetail(DocVO docVO) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDocUpdateEvent(DocUpdateEvent event) {
        // The updated document replaces its matching entry in mData, and the adapter is notified
        // so the change appears without reloading.
        DataUtils.updateDocList(mData, event.docVO);
        mAdapter.notifyDataSetChanged();
    }
}
