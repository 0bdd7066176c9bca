/*
 * Shows a paged message list, ten MsgVO items per request, filtered by the recommend and content
 * arguments. Each row can open details, share, or toggle a like. initData builds the adapter and
 * loads page 1; onRefresh and onLoadMore move page and call loadData. onResult, onError and
 * onComplete share mData and req to decide between appending, replacing or showing an error. An
 * EventBus subscription, alive from onCreate to onDestroy, either reloads the list or patches one
 * item when a MsgUpdateEvent arrives.
 */
package com.rennedex.vellenia.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.activities.MsgDetailActivity;
import com.rennedex.vellenia.base.BaseAdapter;
import com.rennedex.vellenia.base.BaseFragment;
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

/**
 * 消息列表
 */

public class MsgFragment extends BaseFragment implements MsgCell.OnMsgClickListener, UMShareListener {
    private static final String TAG = "MsgFragment";
    ListView mListView;
    private BaseAdapter<MsgVO> mAdapter;
    private List<MsgVO> mData;
    /**
     * 1-based page that loadData sends. onRefresh, onLoadMore and onError adjust it.
     */
    private int page = 1;
    private CommonPageableReq req;
    /**
     * recommend and content are sent with every list request. setContent changes content only for
     * requests made after it.
     */
    private String recommend;
    private String content;
    private int index = 0;
    private SharePop mSharePop;

