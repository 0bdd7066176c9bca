/*
 * Shows the user's own messages as a paged list fetched from myMsgList ten at a time, with
 * pull-to-refresh, load-more and per-item like, share and delete actions. initData builds the
 * adapter over mData and the shared request, then loadData fetches the page held in the page
 * counter, and onResult merges the rows and flags the last page. onComplete and onError together
 * decide whether the empty-state error shows. While registered between onCreate and onDestroy,
 * MsgUpdateEvent posts either reload the list or patch rows in place.
 */
package com.rennedex.vellenia.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.BaseAdapter;
import com.rennedex.vellenia.base.network.BaseListResponse;
import com.rennedex.vellenia.base.network.CommonPageableReq;
import com.rennedex.vellenia.base.network.EntityReq;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.base.network.PageableReq;
import com.rennedex.vellenia.cell.MsgCell;
import com.rennedex.vellenia.config.NetworkConfig;
import com.rennedex.vellenia.entities.MsgVO;
import com.rennedex.vellenia.events.MsgUpdateEvent;
import com.rennedex.vellenia.main.NoDataThrowable;
import com.rennedex.vellenia.partyschool.entities.ShareVO;
import com.rennedex.vellenia.pop.TwoButtonNomalPop;
import com.rennedex.vellenia.utils.DataUtils;
import com.rennedex.vellenia.utils.ToastUtil;
import com.rennedex.vellenia.widget.SharePop;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyDynamicActivity extends BaseActivity implements MsgCell.OnMsgClickListener, UMShareListener {
    ListView mListView;
    private BaseAdapter<MsgVO> mAdapter;
    private List<MsgVO> mData;
    private CommonPageableReq req;
    /**
     * 1-based page number that loadData copies into every request; onRefresh, onLoadMore and the
     * load error handler keep it in step with req.pageable.current.
     */
    private int page = 1;
    private SharePop mSharePop;
    /**
     * Index of the row being deleted, -1 until a delete is confirmed; onDelete reads it because
     * the delete response carries no position.
     */
    private int currentDeletePosition = -1;

    public static void start(Context context) {
        Intent intent = new Intent(context, MyDynamicActivity.class);
        intent.putExtra("", "");
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        // setAdapter uses the adapter built in initData, so that method has to have run before
        // this one for the list to show anything.
        mListView.setAdapter(mAdapter);
        mSharePop = new SharePop(getActivity(), this);
        mSharePop.setActivity(getActivity());
        setTitle("我的动态");
    }

    @Override
    protected void initData() {
        super.initData();
        mData = new ArrayList<>();
        mAdapter = new BaseAdapter<>(mData, new BaseAdapter.Delegate<MsgVO>() {
            @Override
            public View buildView(int pos) {
                return new MsgCell(getActivity());
            }

            @Override
            public void bindViewData(int pos, MsgVO data, View convertView) {
                MsgCell cell = (MsgCell) convertView;
                cell.setOnMsgClickListener(MyDynamicActivity.this);
                // A fresh listener is set on every bind, so a recycled cell opens the detail of
                // the position it currently shows.
                cell.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MsgVO msgVO = mData.get(pos);
                        MsgDetailActivity.start(getActivity(), msgVO);
                    }
                });
                cell.setData(pos, data, true);
            }
        });
        req = new CommonPageableReq();
        loadData();
    }

    @Override
    public void refresh() {
        super.refresh();
    }

    public void loadData() {
        // A new PageableReq is built from this.page on every call, so the page counter decides
        // which page is fetched, not the previous pageable.
        EntityReq userReq = new EntityReq();
        req.setEntity(userReq);
        PageableReq page = new PageableReq();
        page.setCurrent(this.page);
        page.setSize(10);
        req.setPageable(page);
        Disposable disposable = NetworkManager.getRequest()
                .myMsgList(req)
                .compose(t())
                .subscribe(
                        response -> MyDynamicActivity.this.onResult(response),
                        throwable -> {
                            // A failed load-more steps the counter back so the next load-more asks
                            // for the same page again: if page 3 fails, page returns to 2 and the
                            // next scroll requests 3. Page 1 is never decremented.
                            if (this.page > 1) {
                                this.page--;
                                req.pageable.current = this.page;
                            }
                            onError(throwable);
                        },
                        this::onComplete);
        mDisposableContainer.add(disposable);
    }


    private void onResult(BaseListResponse<MsgVO> response) {
        // Page 1 means a first load or refresh, so the old rows are dropped before adding; later
        // pages append.
        if (req.pageable.current == 1) {
            mData.clear();
        }
        mData.addAll(response.getItems());
        mAdapter.notifyDataSetChanged();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();

        // A short page means nothing more is available: with a page size of 10, receiving 7 items
        // sets isLastPage, and onLoadMore stops sending requests.
        if (response.getItems().size() < req.pageable.size) {
            req.pageable.isLastPage = true;
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // With no rows yet, the base class handles the error; with rows already shown, the error
        // view is hidden and the load finished so the existing list stays visible.
        if (mData == null || mData.size() == 0) {
            super.onError(throwable);
        } else {
            hideError();
            onComplete();
        }
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Both counters go back to 1 and the last-page flag is cleared, so onResult clears the
        // list and load-more works again.
        req.pageable.current = 1;
        page = 1;
        req.pageable.isLastPage = false;
        loadData();
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);

        // After a short page, load-more only shows a toast and ends the loading state without
        // sending a request.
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
    protected int getLayoutId() {
        return R.layout.activity_common_list;
    }

    @Override
    public void onVideoClick(int pos, View cell, MsgVO data) {

    }

    @Override
    public void onCommentClick(int pos, View cell, View cb, MsgVO data) {

    }

    @Override
    public void onShareClick(int pos, View cell, MsgVO data) {
        // A networkState of 0 shows a failure toast and the share popup is not opened.
        if (NetworkConfig.networkState == 0) {
            ToastUtil.toastLongCenter(getActivity(), "分享失败");
            return;
        }
        mSharePop.setShareVO(new ShareVO(data));
        mSharePop.show(mListView);
    }

    @Override
    public void onLikeClick(int pos, View cell, View cb, MsgVO data) {
        HashMap map = new HashMap<>();
        map.put("itemId", data.getId());
        // Sends the opposite of the current like state: an already liked item sends 0, otherwise
        // 1.
        map.put("isLike", data.isLike() ? 0 : 1);
        Disposable disposable = NetworkManager.getRequest()
                .msglike(map)
                .compose(t())
                .subscribe(
                        new Consumer<String>() {
                            @Override
                            public void accept(String o) throws Exception {
                                // The row changes only after the request succeeds: a liked item
                                // with 5 likes becomes unliked with 4, and the list redraws.
                                data.setLike(!data.isLike());
                                data.setLikeCount(data.isLike() ? data.getLikeCount() + 1 : data.getLikeCount() - 1);
                                mAdapter.notifyDataSetChanged();
                            }
                        },
                        e -> MyDynamicActivity.this.onErrorLike(e),
                        this::onComplete);
        mDisposableContainer.add(disposable);
    }

    private void onErrorLike(Throwable e) {
        // Falls back to a fixed message when the error carries no text.
        if (TextUtils.isEmpty(e.getMessage())) {
            toast("加载失败");
        } else {
            toast(e.getMessage());
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {

    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable throwable) {

    }

    @Override
    public void onResult(SHARE_MEDIA platform) {

    }


    @Override
    public void onStart(SHARE_MEDIA platform) {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy so events only reach a live activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the handler can change mData and notify the adapter
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDocUpdateEvent(MsgUpdateEvent event) {
        // refreshList asks for a full reload; otherwise DataUtils.updateMsgList merges event.docVO
        // into the rows already loaded.
        if (event != null && event.refreshList) {
            refresh();
        } else {
            DataUtils.updateMsgList(mData, event.docVO);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onComplete() {
        super.onComplete();
        // An empty list after any request is reported as NoDataThrowable; onError passes it to the
        // base class because mData is empty, so the two methods do not keep calling each other.
        if (mData.size() == 0) {
            onError(new NoDataThrowable());
        }
    }

    @Override
    public void onMsgDelete(int pos, View cell, MsgVO msgVO) {
        TwoButtonNomalPop nomalPop = new TwoButtonNomalPop(mListView, getActivity(), R.layout.pop_msg_delete);
        nomalPop.setOutCancleable(false);
        nomalPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the popup; confirm closes it, shows loading and sends the
                // delete for this row.
                switch (v.getId()) {
                    case R.id.tv_quxiao:
                        nomalPop.dismiss();
                        break;
                    case R.id.tv_queding:
                        nomalPop.dismiss();
                        showLoading();
                        deleteMsg(pos, msgVO);
                        break;
                }
            }
        });
        nomalPop.showAtLocation();
    }

    private void deleteMsg(int contentCurrentDeletePosition, MsgVO msgVO) {
        // Kept in a field because the success callback only receives the server's string, not the
        // row.
        this.currentDeletePosition = contentCurrentDeletePosition;
        Disposable disposable = NetworkManager.getRequest()
                .msgDelete(new String[]{msgVO.getId()})
                .compose(t())
                .subscribe(
                        s -> MyDynamicActivity.this.onDelete(s),
                        e -> MyDynamicActivity.this.onErrorDelete(e),
                        this::onComplete);
        mDisposableContainer.add(disposable);
    }

    private void onErrorDelete(Throwable e) {
        toast("删除失败");
    }

    private void onDelete(String s) {
        toast("删除成功");
        // Removes by stored index rather than by id, so the row at currentDeletePosition has to
        // still be the deleted item when the response arrives.
        mData.remove(currentDeletePosition);
        mAdapter.notifyDataSetChanged();
    }


}
