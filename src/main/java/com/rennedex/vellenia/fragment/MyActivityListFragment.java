/*
 * Shows a paged list of activities filtered by the status passed as the "from" argument. Each
 * request asks for page size 10 at the current page. Page 1 replaces the list and later pages
 * append to it. The list reloads from page 1 on every resume and on pull-to-refresh, and load-more
 * moves one page forward. Tapping a row opens that activity's detail page.
 */
package com.rennedex.vellenia.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseAdapter;
import com.rennedex.vellenia.base.BaseFragment;
import com.rennedex.vellenia.base.network.BaseListResponse;
import com.rennedex.vellenia.base.network.CommonPageableReq;
import com.rennedex.vellenia.base.network.EntityReq;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.base.network.PageableReq;
import com.rennedex.vellenia.entities.ActivityListVO;
import com.rennedex.vellenia.group.activities.ActivityInfoActivity;
import com.rennedex.vellenia.main.NoDataThrowable;
import com.rennedex.vellenia.partyschool.widgets.ActivityItemCell;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MyActivityListFragment extends BaseFragment implements BaseAdapter.Delegate<ActivityListVO> {

    ListView mLvList;
    SmartRefreshLayout mRefreshLayout;

    /**
     * 页码从1开始
     */
    private int page = 1;
    /**
     * Adapter over listDatas, with this fragment as the delegate that builds and fills each row.
     */
    private BaseAdapter<ActivityListVO> mAdapter;
    private ArrayList<ActivityListVO> listDatas;
    private CommonPageableReq req;
    private List<ActivityListVO> items;
    private int from;

    /**
     * The "from" value is stored in the arguments so setData can read it back as the status filter
     * and pass it to each cell.
     */
    public static MyActivityListFragment newInstance(int from) {
        MyActivityListFragment fragment = new MyActivityListFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("from", from);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    protected void initView() {
        super.initView();
        listDatas = new ArrayList<ActivityListVO>();
        mAdapter = new BaseAdapter<>(listDatas, this);
        mLvList.setAdapter(mAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page every time the fragment resumes.
        page = 1;
        setData();
    }

    public void setData() {
        // Without arguments the status filter falls back to -1.
        from = getArguments() == null ? -1 : getArguments().getInt("from");
        req = new CommonPageableReq();
        EntityReq entityReq = new EntityReq();
        entityReq.setStatus(from);
        PageableReq pageableReq = new PageableReq();
        pageableReq.setSize(10);
        // Sends whatever page is current, so callers set page before calling: 1 for a reload, one
        // higher for load-more.
        pageableReq.setCurrent(page);
        req.setEntity(entityReq);
        req.setPageable(pageableReq);
        mDisposableContainer.add(NetworkManager.getRequest().myActive(req)
                .compose(t())
                .subscribe(MyActivityListFragment.this::onData, throwable -> {
                    // Rolls back a failed load-more, so the next load-more asks for the same page
                    // again. For example, when a request for page 3 fails, page goes back to 2 and
                    // the next load-more retries page 3.
                    if (page > 1) {
                        page--;
                    }
                    onError(throwable);
                }, this::onCompleteCustom));
    }

    /**
     * Runs with the page number that the request was sent with, because page changes only before a
     * request or on failure.
     */
    private void onData(BaseListResponse<ActivityListVO> result) {
        items = result.getItems();
        if (page == 1) {
            listDatas.clear();
        }
        listDatas.addAll(items);
        mAdapter.notifyDataSetChanged();
        // The no-data view shows only when the list is still empty after adding the results, which
        // can happen only on page 1.
        if (listDatas.size() == 0) {
            showError(new NoDataThrowable());
        }
    }


    @Override
    public View buildView(int position) {
        // Returns a fresh cell each time it is called; bindViewData then fills it.
        return new ActivityItemCell(getActivity());
    }

    @Override
    public void bindViewData(int position, ActivityListVO d, View view) {
        ActivityItemCell activityItemCell = (ActivityItemCell) view;
        // Every cell gets the same status filter that was used for the request.
        activityItemCell.setData(d,from);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // The list is emptied and redrawn before the request, so old rows disappear while the
        // refresh runs.
        listDatas.clear();
        mAdapter.notifyDataSetChanged();
        page = 1;
        setData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // Unlike the other lists here, there is no last-page check: every load-more sends a
        // request for the next page.
        page++;
        setData();
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ActivityListVO activityListVO = listDatas.get(position);
        // Opens the detail page with the row's id as a string and 2 as the third argument; the
        // scan path in MsgMainFragment passes 1 there.
        ActivityInfoActivity.start(getContext(),String.valueOf(activityListVO.getId()),2);
    }
}
