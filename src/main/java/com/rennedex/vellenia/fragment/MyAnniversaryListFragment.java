/*
 * Shows the user's anniversary cards in a vertical list. The endpoint takes no paging parameters,
 * so req only tracks paging state locally. Each response is treated as the whole list. A refresh
 * reloads the list, and load-more stops with a last-page toast once any answer has arrived. An
 * empty result shows the no-data view when the request completes.
 */
package com.rennedex.vellenia.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseFragment;
import com.rennedex.vellenia.base.BaseRecyclerViewAdapter;
import com.rennedex.vellenia.base.network.CommonPageableReq;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.cell.AnniversaryCell;
import com.rennedex.vellenia.entities.AnniversaryCardVO;
import com.rennedex.vellenia.main.NoDataThrowable;
import com.rennedex.vellenia.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MyAnniversaryListFragment extends BaseFragment {


    private BaseRecyclerViewAdapter<AnniversaryCardVO> mAdapter;
    private List<AnniversaryCardVO> mData;
    /**
     * Built in initData; it is never sent with a request and only holds current and isLastPage.
     */
    private CommonPageableReq req;

    public static MyAnniversaryListFragment newInstance() {
        MyAnniversaryListFragment fragment = new MyAnniversaryListFragment();
        Bundle arguments = new Bundle();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_gift_list;
    }

    @Override
    protected void initData() {
        super.initData();
        mData = new ArrayList<>();
        // Both fields must be set before initView runs, since the adapter wraps mData and onResult
        // reads req.
        req = new CommonPageableReq(2, 1);
    }

    @Override
    protected void initView() {
        super.initView();
        // mRecyclerView and mRefreshLayout are not declared here, so they come from BaseFragment.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new BaseRecyclerViewAdapter<>(getActivity(), mData, new BaseRecyclerViewAdapter.Delegate<AnniversaryCardVO>() {
            @Override
            public View buildView(ViewGroup parent, int viewType) {
                return new AnniversaryCell(getActivity());
            }

            @Override
            public void bindViewData(int position, AnniversaryCardVO data, View view) {
                ((AnniversaryCell) view).setData(data);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // The first load starts here, once the adapter exists to show the results.
        loadData();
    }


    private void loadData() {
        Disposable disposable = NetworkManager.getRequest().myAnniversaryList()
                .compose(t())
                .subscribe(this::onResult, this::onError, this::onComplete);
        mDisposableContainer.add(disposable);
    }

    private void onResult(List<AnniversaryCardVO> data) {

        // On page 1 the old cards are replaced; any other page would append.
        if (req.pageable.current == 1) {
            mData.clear();
        }

        mData.addAll(data);

        mAdapter.notifyDataSetChanged();

        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        // The endpoint sends the whole list at once, so every answer is the last page and
        // onLoadMore then stops requesting.
        req.pageable.isLastPage = true;
    }


    @Override
    public void onComplete() {
        super.onComplete();
        if (mData.size() == 0) {
            // Empty data ends in the same error path as a failed request, showing the no-data
            // state.
            onError(new NoDataThrowable());
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Clearing isLastPage lets load-more work again after a refresh.
        req.pageable.current = 1;
        req.pageable.isLastPage = false;
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // After the first result isLastPage is always true, so load-more shows the toast and calls
        // onComplete. onComplete finishes the loading UI and re-checks for empty data.
        if (req.pageable.isLastPage) {
            ToastUtil.toastLongCenter(getActivity(), "已经是最后一页");
            onComplete();
            return;
        }

        req.pageable.current++;
        loadData();
    }
}
