/*
 * Shows a paged list of test papers and sends a tapped paper to its summary if it was answered, or
 * to its intro if not. initData builds the list, the adapter and the page request, then loads the
 * first page. initView relies on mListView already being bound when it attaches the adapter.
 * Refresh sets the page counter back to 1 and load-more raises it. Both go through loadPapers,
 * whose handler replaces the rows on page 1 and appends them on any later page. An answered-paper
 * event from the event bus marks matching papers in place, so the list updates without a reload.
 */
package com.rennedex.vellenia.partyschool.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.BaseAdapter;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.base.network.PageableReq;
import com.rennedex.vellenia.events.PaperAnsweredEvent;
import com.rennedex.vellenia.main.CustomThrowable;
import com.rennedex.vellenia.partyschool.entities.SubjectPaperListVO;
import com.rennedex.vellenia.partyschool.entities.SubjectPaperVO;
import com.rennedex.vellenia.widget.item.CommonOriginCell;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TestListActivity extends BaseActivity implements BaseAdapter.Delegate<SubjectPaperVO> {

    public static void start(Context context) {
        Intent intent = new Intent(context, TestListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_list;
    }

    @Override
    protected void initData() {
        super.initData();
        // onPapers and onPaperAnswered change this list in place and then notify the adapter, so
        // no later code assigns a new list.
        mData = new ArrayList<>();
        mAdapter = new BaseAdapter<SubjectPaperVO>(mData, this);
        req = new PageableReq();
        loadPapers();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("专题测评");
        mListView.setAdapter(mAdapter);
    }

    ListView mListView;

    public void onItemClick(int position) {
        // The position indexes mData directly, so it must match the adapter's row order.
        if (mData.get(position).answered()) {
            TestSummaryActivity.start(this, mData.get(position).getId());
        } else {
            TestIntroActivity.start(this, mData.get(position));
        }
    }

    private List<SubjectPaperVO> mData;
    private BaseAdapter<SubjectPaperVO> mAdapter;
    private PageableReq req;


    @Override
    public View buildView(int position) {
        return new CommonOriginCell(this);
    }

    @Override
    public void bindViewData(int position, SubjectPaperVO item, View subView) {
        CommonOriginCell cell = (CommonOriginCell) subView;
        cell.setData(item);
    }

    private void loadPapers() {
        this.mDisposableContainer.add(NetworkManager.getRequest()
                .getSubjectPapers(req)
                .compose(this.t())
                .subscribe(this::onPapers, throwable -> {
                    // Undoes the increment made by onLoadMore, so the next load-more asks for the
                    // same page again. For example, a failure on page 3 leaves current at 2. A
                    // failed first page stays at 1.
                    if (req.current > 1) {
                        req.current--;
                    }
                    onError(throwable);
                }, this::onComplete));
    }

    @Override
    public void onComplete() {
        super.onComplete();
        // Runs after each load that succeeds. An empty list, such as a first page with no items,
        // shows the empty-state message instead of blank rows.
        if (mData.size() == 0) {
            showError(new CustomThrowable(2, "暂无数据"));
        } else {
            hideError();
        }
    }

    private void onPapers(SubjectPaperListVO subjectPaperListVO) {
        // Page 1 comes from initData or a refresh, so it replaces the old rows. Every later page
        // is appended.
        if (req.current == 1) {
            mData.clear();
        }
        mData.addAll(subjectPaperListVO.getItems());
        mAdapter.notifyDataSetChanged();
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        req.current++;
        loadPapers();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        req.current = 1;
        loadPapers();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept registered for the whole life of the activity so that answer events reach
        // onPaperAnswered. onDestroy unregisters to match.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaperAnswered(PaperAnsweredEvent event) {
        // The event can arrive before any page has loaded, and then there is nothing to mark.
        if (mData == null || mData.size() == 0) {
            return;
        }
        for (SubjectPaperVO vo : mData) {
            if (vo.getId().longValue() == event.getPapaerId()) {
                // Every paper whose id matches is flagged, and the adapter is notified once after
                // the loop.
                vo.setIsTest(1);
            }
        }
        mAdapter.notifyDataSetChanged();
    }
}
