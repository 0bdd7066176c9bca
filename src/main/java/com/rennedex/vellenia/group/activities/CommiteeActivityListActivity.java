/*
 * Lists committee activities page by page for one column id passed in the intent. initData reads
 * the title and docId, builds the adapter over mData and a CommonPageableReq with a page size of
 * 10, and fetches the first page. initView then uses the title read there. Refresh resets the page
 * cursor to 1 and load-more increments it, and both call loadData, whose result replaces the list
 * on page 1 and is appended on later pages. The activity stays registered with EventBus from
 * onCreate to onDestroy and redraws the rows when a document update event arrives.
 */
package com.rennedex.vellenia.group.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.BaseAdapter;
import com.rennedex.vellenia.base.network.BaseListResponse;
import com.rennedex.vellenia.base.network.CommonPageableReq;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.events.DocUpdateEvent;
import com.rennedex.vellenia.main.NoDataThrowable;
import com.rennedex.vellenia.mine.activities.CommitteActivityDetailActivity;
import com.rennedex.vellenia.team.entity.ActivityVO;
import com.rennedex.vellenia.widget.item.CommiteeActivityItemCell;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 委员活动列表
 */
public class CommiteeActivityListActivity extends BaseActivity implements BaseAdapter.Delegate<ActivityVO> {
    @Override
    protected void initData() {
        super.initData();
        mData = new ArrayList<>();
        mAdapter = new BaseAdapter<ActivityVO>(mData, this);

        title = getIntent().getStringExtra("title");
        // docId falls back to -1 when the extra is missing.
        docId = getIntent().getLongExtra("docId", -1);

        // Every loadData call shares this request object, and its pageable.current field is the
        // page cursor that refresh, load-more and the error handler all move.
        req = new CommonPageableReq(docId, 10);

        loadData();
    }

    /**
     * 请求数据
     */
    private void loadData() {

        Disposable disposable = NetworkManager.getRequest().findColumnActivityInfoByPage(req)
                .compose(t())
                .subscribe(this::onDatasActivity, throwable -> {
                    // A failed load rolls the cursor back so the next load-more asks for the same
                    // page. For example, load-more moves current from 2 to 3, the call fails, and
                    // current returns to 2. Page 1 is never decremented.
                    if (req.pageable.current > 1) {
                        req.pageable.current--;
                    }
                    onError(throwable);
                }, this::onComplete);
        mDisposableContainer.add(disposable);
    }

    private void onDatasActivity(BaseListResponse<ActivityVO> response) {
        // Page 1 means a first load or a refresh, so old rows are dropped before the new ones are
        // added; later pages are appended.
        if (req.pageable.current == 1) {
            mData.clear();
        }
        mData.addAll(response.getActivityInfo());
        mAdapter.notifyDataSetChanged();
        // Both finish calls run on every success, so whichever of refresh or load-more started the
        // request stops its indicator.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onComplete() {
        super.onComplete();
        // When the stream completes with no rows, a NoDataThrowable is reported through onError,
        // so the empty case takes the base error path.
        if (mData.size() == 0) {
            onError(new NoDataThrowable());
        }
    }

    ListView mLvList;
    private List<ActivityVO> mData;
    private BaseAdapter<ActivityVO> mAdapter;
    private CommonPageableReq req;
    private String title;
    private long docId;


    public static void startVC(Context activity, String title, Long docId) {
        Intent intent = new Intent(activity, CommiteeActivityListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("docId", docId);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(title);
        mLvList.setAdapter(mAdapter);
    }

    @Override
    public View buildView(int position) {
        CommiteeActivityItemCell cell = new CommiteeActivityItemCell(getActivity());
        return cell;
    }

    @Override
    public void bindViewData(int position, ActivityVO data, View view) {
        CommiteeActivityItemCell cell = (CommiteeActivityItemCell) view;
        cell.setData(data);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        req.pageable.current = 1;
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // The cursor is advanced before the request, so both onDatasActivity and the error handler
        // see the new page number.
        req.pageable.current++;
        loadData();

    }

    public void onItemClick(int position) {
        // position indexes mData directly because the adapter is built over that same list.
        CommitteActivityDetailActivity.start(getActivity(),mData.get(position).getId());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_common_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregistering in onDestroy, which limits update events
        // to the activity's lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 文档更新
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDocUpdateEvent(DocUpdateEvent event) {
        // The event's document is not read; the rows are only redrawn from the current mData.
        mAdapter.notifyDataSetChanged();
    }
}
