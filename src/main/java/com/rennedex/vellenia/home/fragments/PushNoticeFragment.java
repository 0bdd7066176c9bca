/*
 * Shows a paged list of notifications requested with NotificationListReq(1), appending each page
 * to mData. One request object tracks the page: refresh sets it to 1 and clears the list, and
 * load-more increments it. A failure steps the page back so the same page is asked for again. When
 * a load completes with no rows at all, the empty result is passed to onError as a
 * NoDataThrowable. Tapping a row sends markAsRead, flags it as read locally and opens the detail
 * screen.
 */
package com.rennedex.vellenia.home.fragments;

import android.view.View;
import android.widget.ListView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseAdapter;
import com.rennedex.vellenia.base.BaseFragment;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.home.activities.NoticeDetailActivity;
import com.rennedex.vellenia.home.entities.req.NotificationListReq;
import com.rennedex.vellenia.home.entities.resp.NotificationVO;
import com.rennedex.vellenia.home.wighets.NoticeCell;
import com.rennedex.vellenia.main.NoDataThrowable;
import com.rennedex.vellenia.widget.imageutils.Utils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class PushNoticeFragment extends BaseFragment implements BaseAdapter.Delegate<NotificationVO> {

    ListView mListView;

    private List<NotificationVO> mData;
    private BaseAdapter<NotificationVO> mAdapter;
    private NotificationListReq req;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_list;
    }

    @Override
    protected void initData() {
        super.initData();
        mData = new ArrayList<>();
        mAdapter = new BaseAdapter<>(mData, this);
        loadData();
    }

    @Override
    protected void initView() {
        super.initView();
        mListView.setAdapter(mAdapter);
    }

    @Override
    public View buildView(int position) {
        return new NoticeCell(getActivity());
    }

    @Override
    public void bindViewData(int position, NotificationVO data, View view) {
        ((NoticeCell) view).setData(data);
    }

    /**
     * 加载数据
     */
    private void loadData() {
        if (req == null) {
            // Built once and reused, so the page number persists across calls; onRefresh and
            // onLoadMore rely on this first call having created it.
            req = new NotificationListReq(1);
        }
        Disposable disposable = NetworkManager.getRequest()
                .getNotifications(req)
                .compose(t())
                .subscribe(this::onResult, throwable -> {
                    // Rolls back the load-more increment. For example, if page 4 fails the page
                    // goes back to 3, and the next load-more requests 4 again.
                    if (req.page > 1) {
                        req.page--;
                    }
                    onError(throwable);
                }, this::onComplete);
        mDisposableContainer.add(disposable);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // The adapter is not notified after clearing, so the old rows stay on screen until
        // onResult appends the new data and notifies.
        req.page = 1;
        mData.clear();
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // The page is incremented before the request; a failure decrements it again in loadData's
        // error handler.
        req.page++;
        loadData();
    }

    /**
     * 设置数据
     *
     * @param notificationVOS
     */
    public void onResult(List<NotificationVO> notificationVOS) {
        // Appends the page to mData and closes both the refresh and load-more indicators,
        // whichever one is active.
        mData.addAll(notificationVOS);
        mAdapter.notifyDataSetChanged();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onComplete() {
        super.onComplete();
        if (mData.size() == 0) onError(new NoDataThrowable());
    }

    /**
     * 标记为已读
     *
     * @param id
     */
    public void markAsRead(String id) {
        // The server's reply is not used: onMarkAsRead does nothing, and the read flag is set
        // locally in onItemClick.
        Disposable disposable = NetworkManager.getRequest()
                .markAsRead(Utils.p("id", id))
                .compose(t())
                .subscribe(this::onMarkAsRead, this::onError);
        mDisposableContainer.add(disposable);
    }


    /**
     * 获取标记为已读后的数据
     *
     * @param result http请求返回值
     */
    private void onMarkAsRead(String result) {
    }

    public void onItemClick(int position) {
        // The request is sent and the local flag set before the detail screen opens;
        // notifyDataSetChanged runs last and redraws the tapped row as read.
        NotificationVO notificationVO = mData.get(position);
        markAsRead(notificationVO.getId() + "");
        notificationVO.setIsRead(1);
        NoticeDetailActivity.start(getActivity(), notificationVO);
        mAdapter.notifyDataSetChanged();
    }
}
