/*
 * Lists documents for an identity, with pull-to-refresh and paged load-more, plus a slide-up panel
 * for choosing another identity. updateData reads the title and param from the launching intent,
 * or from a later intent in onNewIntent. It falls back to the user's own identity, builds a new
 * request and loads page 1. onResult clears the list on page 1 and appends on later pages. mReqVO
 * holds the page number and the last-page flag, and refresh, load-more and the error handler all
 * read or change it. Tapping an identity row folds the panel and starts this activity with that
 * identity. Tapping a document fetches its detail and opens it.
 */
package com.rennedex.vellenia.partyschool.activities;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.BaseAdapter;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.data.UserData;
import com.rennedex.vellenia.entities.DocListVO;
import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.main.NoDataThrowable;
import com.rennedex.vellenia.partyschool.entities.PartyDocReqVO;
import com.rennedex.vellenia.partyschool.widgets.TabPartyCell;
import com.rennedex.vellenia.utils.PhoneHelper;
import com.rennedex.vellenia.utils.ToastUtil;
import com.rennedex.vellenia.widget.CommonCell;
import com.rennedex.vellenia.widget.imageutils.Utils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PartyActivity extends BaseActivity implements TabLayout.BaseOnTabSelectedListener, BaseAdapter.Delegate<DocVO> {

    public static final String XI_MIND = "1";
    public static final String PARTY_THOERY = "2";
    public static final String PARTY_HISTORY = "3";
    public static final String PARTY_REG = "4";
    public static final String PARTY_PROCESS = "5";
    public static final String PARTY_DISP = "6";
    public static final String SUBJECT_STUDY = "7";

    public static final String BY_IDENTITY = "1";
    public static final String BY_COLUMN = "2";

    /**
     * The generated binder assigns these fields. initData, span and fold use them directly, so
     * binding must happen before those run.
     */
    LinearLayout mPopContent;
    ConstraintLayout mPopView;
    ImageView mFoldPop;
    ListView mLvList;

    private String mParam;
    private String mTitle;
    private BaseAdapter<DocVO> mAdapter;
    private List<DocVO> mData;

    private static final String ARG_PARAM = "param";
    private static final String ARG_TITLE = "title";

    /**
     * param may be null. In that case updateData uses the current user's identity instead.
     */
    public static void start(Context context, String title, String param) {
        Intent intent = new Intent(context, PartyActivity.class);
        intent.putExtra(ARG_TITLE, title);
        intent.putExtra(ARG_PARAM, param);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();
        // onResult changes mData in place and never replaces it, so the adapter always reads the
        // same list.
        mData = new ArrayList<>();
        mAdapter = new BaseAdapter<DocVO>(mData, this);
        mLvList.setAdapter(mAdapter);
    }

    private void updateData(Intent intent) {
        mTitle = intent.getStringExtra(ARG_TITLE);
        mParam = intent.getStringExtra(ARG_PARAM);
        setTitle(mTitle);
        // This is the fallback for a missing param extra: the logged-in user's identity, turned
        // into a string.
        if (mParam == null) {
            mParam = String.valueOf(UserData.getInstance().getUser(this).getIdentity());
        }
        // A new request object replaces the old one, so paging state from a previous identity does
        // not carry over.
        mReqVO = new PartyDocReqVO();
        mReqVO.setIdentity(mParam);
        loadData();
    }

    private PartyDocReqVO mReqVO;

    private void loadData() {

        mDisposableContainer.add(NetworkManager.getRequest().getDocListByIdentity(this.mReqVO)
                .compose(t())
                .subscribe(this::onResult, throwable -> {
                    // onLoadMore raises current before it sends the request. If that page fails,
                    // current is lowered again so the next load-more asks for the same page. For
                    // example, if page 3 fails, current goes back to 2 and the next load-more
                    // requests 3 again. Page 1 is never lowered.
                    if (mReqVO.current > 1) {
                        mReqVO.current--;
                    }
                    onError(throwable);
                }, this::onComplete));
    }

    private void onResult(DocListVO vo) {

        // Page 1, whether from a first load or a refresh, replaces the list. Later pages are
        // appended.
        if (mReqVO.current == 1) {
            mData.clear();
        }
        mData.addAll(vo.getItems());
        mAdapter.notifyDataSetChanged();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        // A short page marks the end. With size 10, a reply of 7 items sets isLastPage. If the
        // last page holds exactly 10 items, the flag is only set when the next, empty page comes
        // back.
        if (vo.getItems().size() < mReqVO.size) {
            mReqVO.isLastPage = true;
        }
    }

    @Override
    public void onComplete() {
        super.onComplete();
        if (mData.size() == 0) {
            onError(new NoDataThrowable());
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // The first load happens here, using the intent that started the activity.
        updateData(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent reloads the screen with the new title and identity.
        updateData(intent);
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // The guard covers a refresh that fires before updateData has built the request. Resetting
        // the page and the flag lets paging start over.
        if (mReqVO != null) {
            mReqVO.current = 1;
            mReqVO.isLastPage = false;
            loadData();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // On the last page no request is sent. The user gets a toast, and onComplete runs in place
        // of a network completion.
        if (mReqVO.isLastPage) {
            ToastUtil.toastLongCenter(getActivity(), "已经是最后一页");
            onComplete();
            return;
        }
        // The page number is raised before the request. The error handler in loadData lowers it
        // again if the request fails.
        mReqVO.current++;
        loadData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_partys;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tab's custom view shows the checked state, which follows selection. A tab without a
        // custom view is skipped.
        TabPartyCell tabBrandCell = (TabPartyCell) tab.getCustomView();
        if (tabBrandCell != null) {
            tabBrandCell.setChecked(true);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        TabPartyCell tabBrandCell = (TabPartyCell) tab.getCustomView();
        if (tabBrandCell != null) {
            tabBrandCell.setChecked(false);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Reselecting a tab just applies the checked state again.
        onTabSelected(tab);
    }

    /**
     * Whether mPopView is visible decides the direction: visible folds the panel, hidden opens it.
     */
    public void spanOrFold() {
        if (mPopView.getVisibility() == View.VISIBLE) {
            fold();
        } else {
            span();
        }
    }

    public void itemClick(View view, int position) {
        // position indexes mData directly, so it must match the adapter's row order. The detail is
        // requested by the item's id under the key docId.
        DocVO item = mData.get(position);
        mDisposableContainer.add(NetworkManager.getRequest()
                .getDocDetail(Utils.p("docId", String.valueOf(item.getId())))
                .compose(t())
                .subscribe(this::onDetail, this::onError1, this::onComplete1));
    }

    private void onComplete1() {

    }

    /**
     * Errors from the detail request show the exception message as a toast, not the shared onError
     * handling.
     */
    private void onError1(Throwable throwable) {
        ToastUtil.toastLongCenter(getActivity(), throwable.getMessage());
    }

    private void onDetail(DocVO vo) {
        Utils.startDetail(getActivity(), vo);
    }

    /**
     * The panel is made visible first so that its slide can be seen. The content moves from 90dp
     * below up to its place, while the fold button moves up 90dp, both over 300ms. The timer waits
     * the same 300ms and then switches the icon on the main thread.
     */
    public void span() {
        mPopView.setVisibility(View.VISIBLE);
        ObjectAnimator.ofFloat(mPopContent, "translationY", PhoneHelper.dip2px(this, 90), 0).setDuration(300).start();
        ObjectAnimator.ofFloat(mFoldPop, "translationY", 0, PhoneHelper.dip2px(this, -90)).setDuration(300).start();
        Observable.timer(300, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    mFoldPop.setImageResource(R.mipmap.icon_span_pop);
                })
                .subscribe();

    }

    /**
     * This reverses span. The panel is set to GONE only after the 300ms timer, so the slide-down
     * plays out before it disappears.
     */
    public void fold() {
        ObjectAnimator.ofFloat(mPopContent, "translationY", 0, PhoneHelper.dip2px(this, 90)).setDuration(300).start();
        ObjectAnimator.ofFloat(mFoldPop, "translationY", PhoneHelper.dip2px(this, -90), 0).setDuration(300).start();
        Observable.timer(300, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    mPopView.setVisibility(View.GONE);
                    mFoldPop.setImageResource(R.mipmap.icon_fold_pop);
                })
                .subscribe();
    }

    /**
     * Each row id maps to a display title and an identity code. If an id matches no row, both stay
     * empty strings. The panel folds before the new instance starts.
     */
    public void onClick(View view) {
        String title = "";
        String param = "";
        switch (view.getId()) {
            case R.id.ll_applicant:
                title = "入党申请人";
                param = APPLICANT;
                break;
            case R.id.ll_worker:
                title = "党务工作者";
                param = WORKER;
                break;
            case R.id.ll_member:
                title = "党员";
                param = MEMBER;

                break;
            case R.id.ll_leader:
                title = "党组织负责人";
                param = LEADER;
                break;
        }
        fold();
        PartyActivity.start(getActivity(), title, param);
    }


    /**
     * These identity codes are sent as the request's identity. The values do not follow the order
     * of the rows in onClick; for example, MEMBER is 2 and WORKER is 3.
     */
    public static final String APPLICANT = "1";
    public static final String MEMBER = "2";
    public static final String WORKER = "3";
    public static final String LEADER = "4";

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter reference is dropped when the activity is destroyed.
        mAdapter = null;
    }

    @Override
    public View buildView(int position) {
        return new CommonCell(getActivity());
    }

    @Override
    public void bindViewData(int position, DocVO item, View view) {
        CommonCell commonCell = (CommonCell) view;
        commonCell.setData(item);
    }
}
