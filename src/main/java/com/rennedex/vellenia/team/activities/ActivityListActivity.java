/*
 * Shows a paged, refreshable list of activities for the id passed in the launching intent.
 * initData builds the request, the backing list and the adapter, then fetches the first page.
 * initView uses the adapter that initData creates. Refresh and load-more move the shared page
 * counter in mReq before calling loadData. A failed load-more steps the counter back, and
 * onActivities clears the list only for page 1. An event bus subscription keeps each row's sign-up
 * count current while the screen is alive.
 */
package com.rennedex.vellenia.team.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnItemClick;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.BaseAdapter;
import com.rennedex.vellenia.base.network.CommonPageableReq;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.events.ActivityJoinedEvent;
import com.rennedex.vellenia.main.NoDataThrowable;
import com.rennedex.vellenia.mine.activities.ActivityDetailActivity;
import com.rennedex.vellenia.team.entity.ActivityListVO;
import com.rennedex.vellenia.team.entity.ActivityVO;
import com.rennedex.vellenia.team.widgets.ActivityCell;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActivityListActivity extends BaseActivity implements BaseAdapter.Delegate<ActivityVO> {
    private CommonPageableReq mReq;
    private long mId;
    private List<ActivityVO> mData;
    private BaseAdapter mAdapter;
    @Bind(R.id.lv_list)
    ListView mListView;

    public static void start(Context context, long id) {
        Intent intent = new Intent(context, ActivityListActivity.class);
        // The "data" key must match the one read in initData.
        intent.putExtra("data", id);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();
        // Falls back to -1 when the extra is missing, and that value is still sent in the request.
        mId = getIntent().getLongExtra("data", -1);
        mReq = new CommonPageableReq(mId, 10);
        mData = new ArrayList<>();
        // mData is the list given to the adapter; later code changes mData and then calls
        // notifyDataSetChanged to redraw.
        mAdapter = new BaseAdapter<>(mData, this);
        loadData();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("活动");
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_list;
    }

    @Override
    public View buildView(int position) {
        return new ActivityCell(this);
    }

    @Override
    public void bindViewData(int position, ActivityVO vo, View view) {
        ((ActivityCell) view).setData(vo);
    }

    /**
     * Fetches the page in mReq.pageable.current and passes the result to onActivities. On failure,
     * a counter above 1 is stepped back, so a failed load-more is retried on the same page: a
     * failed load of page 3 leaves the counter at 2, and the next load-more asks for 3 again. The
     * counter never drops below 1.
     */
    private void loadData() {
        mDisposableContainer.add(
                NetworkManager.getRequest().getActivities(mReq)
                        .compose(t())
                        .subscribe(this::onActivities, throwable -> {
                            if (mReq.pageable.current > 1) {
                                mReq.pageable.current--;
                            }
                            onError(throwable);
                        }, this::onComplete));
    }

    private void onActivities(ActivityListVO vo) {
        // Page 1 replaces the list, as on refresh. Later pages are appended.
        if (mReq.pageable.current == 1) {
            mData.clear();
        }
        mData.addAll(vo.getActivityInfo());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onComplete() {
        super.onComplete();
        // Runs only after a successful stream. An empty result is reported through onError as
        // NoDataThrowable.
        if (mData.size() == 0) {
            onError(new NoDataThrowable());
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        super.onRefresh(refreshlayout);
        // Resetting to 1 makes onActivities clear the old rows before adding the new ones.
        mReq.pageable.current = 1;
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        super.onLoadMore(refreshlayout);
        // The counter moves forward before the request, and loadData rolls it back if the request
        // fails.
        mReq.pageable.current++;
        loadData();
    }

    @SuppressWarnings("unused")
    @OnItemClick(R.id.lv_list)
    public void onItemClick(int position) {
        // The clicked position is used directly as an index into mData.
        ActivityDetailActivity.start(this, mData.get(position).getId());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This registration is paired with the unregister in onDestroy, so no events reach a
        // destroyed screen.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it changes mData and the adapter. Each loaded item whose id
     * matches gets one more sign-up, and the list is redrawn even when nothing matched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActivityJoinEvent(ActivityJoinedEvent event) {
        for (ActivityVO v : mData) {
            if (v.getId() == event.getActivityId()) {
                v.setSignPerson(v.getSignPerson() + 1);
            }
        }
        mAdapter.notifyDataSetChanged();
    }
}
