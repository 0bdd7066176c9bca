/*
 * Shows a paged list of notices with unread state, plus three shortcut tiles with badges for
 * tasks, fees and point exchange. initData creates the adapter over mData and loads the first page
 * using req. Pull-to-refresh resets to page 1 and clears mData, load-more advances the page, and
 * each response is appended. onResume fetches the task and fee badge counts again. Tapping a
 * notice marks it read, then routes it by title type to the fee page, a fixed screen, or a screen
 * parsed from its address URL. Every subscription is added to mDisposableContainer.
 */
package com.rennedex.vellenia.activities;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.BaseAdapter;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.cell.HelperNoticeCell;
import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.entities.PocketHelperVO;
import com.rennedex.vellenia.group.activities.MyTaskActivity;
import com.rennedex.vellenia.home.activities.NoticeDetailActivity;
import com.rennedex.vellenia.home.entities.req.NotificationListReq;
import com.rennedex.vellenia.home.entities.resp.NotificationVO;
import com.rennedex.vellenia.main.NoDataThrowable;
import com.rennedex.vellenia.mine.activities.QuestionnaireSurveyActivity;
import com.rennedex.vellenia.partyschool.activities.CourseDetailActivity;
import com.rennedex.vellenia.widget.H5PayActivity;
import com.rennedex.vellenia.widget.PocketHelpView;
import com.rennedex.vellenia.widget.imageutils.Utils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class PocketHelpActivity extends BaseActivity {
    private static final String TAG = "PocketHelpActivity";
    /**
     * These view fields are written by PocketHelpActivity$$ViewBinder, so mListView must already
     * be bound when initData sets the adapter.
     */
    ListView mListView;
    PocketHelpView mPhvTask;
    PocketHelpView mPhvFee;
    PocketHelpView mPhvExchange;

    private BaseAdapter<NotificationVO> mAdapter;
    /**
     * Backing list handed to the adapter; it is changed in place and followed by
     * notifyDataSetChanged, so list positions in onItemClick index straight into it.
     */
    private List<NotificationVO> mData;
    /**
     * Holds the page counter that loadData, onRefresh and onLoadMore share.
     */
    private NotificationListReq req;

    public static void start(Context activity) {
        Intent intent = new Intent(activity, PocketHelpActivity.class);
        activity.startActivity(intent);
    }


    @Override
    protected void initView() {
        super.initView();
        setTitle("党小友");
        // The reply is only logged.
        mDisposableContainer.add(NetworkManager.getRequest().bubbleRead().compose(t())
                .subscribe(s -> {
                    onBubbleRead(s);
                }, this::onErrorCustom, this::onCompleteCustom));
    }

    private void onBubbleRead(String s) {
        Log.e(TAG, "onBubbleRead: 党小友消息已读");
    }

    @Override
    protected void initData() {
        super.initData();
        mData = new ArrayList<>();
        mAdapter = new BaseAdapter<NotificationVO>(mData, new BaseAdapter.Delegate<NotificationVO>() {
            @Override
            public View buildView(int i) {
                return new HelperNoticeCell(getActivity());
            }

            @Override
            public void bindViewData(int i, NotificationVO vo, View view) {
                // The label is recomputed on every bind, so it always follows the notice's current
                // title type.
                vo.setClickText(getClickText(vo));
                HelperNoticeCell cell = ((HelperNoticeCell) view);
                cell.setData(vo);
            }
        });
        mListView.setAdapter(mAdapter);
        req = new NotificationListReq(2);
        loadData();
    }

    // Label shown on a notice cell, chosen by the notice's title type
    private String getClickText(NotificationVO vo) {
        // For example, title type "4" gets the same label as "2", while "5" or any unlisted type
        // falls to the default.
        switch (vo.getTitleType()) {
            case "1":
                return "去缴纳>>";
            case "3":
                return "点击学习>>";
            case "2":
            case "4":
            case "8":
            case "9":
                return "点击查看>>";
            default:
                return "更多详情请戳>>";
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called on every resume, so both badge counts are fetched again each time the activity
        // comes back to the foreground.
        mDisposableContainer.add(NetworkManager.getRequest().learnTaskNum()
                .compose(t())
                .subscribe(vo -> onLearnTask(vo), this::onErrorCustom, this::onCompleteCustom));
        mDisposableContainer.add(NetworkManager.getRequest().memberClubRedNum()
                .compose(t())
                .subscribe(vo -> onFeeRedDot(vo), this::onErrorCustom, this::onCompleteCustom));
    }

    private void onFeeRedDot(PocketHelperVO vo) {
        int needReadNum = vo.getMembershipNeedReadNum();
        // Any nonzero count shows the dot; a positive count sets blank text, so the badge appears
        // without a number.
        mPhvFee.showMsg(needReadNum != 0);
        if (needReadNum > 0) {
            mPhvFee.setmsgCount("  ");
        }
    }

    private void onLearnTask(PocketHelperVO vo) {
        if (vo == null) {
            mPhvTask.showMsg(false);
            return;
        }
        int needReadNum = vo.getLearnNeedReadNum();
        mPhvTask.showMsg(needReadNum != 0);
        // For example, 120 shows "99+" and 5 shows "5"; 0 hides the badge but still sets the text
        // "0".
        mPhvTask.setmsgCount(String.valueOf(needReadNum > 99 ? "99+" : needReadNum));
    }

    public void loadData() {
        Disposable disposable = NetworkManager.getRequest()
                .getNotifications(req)
                .compose(this.t())
                .subscribe(this::onResult, throwable -> {
                    // A failed load rolls the counter back, so the next load-more asks for the
                    // same page again; page 1 is never decremented.
                    if (req.page > 1) {
                        req.page--;
                    }
                    onError(throwable);
                }, this::onComplete);
        mDisposableContainer.add(disposable);
    }

    public void onResult(List<NotificationVO> list) {
        // Pages are appended, which relies on onRefresh clearing mData before it requests page 1.
        mData.addAll(list);
        mAdapter.notifyDataSetChanged();
        // Both finish calls run, so whichever of the two gestures started the load is stopped.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onComplete() {
        super.onComplete();
        // A completed load that leaves no rows is reported as NoDataThrowable, which onError sends
        // to the base error display because mData is empty.
        if (mData.size() == 0) {
            onError(new NoDataThrowable());
        }
    }

    @Override
    public void onError(Throwable t) {
        // Once rows are shown, a failure hides the error view and completes instead of replacing
        // the list; onComplete does not call back here because mData is not empty.
        if (mData == null || mData.size() == 0) {
            super.onError(t);
        } else {
            hideError();
            onComplete();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        req.page = 1;
        mData.clear();
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // If this page fails, the error handler in loadData decrements the counter again.
        req.page++;
        loadData();
    }

    public void onItemClick(int position) {
        NotificationVO vo = mData.get(position);


        // Every notice is marked read on the server and locally before it is routed, whatever its
        // type.
        markAsRead(vo.getId() + "");
        vo.setIsRead(1);
        switch (vo.getTitleType()) {
            case "1":
                payFee();
                break;

            case "5":
                NoticeDetailActivity.start(getActivity(), vo);
                break;

            case "8":
                HuoLiZhiBillActivity.start(getActivity());
                break;
            case "9":
                MyPocketListActivity.start(getActivity());
                break;
            default:
                if (vo.getStatusUrl() == 1) {
                    jumpUrl(vo);
                } else {
                    NoticeDetailActivity.start(getActivity(), vo);
                }
                // Only this branch refreshes the adapter; in the other branches the new read state
                // appears when the rows are next bound.
                mAdapter.notifyDataSetChanged();
        }
    }

    public void markAsRead(String id) {
        Disposable disposable = NetworkManager.getRequest().markAsRead(Utils.p("id", id))
                .compose(this.t())
                .subscribe(this::onMarkAsRead, this::onErrorCustom);
        mDisposableContainer.add(disposable);
    }

    private void onMarkAsRead(String result) {
    }

    private void jumpUrl(NotificationVO vo) {
        String url = vo.getAddressUrl();
        // The last three path segments are read as module type, type and id; for example,
        // "a/b/20/x/57" gives module "20" and id "57", which opens course 57. A module not listed
        // below does nothing.
        String[] split = url.split("/");
        String id = split[split.length - 1];
        String type = split[split.length - 2];
        String moduleType = split[split.length - 3];
        switch (moduleType) {
            //模块：文稿
            case "10":
                // The document is fetched first, and onDetail opens it once it arrives.
                mDisposableContainer.add(NetworkManager.getRequest()
                        .getDocDetail(Utils.p("idCmsDoc", id))
                        .compose(t())
                        .subscribe(this::onDetail, this::onErrorCustom, this::onCompleteCustom));
                break;
            //模块：课程
            case "20":
                DocVO docVO = new DocVO();
                docVO.setId(id);
                // The id must be numeric here, or Integer.parseInt throws NumberFormatException.
                docVO.setDocId(Integer.parseInt(id));
                CourseDetailActivity.start(getActivity(), docVO);
                break;
            //活动
            case "30":
                DocVO docVO1 = new DocVO();
                docVO1.setIdActivityInfo(id);
                docVO1.setDocType(60);
                Utils.startDetail(getActivity(), docVO1);
                break;
            //调查问卷
            case "40":
                QuestionnaireSurveyActivity.start(getActivity(), id, "40");
                break;
        }

    }

    private void onDetail(DocVO detail) {
        Utils.startDetail(getActivity(), detail);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pocket_help;
    }

    public void onViewClicked(View v) {
        // All three tiles arrive through this one handler from the binder, so the view id decides
        // the action.
        switch (v.getId()) {
            //积分兑换
            case R.id.phv_exchange:
                AwardListActivity.startVC(this, 1);
                break;
            //缴纳会费
            case R.id.phv_fee:
                payFee();
                break;
            //待完成的任务
            case R.id.phv_task:
                MyTaskActivity.start(getActivity());
                break;
            default:
                break;
        }
    }

    /**
     * Used by both the fee tile and title type "1": it opens the fee page and asks the server to
     * reset the fee badge, which onResetFee hides only after that call succeeds.
     */
    private void payFee() {
        // 去缴纳会费
        H5PayActivity.start(getActivity(), "缴党费", this.getResources().getString(R.string.fee));
        // 取消红点
        mDisposableContainer.add(NetworkManager.getRequest().resetMemberClubMessageToast()
                .compose(t())
                .subscribe(this::onResetFee, this::onErrorCustom, this::onCompleteCustom));
    }

    private void onResetFee(String s) {
        mPhvFee.showMsg(false);
    }
}
