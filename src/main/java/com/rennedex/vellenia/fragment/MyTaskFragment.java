/*
 * Shows a paged list of the user's tasks, filtered by a status code passed in through newInstance
 * and read back in initData. initView builds an adapter over mData that renders each task as a
 * TaskCell. onResume and onRefresh clear the list and request page 1, while onLoadMore requests
 * the next page. onLists appends each page's items to the list and shows a no-data state when it
 * stays empty. Tapping a row opens a course detail screen built from that task's id and user id.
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
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.base.network.PageableReq;
import com.rennedex.vellenia.entities.ActivityListVO;
import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.group.entities.TaskVo;
import com.rennedex.vellenia.group.widgets.TaskCell;
import com.rennedex.vellenia.main.NoDataThrowable;
import com.rennedex.vellenia.partyschool.activities.CourseDetailActivity;
import com.rennedex.vellenia.partyschool.widgets.ActivityItemCell;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;

public class MyTaskFragment extends BaseFragment implements BaseAdapter.Delegate<ActivityListVO> {

    // Bound by MyTaskFragment$$ViewBinder
    ListView mLvList;

    private BaseAdapter<TaskVo> mAdapter;

    private ArrayList<TaskVo> mData;

    /**
     * One-based page index that setData sends with each request; load-more raises it before
     * requesting, and the error handler lowers it again.
     */
    private int page = 1;

    /**
     * Status filter sent with every request; it is -1 when the fragment has no arguments.
     */
    private int from;

    public static MyTaskFragment newInstance(int from) {

        Bundle args = new Bundle();
        args.putInt("from", from);
        MyTaskFragment MyTaskFragment = new MyTaskFragment();
        MyTaskFragment.setArguments(args);
        return MyTaskFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    protected void initData() {
        super.initData();
        from = getArguments() != null ? getArguments().getInt("from") : -1;
    }

    @Override
    protected void initView() {
        super.initView();
        mData = new ArrayList<>();
        mAdapter = new BaseAdapter<TaskVo>(this.mData, new BaseAdapter.Delegate<TaskVo>() {

            @Override
            public void bindViewData(int position, TaskVo data, View view) {
                // A null item leaves the cell as it already was.
                if (data == null) {
                    return;
                }
                ((TaskCell) view).setData(data);
            }

            @Override
            public View buildView(int position) {
                return new TaskCell(getActivity());
            }
        }) {};
        mLvList.setAdapter(mAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The guard skips clearing when the list has not been created yet.
        if (mData != null) {
            mData.clear();
            mAdapter.notifyDataSetChanged();
        }
        // Resuming always restarts from page 1, so a list scrolled to page 3 comes back holding
        // only the first 10 items.
        page = 1;
        setData();
    }


    public void setData() {
        CommonPageableReq reqVO = new CommonPageableReq();
        PageableReq pageable = new PageableReq();
        // Requests 10 items per page, so page 3 asks for the third block of 10.
        pageable.setSize(10);
        pageable.setCurrent(page);
        reqVO.setPageable(pageable);
        reqVO.getEntity().setStatus(from);
        mDisposableContainer.add(NetworkManager.getRequest().getMyTaskList(reqVO)
                .compose(t())
                .subscribe(response -> MyTaskFragment.this.onLists(response),
                        throwable -> {
                            // Undoes the load-more increment: a failed page 3 sets page back to 2,
                            // so the next load-more asks for page 3 again. A failed page 1 keeps
                            // page at 1.
                            if (page > 1) {
                                page--;
                            }
                            MyTaskFragment.this.onError(throwable);
                        },
                        () -> onCompleteCustom()));

    }

    private void onLists(BaseListResponse<TaskVo> response) {
        ArrayList<TaskVo> list = response.getItems();

        // Items are appended, never replaced, which is why every caller that starts again at page
        // 1 clears mData first.
        mData.addAll(list);
        mAdapter.notifyDataSetChanged();

        // The check is on the whole list, so an empty later page that follows earlier data shows
        // no error.
        if (mData.size() == 0) {
            showError(new NoDataThrowable());
        }
    }

    @Override
    public View buildView(int position) {
        return new ActivityItemCell(getActivity());
    }

    @Override
    public void bindViewData(int position, ActivityListVO data, View view) {
        ((ActivityItemCell) view).setData(data, from);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        mData.clear();
        mAdapter.notifyDataSetChanged();
        page = 1;
        setData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);

        // The increment has to come before setData, because setData reads page when it builds the
        // request.
        page++;
        setData();

    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (mData == null)
            return;
        // The adapter draws from this same list, so the click position indexes mData directly.
        TaskVo item = mData.get(position);
        DocVO doc = new DocVO();
        // Concatenating with an empty string turns the task id into the string form that DocVO
        // takes.
        doc.setId(item.getId() + "");
        doc.setDocId(item.getUserId());
        CourseDetailActivity.start(getActivity(), doc);
    }
}
