/*
 * Shows a paged list of HuoLiVO records, loaded ten at a time through NetworkManager's huoliLog
 * request. initData reads the from argument, builds the adapter on mData and requests page 1.
 * onRefresh restarts at page 1, and onLoadMore moves to the next page until a short page marks the
 * end. loadData builds each request from page and from, onResult fills mData, and onError and
 * onComplete decide whether to show an error or keep the current list.
 */
package com.rennedex.vellenia.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseAdapter;
import com.rennedex.vellenia.base.BaseFragment;
import com.rennedex.vellenia.base.network.BaseListResponse;
import com.rennedex.vellenia.base.network.CommonPageableReq;
import com.rennedex.vellenia.base.network.EntityReq;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.base.network.PageableReq;
import com.rennedex.vellenia.cell.HuoLiBillCell;
import com.rennedex.vellenia.entities.CommonVO;
import com.rennedex.vellenia.entities.HuoLiVO;
import com.rennedex.vellenia.main.NoDataThrowable;
import com.rennedex.vellenia.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 活力值账单
 *  from: 0 活力值账单 ， 1 我的活力值
 */

public class HuoLiZhiBillFragment extends BaseFragment {

    ListView mLvList;
    private CommonPageableReq req;
    private List<HuoLiVO> mData;
    private BaseAdapter<HuoLiVO> mAdapter;
    /**
     * 1-based page number that loadData sends. onRefresh resets it, onLoadMore raises it, and
     * onError steps it back.
     */
    private int page = 1;
    // 0:活力值明细， 1 ： “我的” 活力值
    private int from;


    public static HuoLiZhiBillFragment newInstance(int from) {
        HuoLiZhiBillFragment fragment = new HuoLiZhiBillFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("from", from);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_huolizhi_bill;
    }

    @Override
    protected void initView() {
        super.initView();

    }

    @Override
    protected void initData() {
        super.initData();
        // Missing arguments give -1, which loadData treats like 0 by sending type "0".
        from = getArguments() != null ? getArguments().getInt("from") : -1;
        if (from == 1) {
            // 请求当前活力值
            mDisposableContainer.add(
                    NetworkManager.getRequest()
                            .huoliCurrent()
                            .compose(t())
                            .subscribe(this::onHuoliData, this::onErrorCustom, this::onCompleteCustom)
            );
        }
        mData = new ArrayList<>();
        mAdapter = new BaseAdapter<>(mData, new BaseAdapter.Delegate<HuoLiVO>() {

            @Override
            public View buildView(int position) {
                HuoLiBillCell cell = new HuoLiBillCell(getActivity());
                return cell;
            }

            @Override
            public void bindViewData(int position, HuoLiVO vo, View view) {
                HuoLiBillCell cell = (HuoLiBillCell) view;
                // Passes from along with each record, so the cell knows which mode the list is in.
                cell.setData(vo, from);

            }
        });
        mLvList.setAdapter(mAdapter);
        req = new CommonPageableReq();
        loadData();
    }

    @Override
    public void refresh() {
        super.refresh();
    }

    public void loadData() {
        // Entity and pageable are rebuilt on each call. The request therefore always reflects the
        // current page and from, whatever req.pageable held before.
        EntityReq req = new EntityReq();
        req.setType(String.valueOf(from == 1 ? 1 : 0));

        this.req.setEntity(req);
        PageableReq req2 = new PageableReq();
        req2.setCurrent(page);
        req2.setSize(10);
        this.req.setPageable(req2);

        Disposable disposable = NetworkManager.getRequest().huoliLog(this.req)
                .compose(this.t())
                .subscribe(this::onResult, this::onError, this::onComplete);
        mDisposableContainer.add(disposable);
    }

    private void onResult(BaseListResponse<HuoLiVO> response) {
        // The first page replaces the list instead of appending to it, so a refresh does not
        // double the entries.
        if (req.pageable.current == 1) {
            mData.clear();
        }
        mData.addAll(response.getItems());
        mAdapter.notifyDataSetChanged();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        // A page shorter than the requested 10 marks the end. For example, 7 items stops further
        // loads until a refresh.
        if (response.getItems().size() < req.pageable.size) {
            req.pageable.isLastPage = true;
        }
    }

    @Override
    protected void onError(Throwable e) {
        if (mData == null || mData.size() == 0) { // 第一页
            super.onError(e);
        } else { // 加载更多报错
            // Rolls back a failed load-more so the next attempt asks for the same page. If page 3
            // fails, page drops to 2, and the next load-more raises it back to 3.
            if (page > 1) {
                page--;
                req.pageable.current = page;
            }
            hideError();
            // This branch only runs with a non-empty list, so onComplete will not call onError
            // again.
            onComplete();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        req.pageable.current = 1;
        page = 1;
        req.pageable.isLastPage = false;
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // After a short page, load-more sends no request. It only shows a toast and calls
        // onComplete.
        if (req.pageable.isLastPage) {
            ToastUtil.toastLongCenter(getActivity(), "已经是最后一页");
            onComplete();
            return;
        }
        req.pageable.current++;
        page++;
        loadData();
    }

    @Override
    public void onComplete() {
        super.onComplete();
        // An empty list after any load is reported as NoDataThrowable. Because the list is empty,
        // onError passes it on to the base class.
        if (mData.size() == 0) {
            onError(new NoDataThrowable());
        }
    }

    private void onHuoliData(CommonVO vo) {
    }
}
