/*
 * Shows the user's own activities as a paged list with pull-to-refresh and load-more, and opens a
 * detail screen for the tapped entry. Each page comes from NetworkManager.getMyActivities with
 * mReq, whose current field is the page number. Refresh sets it to 1, load-more adds one, and a
 * failed request takes it back. onData replaces the rows on page 1 and appends them on later
 * pages. onComplete turns an empty list into an error. Subscriptions go into mDisposableContainer,
 * which is inherited from BaseActivity.
 */
package com.rennedex.vellenia.mine.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnItemClick;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.BaseAdapter;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.base.network.PageableReq;
import com.rennedex.vellenia.main.CustomThrowable;
import com.rennedex.vellenia.team.entity.ActivityVO;
import com.rennedex.vellenia.team.widgets.ActivityCell;
import com.rennedex.vellenia.utils.PermissionUtils;
import com.rennedex.vellenia.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MyActivityActivity extends BaseActivity implements BaseAdapter.Delegate<ActivityVO> {

    /**
     * Opens this screen from any Context, with no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, MyActivityActivity.class);
        context.startActivity(starter);
    }

    @Bind(R.id.lv_list)
    ListView mListView;

    /**
     * Paging state shared by loadData, onRefresh, onLoadMore and onData; its current field is the
     * page being requested.
     */
    private PageableReq mReq;

    private BaseAdapter<ActivityVO> mAdapter;
    private List<ActivityVO> mData;


    @Override
    protected void initData() {
        super.initData();
        mData = new ArrayList<>();
        mAdapter = new BaseAdapter<>(mData, this);
        mReq = new PageableReq();
        // Starts the first request as soon as the list, adapter and request object exist.
        loadData();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("我的活动");

        mData = new ArrayList<>();
        mAdapter = new BaseAdapter<>(mData, this);
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_list;
    }

    @Override
    public View buildView(int i) {
        return new ActivityCell(this);
    }

    @Override
    public void bindViewData(int i, ActivityVO data, View view) {
        ((ActivityCell)view).setData(data);
    }

    private void loadData() {
        mDisposableContainer.add(
                NetworkManager.getRequest().getMyActivities(mReq).compose(t())
                        .subscribe(this::onData, throwable -> {
                            // Takes back the load-more increment so the next attempt asks for the
                            // same page again. For example, a failed move from page 2 to 3 sets
                            // current back to 2. Page 1 is never decremented here.
                            if (mReq.current > 1) {
                                mReq.current--;
                            }
                            onError(throwable);
                        }, this::onComplete));
    }

    @Override
    public void onComplete() {
        super.onComplete();
        // A completed request that leaves the list empty is reported as code 2, "no data yet",
        // through the same onError path that network failures use.
        if(mData.size() == 0){
            onError(new CustomThrowable(2, "暂无数据"));
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Resets to page 1 so that onData clears the old rows before it adds the new ones.
        mReq.current = 1;
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // Moves to the next page; loadData undoes this if the request fails.
        mReq.current++;
        loadData();
    }

    private void onData(List<ActivityVO> dataList) {
        // Page 1 replaces the list, and any later page is appended. Page 3's items, for example,
        // follow those of pages 1 and 2.
        if (mReq.current == 1) {
            mData.clear();
        }
        mData.addAll(dataList);
        mAdapter.notifyDataSetChanged();
    }

    @OnItemClick(R.id.lv_list)
    public void itemClick(View view, int position){
        ActivityVO data = mData.get(position);
        // A null entry shows a centred "load failed" toast instead of opening a screen.
        if(data == null){
            ToastUtil.toastLongCenter(getActivity(), "加载失败");
            return;
        }
        // Activities whose department passes PermissionUtils.isTuanWeiActivity open
        // CommitteActivityDetailActivity, and all others open ActivityDetailActivity; both get the
        // activity id.
        if(PermissionUtils.isTuanWeiActivity(data.getIdRbacDepartment())){
            CommitteActivityDetailActivity.start(getActivity(), data.getId());
        }else{
            ActivityDetailActivity.start(getActivity(), data.getId());
        }
    }
}
