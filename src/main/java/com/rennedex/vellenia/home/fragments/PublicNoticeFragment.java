/*
 * Shows a paged list of notifications and marks an entry as read when it is tapped. One
 * NotificationListReq holds the current page: refresh resets it to 1 and clears the list,
 * load-more increments it, and each response is appended to mData. A failed request steps the page
 * back by one, so the next load-more asks for the same page again. Tapping a row flags it as read
 * locally, sends markAsRead and opens the detail screen.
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
import com.rennedex.vellenia.widget.imageutils.Utils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class PublicNoticeFragment extends BaseFragment implements BaseAdapter.Delegate<NotificationVO> {

    ListView mListView;

    private List<NotificationVO> mData;
    private BaseAdapter<NotificationVO> mAdapter;
    private NotificationListReq req;
    /**
     * Index of the most recently tapped row; onMarkAsRead uses it to choose which entry to update
     * when the server replies.
     */
    private int currentPosoition = 0;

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
        // The request object is created once and then reused, so its page number carries across
        // loads. onRefresh and onLoadMore dereference req and rely on initData's first loadData
        // having created it.
        if (req == null) {
            req = new NotificationListReq(2);
        }
        Disposable disposable = NetworkManager.getRequest()
                .getNotifications(req)
                .compose(t())
                .subscribe(this::onResult, throwable -> {
                    // Undoes the increment from onLoadMore. For example, if page 3 fails the page
                    // goes back to 2, so the next load-more asks for 3 again; page 1 is never
                    // lowered.
                    if (req.page > 1) {
                        req.page--;
                    }
                    onError(throwable);
                }, this::onComplete);
        mDisposableContainer.add(disposable);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Clearing and notifying before the reload removes the old rows at once, and the new
        // results are then appended to an empty list.
        req.page = 1;
        mData.clear();
        mAdapter.notifyDataSetChanged();
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // The page advances before the request is sent; the error handler moves it back if the
        // request fails.
        req.page++;
        loadData();
    }

    /**
     * 设置数据
     *
     * @param notificationVOS
     */
    public void onResult(List<NotificationVO> notificationVOS) {
        // Results are appended, not replaced. Finishing both the refresh and the load-more closes
        // whichever gesture started the request.
        mData.addAll(notificationVOS);
        mAdapter.notifyDataSetChanged();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    public void onItemClick(int position) {
        currentPosoition = position;
        // The row is flagged and redrawn before the server call, so it shows as read straight
        // away.
        NotificationVO notificationVO = mData.get(position);
        notificationVO.setIsRead(1);
        mAdapter.notifyDataSetChanged();
        // The id is turned into a string by concatenation before it goes into Utils.p.
        markAsRead(notificationVO.getId() + "");
        NoticeDetailActivity.start(getActivity(), notificationVO);
    }

    /**
     * 标记为已读
     *
     * @param id
     */
    public void markAsRead(String id) {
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
        // Sets the read flag on the row stored in currentPosoition, which onItemClick set, and
        // redraws the list.
        mData.get(currentPosoition).setIsRead(1);
        mAdapter.notifyDataSetChanged();
    }
}
