/*
 * Runs a keyword search over messages and shows the matches as a paged list of message cells. A
 * search from the search view stores the keyword and calls loadData, which builds the request from
 * that keyword and the current page (ten items per page) and sends it. onResult then replaces or
 * appends rows, and pull-to-refresh and load-more change the page number before calling loadData
 * again. Rows can be opened, liked, shared or deleted through the cell callbacks. EventBus
 * message-update events, received between onCreate and onDestroy, patch or reload the list.
 */
package com.rennedex.vellenia.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import com.rennedex.vellenia.utils.KeyboardHelper;
import com.rennedex.vellenia.utils.PhoneHelper;
import com.rennedex.vellenia.utils.ToastUtil;
import com.rennedex.vellenia.widget.SearchView;
import com.rennedex.vellenia.widget.SharePop;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MsgSearchActivity extends BaseActivity implements MsgCell.OnMsgClickListener, UMShareListener {
    ListView mListView;
    View mStatusBar;
    ImageView mIvBack;
    SearchView mSearchView;

    private String content;
    private CommonPageableReq req;

    private BaseAdapter<MsgVO> mAdapter;

    private List<MsgVO> mData;
    private int page = 1;
    private SharePop mSharePop;
    /**
     * Index of the row waiting to be deleted. deleteMsg sets it because the delete response
     * carries only a string, and onDelete reads it to remove that row.
     */
    private int currentDeletePosition = -1;

    public static void start(Context context) {
        Intent intent = new Intent(context, MsgSearchActivity.class);
        intent.putExtra("", "");
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_search;
    }

    @Override
    protected void initView() {
        super.initView();
        mSharePop = new SharePop(getActivity(), this);
        mSharePop.setActivity(getActivity());
        setStatusBarHeight();
        mSearchView.setClickSearchListner(new SearchView.SearchListener() {
            @Override
            public void clickSearch(String keyWords) {
                // The keyword is kept so that refresh and load-more reuse it; a new search starts at page 1.
                content = keyWords;
                page = 1;
                loadData();
            }
        });
        mData = new ArrayList<>();
        mAdapter = new BaseAdapter<>(mData, new BaseAdapter.Delegate<MsgVO>() {

            @Override
            public View buildView(int position) {
                MsgCell view = new MsgCell(getActivity());

                return view;
            }

            @Override
            public void bindViewData(final int position, final MsgVO msgVO, View view) {
                MsgCell msgCell = (MsgCell) view;
                msgCell.setOnMsgClickListener(MsgSearchActivity.this);
                //跳转到消息详情界面
                msgCell.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The row is read from mData at click time by its bound position, not
                        // taken from the msgVO passed to bindViewData.
                        MsgVO msgVO = mData.get(position);
                        MsgDetailActivity.start(getActivity(), msgVO);
                    }
                });

                msgCell.setData(position, msgVO, false);
            }
        });

        mListView.setAdapter(mAdapter);
        req = new CommonPageableReq();
        // With no keyword yet, this first call takes the empty-content branch of loadData and
        // shows the no-data state instead of sending a request. The keyboard then opens on the
        // search field.
        loadData();
        KeyboardHelper.getInstance().openKeyBoard(mSearchView.getEditText());
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void refresh() {
        super.refresh();
    }

    public void loadData() {
        // An empty or null keyword sends nothing: onCompleteCustom runs, the list is emptied and
        // the no-data error is shown.
        if (TextUtils.isEmpty(content)) {
            onCompleteCustom();
            mData.clear();
            mAdapter.notifyDataSetChanged();
            showError(new NoDataThrowable());
            return;
        }
        EntityReq entityReq = new EntityReq();
        entityReq.setContent(content);
        req.setEntity(entityReq);
        PageableReq pageableReq = new PageableReq();
        // The page sent comes from page, because a new PageableReq replaces whatever req.pageable
        // held. Size 10 is what onResult compares against to detect the last page.
        pageableReq.setCurrent(page);
        pageableReq.setSize(10);
        req.setPageable(pageableReq);
        Disposable disposable = NetworkManager.getRequest().getMsgList(req)
                .compose(this.<BaseListResponse<MsgVO>>t())
                .subscribe(new Consumer<BaseListResponse<MsgVO>>() {
                    @Override
                    public void accept(BaseListResponse<MsgVO> response) throws Exception {
                        onResult(response);
                    }
                }, throwable -> {
                    // A failed load-more steps page back so that the next load-more asks for the
                    // same page again. For example, if page 3 fails, page returns to 2, and the
                    // next load-more raises it to 3.
                    if (page > 1) {
                        page--;
                    }
                    onError(throwable);
                }, this::onComplete);

        mDisposableContainer.add(disposable);
    }

    private void onResult(BaseListResponse<MsgVO> response) {
        // Page 1 replaces the list, and any later page appends to it.
        if (req.pageable.current == 1) {
            mData.clear();
        }
        mData.addAll(response.getItems());
        mAdapter.notifyDataSetChanged();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();

        // A short page marks the end. With size 10, a page of 7 items sets isLastPage, so the next
        // onLoadMore shows a toast instead of sending a request.
        if (response.getItems().size() < req.pageable.size) {
            req.pageable.isLastPage = true;
        }
    }

    @Override
    public void onError(Throwable e) {
        // When rows are already shown, a failure keeps them visible and just completes. Only an
        // empty list falls through to the base error display.
        if (mData != null && mData.size() != 0) {
            hideError();
            onComplete();
        } else {
            super.onError(e);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        req.pageable.current = 1;
        page = 1;
        // Clearing isLastPage lets load-more work again once a refresh starts over at page 1.
        req.pageable.isLastPage = false;
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus 订阅消息更新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDocUpdateEvent(MsgUpdateEvent event) {

        // refreshList asks for a full reload; otherwise the event's item is merged into mData and
        // the list is redrawn.
        if (event != null && event.refreshList) {
            refresh();
        } else {
            // 更新 mData 列表对应的值
            DataUtils.updateMsgList(mData, event.docVO);
            mAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onComplete() {
        super.onComplete();
        // After a completed request, an empty list is reported as no data. onError's else branch
        // passes this to the base class, so it does not call back into onComplete.
        if (mData.size() == 0) {
            onError(new NoDataThrowable());
        }
    }

    @Override
    public void onCommentClick(int position, View v, View view2, MsgVO msgVO) {

    }

    @Override
    public void onVideoClick(int position, View v, MsgVO msgVO) {

    }

    @Override
    public void onShareClick(int position, View v, MsgVO msgVO) {
        // When networkState is 0, the share popup is not opened and a failure toast is shown
        // instead.
        if (NetworkConfig.networkState == 0) {
            ToastUtil.toastLongCenter(getActivity(), "分享失败");
            return;
        }
        mSharePop.setShareVO(new ShareVO(msgVO));
        mSharePop.show(mListView);
    }

    @Override
    public void onLikeClick(int position, View v, View view2, final MsgVO msgVo) {
        // 调用点赞接口
        Map<String, Object> map = new HashMap<>();
        map.put("itemId", msgVo.getId());
        // isLike sends the opposite of the current state: 1 to like and 0 to unlike.
        map.put("isLike", msgVo.isLike() ? 0 : 1);

        Disposable disposable = NetworkManager.getRequest().msglike(map)
                .compose(this.<String>t())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // Local state changes only after the server succeeds. For example, an
                        // unliked message with 5 likes becomes liked with 6.
                        msgVo.setLike(!msgVo.isLike());
                        msgVo.setLikeCount(msgVo.isLike() ? msgVo.getLikeCount() + 1 : msgVo.getLikeCount() - 1);
                        mAdapter.notifyDataSetChanged();
                    }
                }, this::onErrorLike, this::onComplete);

        mDisposableContainer.add(disposable);
    }

    private void onErrorLike(Throwable e) {
        // Shows the error's own message when it has one, otherwise a generic load-failure text.
        if (TextUtils.isEmpty(e.getMessage())) {
            toast("加载失败");
        } else {
            toast(e.getMessage());
        }
    }


    @Override
    public void onMsgDelete(final int position, View view, MsgVO data) {
        final TwoButtonNomalPop nomalPop;
        nomalPop = new TwoButtonNomalPop(mListView, getActivity(), R.layout.pop_msg_delete);
        // The popup cannot be closed by tapping outside, so the user has to pick cancel or
        // confirm.
        nomalPop.setOutCancleable(false);
        nomalPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_quxiao:
                        nomalPop.dismiss();
                        break;
                    case R.id.tv_queding:
                        nomalPop.dismiss();
                        showLoading();
                        // Confirm closes the popup, shows loading and sends the delete; cancel
                        // only closes the popup.
                        deleteMsg(position, data);
                        break;
                }
            }
        });
        nomalPop.showAtLocation();
    }


    private void deleteMsg(int position, MsgVO data) {
        currentDeletePosition = position;
        // The request takes an array of ids, here holding only this message's id.
        Disposable disposable = NetworkManager.getRequest().msgDelete(new String[]{data.getId()}).compose(this.<String>t()).subscribe(this::onDelete, this::onErrorDelete, this::onComplete);
        mDisposableContainer.add(disposable);
    }

    private void onErrorDelete(Throwable throwable) {
        toast("删除失败");
        onComplete();
    }

    private void onDelete(String s) {
        toast("删除成功");
        // Removes by the stored index, so the row removed is whichever one sits at that position
        // when the response arrives.
        mData.remove(currentDeletePosition);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {

    }

    @Override
    public void onResult(SHARE_MEDIA platform) {

    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {

    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {

    }


    public void onViewClicked() {
        finish();
    }

    public void setStatusBarHeight() {
        //获取状态栏高度
        int statusBarHeight = PhoneHelper.getStatusHeight(this);
        int statusBarHeightDip = PhoneHelper.px2dip(this, statusBarHeight);
        if (mStatusBar != null) {
            // The status-bar height is converted to dip and back to pixels, with 26 dip used when
            // the measured value is 0 or less, and the placeholder view's height is set to the
            // result.
            mStatusBar.getLayoutParams().height = PhoneHelper.dip2px(getActivity(), statusBarHeightDip <= 0 ? 26 : statusBarHeightDip);
        }
    }
}
