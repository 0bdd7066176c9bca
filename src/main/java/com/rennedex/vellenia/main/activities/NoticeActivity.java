/*
 * Shows a paged list of notifications loaded over the network and opens the matching screen when a
 * row is tapped. initData builds the adapter over the shared mData list and loads the first page.
 * Refresh resets to page 1, load-more raises req.page, and onResult appends each page it receives.
 * Tapping a row marks it read on the server and locally, then opens the detail screen or routes by
 * the row's address URL in jumpUrl. Each resume also fetches unread counts and broadcasts them on
 * the EventBus.
 */
package com.rennedex.vellenia.main.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.hyphenate.chat.EMClient;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.BaseAdapter;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.events.UnreadMessageCountUpdateEvent;
import com.rennedex.vellenia.home.activities.NoticeDetailActivity;
import com.rennedex.vellenia.home.entities.req.NotificationListReq;
import com.rennedex.vellenia.home.entities.resp.NotificationCountVO;
import com.rennedex.vellenia.home.entities.resp.NotificationVO;
import com.rennedex.vellenia.home.wighets.NoticeCell;
import com.rennedex.vellenia.main.NoDataThrowable;
import com.rennedex.vellenia.mine.activities.QuestionnaireSurveyActivity;
import com.rennedex.vellenia.partyschool.activities.CourseDetailActivity;
import com.rennedex.vellenia.utils.ToastUtil;
import com.rennedex.vellenia.widget.imageutils.Utils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NoticeActivity extends BaseActivity {
    ListView mLvList;

    /**
     * Backing list owned by the activity and shared with mAdapter, so changes here only appear
     * after notifyDataSetChanged.
     */
    private List<NotificationVO> mData;
    private BaseAdapter<NotificationVO> mAdapter;
    /**
     * Paging request kept across calls; its page field is the page currently being fetched.
     */
    private NotificationListReq req;
    private String                 docType;

    public static void start(Context context) {
        context.startActivity(new Intent(context, NoticeActivity.class));
    }


    public static void start(Context context, int position) {
        Intent intent = new Intent(context, NoticeActivity.class);
        intent.putExtra("currentPage", position);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice;
    }


    @Override
    protected void initData() {
        super.initData();
        mData = new ArrayList<>();
        mAdapter = new BaseAdapter<NotificationVO>(mData, new BaseAdapter.Delegate<NotificationVO>() {
            @Override
            public View buildView(int position) {
                return new NoticeCell(getActivity());
            }


            @Override
            public void bindViewData(int position, NotificationVO data, View view) {
                NoticeCell cell = (NoticeCell) view;
                cell.setData(data);
            }
        });


        loadData();
    }


    private void loadData() {
        // Created on the first load and reused afterwards, so onRefresh and onLoadMore can adjust
        // its page.
        if (req == null) {req = new NotificationListReq(2);}
        Disposable disposable = NetworkManager
                .getRequest()
                .getNotifications(req)
                .compose(t())
                .subscribe(this::onResult, throwable -> {
                    // Undoes the increment from onLoadMore so the failed page is requested again
                    // on the next load-more; page 1 is never lowered.
                    if (req.page > 1) {
                        req.page--;
                    }
                    onError(throwable);
                }, this::onComplete);
        mDisposableContainer.add(disposable);
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets to the first page and empties the list before fetching, so the new page does not
        // append to stale rows.
        req.page = 1;
        mData.clear();
        mAdapter.notifyDataSetChanged();
        loadData();
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        req.page++;
        loadData();
    }


    public void onResult(List<NotificationVO> result) {
        mData.addAll(result);
        mAdapter.notifyDataSetChanged();
        // Both are called because this one handler serves refresh results and load-more results
        // alike.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }


    @Override
    public void onComplete() {
        super.onComplete();
        // An empty list after a completed request is reported as a NoDataThrowable;
        // loadUnreadCount also completes into this method, so it can raise the same error.
        if (mData.size() == 0) {
            onError(new NoDataThrowable());
        }
    }


    @Override
    protected void initView() {
        super.initView();
        mLvList.setAdapter(mAdapter);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including when returning from a screen opened by onItemClick.
        loadUnreadCount();
    }


    private void loadUnreadCount() {
        mDisposableContainer.add(NetworkManager
                                         .getRequest()
                                         .getUnreadMsgCount()
                                         .compose(t())
                                         .subscribe(this::onUnreadCount, this::onError, this::onComplete));
    }


    private void onUnreadCount(NotificationCountVO vo) {
        // Combines the chat SDK's locally tracked unread count with the two server counts into one
        // event for other subscribers.
        long imUnreadCount = EMClient.getInstance().chatManager().getUnreadMessageCount();
        long pushIsRead    = vo.getPushIsRead();
        long noticeIsRead  = vo.getNoticeIsRead();
        EventBus.getDefault().post(new UnreadMessageCountUpdateEvent(imUnreadCount, pushIsRead, noticeIsRead));
    }


    public void markAsRead(String id) {
        Disposable disposable = NetworkManager
                .getRequest()
                .markAsRead(Utils.p("id", id))
                .compose(t())
                .subscribe(this::onMarkAsRead, this::onError);
        mDisposableContainer.add(disposable);
    }


    private void onMarkAsRead(String result) {
    }

    public void onItemClick(int position) {
        final NotificationVO data = mData.get(position);
        // The server call is not waited on; the row is marked read locally right away, so its cell
        // redraws at the notifyDataSetChanged below.
        markAsRead(data.getId() + "");
        data.setIsRead(1);
        // With statusUrl 1 the row is routed by its address URL; any other value opens
        // NoticeDetailActivity.
        if (data.getStatusUrl()==1) {
            jumpUrl(data);
        } else {
            NoticeDetailActivity.start(getActivity(), data);
        }
        mAdapter.notifyDataSetChanged();
    }

    private void jumpUrl(NotificationVO data) {
        String   url = data.getAddressUrl();
        // Routes by the last and third-from-last path segments: for an address ending in 10/x/55,
        // id is 55 and docType is 10. An address with fewer than three segments throws
        // ArrayIndexOutOfBoundsException.
        String[] arr = url.split("/");
        String   id  = arr[arr.length - 1];
        // 类型
        //      */XXX/XXX/docType/idCmsDoc(idActivityInfo)
        String docType = arr[arr.length - 3];
        this.docType = docType;
        switch (docType) {
            case "30":
                // 活动详情
                DocVO vo = new DocVO();
                vo.setIdActivityInfo(id);
                vo.setDocType(60);
                Utils.startDetail(getActivity(), vo);
                break;

            case "40":
                // 调答题
                QuestionnaireSurveyActivity.start(getActivity(), id, "40");
                break;

            case "10":
                // 跳详情
                mDisposableContainer.add(NetworkManager
                                                 .getRequest()
                                                 .getDocDetail(Utils.p("idCmsDoc", id))
                                                 .compose(t())
                                                 .subscribe(this::onDetail, this::onError1, this::onComplete2));
                break;
            case "20":
                // 课程
                DocVO vo1 = new DocVO();
                vo1.setId(id);
                // parseInt throws NumberFormatException if the last segment is not numeric.
                vo1.setDocId(Integer.parseInt(id));
                CourseDetailActivity.start(getActivity(), vo1);
                break;

            default:
                break;
        }
    }


    private void onError1(Throwable e) {ToastUtil.toastLongCenter(getActivity(), e.getMessage());}


    private void onDetail(DocVO vo) {Utils.startDetail(getActivity(), vo);}


    private void onComplete2() {
    }
}