    public static MsgFragment newInstance(String recommend, String tag) {
        MsgFragment fragment = new MsgFragment();
        Bundle bundle = new Bundle();
        bundle.putString("recommend", recommend);
        bundle.putString("content", tag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_msg_list;
    }

    @Override
    protected void initView() {
        super.initView();
        mListView.setAdapter(mAdapter);
        // The share popup is built once and reused for every row, with this fragment passed in as
        // its UMShareListener.
        mSharePop = new SharePop(getActivity(), this);
        mSharePop.setActivity(getActivity());

    }

    @Override
    protected void initData() {
        super.initData();
        mData = new ArrayList<>();
        mAdapter = new BaseAdapter<>(mData, new BaseAdapter.Delegate<MsgVO>() {
            @Override
            public View buildView(int position) {
                MsgCell cell = new MsgCell(getActivity());
                return cell;
            }
            @Override
            public void bindViewData(int position, MsgVO vo, View view) {
                MsgCell cell = (MsgCell) view;
                // Set on each bind, so the cell reports to this fragment whichever row it
                // currently shows.
                cell.setOnMsgClickListener(MsgFragment.this);
                // 点击进入详情
                cell.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Looks up the item in mData at click time, using the position captured at
                        // bind.
                        MsgVO vo = mData.get(position);
                        MsgDetailActivity.start(getActivity(), vo);
                    }
                });
                cell.setData(position, vo, false);
            }
        });
        // Without arguments, recommend falls back to "1" and content to an empty string.
        recommend = getArguments() != null ? getArguments().getString("recommend") : "1";
        content = getArguments() != null ? getArguments().getString("content") : "";
        index = (getArguments() != null ? getArguments().getInt("index") : 0);
        req = new CommonPageableReq();
        loadData();
    }
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public void refresh() {
        super.refresh();
    }

    /**
     * Entity and pageable are rebuilt from recommend, content and page on each call. Any earlier
     * req.pageable values, including current, are replaced.
     */
    public void loadData() {
        EntityReq req1 = new EntityReq();
        req1.setRecommend(recommend);
        req1.setContent(content);
        req.setEntity(req1);

        PageableReq req2 = new PageableReq();
        req2.setCurrent(page);
        req2.setSize(10);
        req.setPageable(req2);

        Disposable disposable = NetworkManager.getRequest().getMsgList(
                req )
                .compose(t())
                .subscribe(this::onResult, this::onError, this::onComplete);
        mDisposableContainer.add(disposable);
    }
    private void onResult(BaseListResponse<MsgVO> response){
        // Page 1 replaces the list; later pages append to it.
        if( req.pageable.current == 1 ){
            mData.clear();
        }
        mData.addAll(response.getItems());
        mAdapter.notifyDataSetChanged();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        // A page shorter than 10 items sets isLastPage. For example, 4 items ends load-more until
        // the next refresh clears the flag.
        if( response.getItems().size() < req.pageable.size ){
            req.pageable.isLastPage = true;
        }
    }

    @Override
    protected void onError(Throwable e) {
        if( mData == null || mData.size() == 0 ) { // 第一页
            super.onError(e);
        }else { // 加载更多报错
            // A failed load-more steps page back by one while the list keeps its items. If page 3
            // fails, page becomes 2, and the next load-more asks for page 3 again.
            if (page > 1) {
                page--;
            }
            hideError();
            // Only reached with a non-empty list, so onComplete does not loop back into onError.
            onComplete();
        }
    }
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        req.pageable.current = 1;
        page = 1;
        req.pageable.isLastPage = false;
        loadData();
    }
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // Once the last page has been reached, no request is sent. The toast tells the user, and
        // onComplete still runs its empty-list check.
        if (req.pageable.isLastPage) {
            ToastUtil.toastLongCenter(getActivity(), "已经是最后一页");
            onComplete();
            return;
        }
        // page is the value loadData actually sends. This increment of current is overwritten when
        // loadData replaces the pageable.
        req.pageable.current++;
        page++;
        loadData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate and unregistering in onDestroy ties the event subscription to
        // the fragment's lifetime. Without the unregister, EventBus would keep holding the
        // fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    /**
     * Delivered on the main thread, so the list and adapter can be touched directly. A refresh
     * request reloads through refresh(). Otherwise DataUtils.updateMsgList merges the carried
     * MsgVO into mData and the adapter is redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDocUpdateEvent(MsgUpdateEvent event) {
        if (event != null && event.refreshList) {   // 需要刷新列表
            refresh();
        } else {
            DataUtils.updateMsgList(mData, event.docVO);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onComplete() {
        super.onComplete();
        // An empty list after any load becomes NoDataThrowable. With nothing to keep, onError
        // hands it to the base class.
        if (mData.size() == 0) {
            onError(new NoDataThrowable());
        }
    }


    @Override
    public void onMsgDelete(int position, View clickView, MsgVO vo) {
    }

    @Override
    public void onVideoClick(int position, View clickView, MsgVO vo) {
         // A video click opens the same detail screen as a row click.
         MsgDetailActivity.start(getActivity(), vo);
    }

    @Override
    public void onShareClick(int position, View clickView, MsgVO vo) {
        // 无网络时不分享
        if( NetworkConfig.networkState == 0 ){
            ToastUtil.toastLongCenter(getActivity(), "分享失败");
            return;
        }
        // The message is wrapped in a ShareVO, and the reused popup is shown anchored to the list
        // view.
        ShareVO shareVO = new ShareVO(vo);
        mSharePop.setShareVO(shareVO);
        mSharePop.show(mListView);
    }
    @Override
    public void onLikeClick(int position, View clickView, View refreshView, MsgVO data) {
        // isLike is sent as the desired new state: 1 when the item is not liked yet, 0 to unlike
        // it.
        HashMap<String, Object> map = new HashMap<>();
        map.put("itemId", data.getId());
        map.put("isLike", !data.isLike() ? 1 : 0);
        Disposable disposable = NetworkManager.getRequest().msglike(map)
                .compose(t())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String result) throws Exception {
                        // Local state flips only after the server call succeeds. Not liked with 5
                        // likes becomes liked with 6, and liked with 6 becomes not liked with 5.
                        data.setLike(!data.isLike());
                        data.setLikeCount(data.isLike() ? data.getLikeCount() + 1 : data.getLikeCount() - 1);
                        mAdapter.notifyDataSetChanged();
                    }
                }, this::onErrorLike, this::onComplete);
        mDisposableContainer.add(disposable);
    }

    /**
     * Shows the server's message when there is one, otherwise a generic failure toast. The local
     * like state stays unchanged.
     */
    private void onErrorLike(Throwable throwable) {
        if (TextUtils.isEmpty(throwable.getMessage())) {
            toast("加载失败");
        } else
            toast(throwable.getMessage());
    }

    @Override
    public void onCommentClick(int position, View clickView, View refreshView, MsgVO data) {
        // Comments are handled on the detail screen, so this opens it for the item.
        MsgDetailActivity.start(getActivity(), data);
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
    }

}
