/*
 * Builds an industry page with a document list for one fixed category, a grid of company cells and
 * five category shortcuts. initData creates mData and its adapter and starts both network loads;
 * initView then attaches that adapter, so initData must come first. onRefresh repeats both loads.
 * Between onCreate and onDestroy the activity listens on EventBus for DocUpdateEvent and patches
 * the matching entry in mData. Both load subscriptions share the inherited onError and this
 * onComplete, while document-detail requests use their own handlers.
 */
package com.rennedex.vellenia.group.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.BaseAdapter;
import com.rennedex.vellenia.base.network.CommonPageableReq;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.entities.DocListVO;
import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.events.DocUpdateEvent;
import com.rennedex.vellenia.group.entities.CompanyVO;
import com.rennedex.vellenia.group.widgets.CompanyCell;
import com.rennedex.vellenia.main.NoDataThrowable;
import com.rennedex.vellenia.utils.DataUtils;
import com.rennedex.vellenia.utils.ToastUtil;
import com.rennedex.vellenia.widget.CommonCell;
import com.rennedex.vellenia.widget.CustomListHead;
import com.rennedex.vellenia.widget.CustomListView;
import com.rennedex.vellenia.widget.imageutils.Utils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IndustryActivity extends BaseActivity implements BaseAdapter.Delegate<DocVO> {
    FlexboxLayout mCompaniesView;
    CustomListView mLvList;
    CustomListHead mLhNewestDynamic;
    View view_line;

    /**
     * Category id for the embedded list; onNewstDynamic opens the full list for the same id.
     */
    private Long mDocId = 304030L;
    /**
     * Backing list shared with mAdapter. It is rewritten by onData and patched by
     * onDocUpdateEvent, and every change is followed by notifyDataSetChanged.
     */
    private List<DocVO> mData;
    private BaseAdapter<DocVO> mAdapter;

    /**
     * Built once in initData and read by onData through pageable.current. Nothing here advances
     * the page, so every loadData asks for the same page.
     */
    private CommonPageableReq pageableReq;


    public static void start(Context context) {
        Intent starter = new Intent(context, IndustryActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_industry;
    }

    @Override
    protected void initData() {
        super.initData();
        mData = new ArrayList<>();
        mAdapter = new BaseAdapter<>(mData, this);
        pageableReq = new CommonPageableReq(mDocId, 3);
        loadData();
        loadCompanies();
    }

    @Override
    protected void initView() {
        super.initView();
        mLvList.setAdapter(mAdapter);
        setStatusBarBackground(getResources().getColor(R.color.blue));
        setTitleBackground(getResources().getColor(R.color.blue));
        mLhNewestDynamic.setLeftLineBg(R.drawable.shape_blue_2);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        super.onLoadMore(refreshlayout);
        refreshlayout.finishLoadMore(500);
    }

    private void loadData() {
        mDisposableContainer.add(NetworkManager.getRequest()
                .getDocList(pageableReq)
                .compose(t())
                .subscribe(this::onData, this::onError, this::onComplete));
    }

    private void onData(DocListVO vo) {
        // On page 1 the old items are dropped first, so a refresh replaces the list instead of
        // appending duplicates.
        if (pageableReq.pageable.current == 1) {
            mData.clear();
        }
        mData.addAll(vo.getItems());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onComplete() {
        super.onComplete();
        if (mData.size() == 0) {
            onError(new NoDataThrowable());
        }
    }

    private void loadCompanies() {
        mDisposableContainer.add(NetworkManager.getRequest()
                .getGroupCompanyList()
                .compose(t())
                .subscribe(this::onCompanies, this::onError, this::onComplete));
    }

    private void onCompanies(List<CompanyVO> list) {
        setupCompany(list);
    }

    private void setupCompany(List<CompanyVO> list) {
        // A null or empty list hides the divider and returns early, leaving any cells from an
        // earlier load in place.
        if (list == null || list.size() == 0) {
            view_line.setVisibility(View.GONE);
            return;
        }
        view_line.setVisibility(View.VISIBLE);
        // Old cells are removed so that a refresh does not add a second copy of each company.
        mCompaniesView.removeAllViews();

        for (final CompanyVO vo : list) {
            CompanyCell companyCell = new CompanyCell(this);
            companyCell.setData(vo);
            // vo is captured per iteration, so each cell opens its own company.
            companyCell.setOnClickListener(view -> CompanyDetailActivity.start(this, vo));
            mCompaniesView.addView(companyCell);
        }


    }

    @Override
    public View buildView(int viewType) {
        return new CommonCell(this);
    }

    @Override
    public void bindViewData(int position, DocVO item, View convertView) {
        // The cast holds because buildView only ever returns a CommonCell.
        CommonCell commonCell = (CommonCell) convertView;
        commonCell.setData(item);
    }

    /**
     * Maps the tapped head cell to a category id; cl_head_4 maps to 304015 and cl_head_5 to
     * 304014. An id with no case keeps -1 and still opens the list.
     */
    public void onViewClicked(View view) {
        long id = -1;
        switch (view.getId()) {
            case R.id.cl_head_1:
                id = 304011L;
                break;
            case R.id.cl_head_2:
                id = 304012L;
                break;
            case R.id.cl_head_3:
                id = 304013L;
                break;
            case R.id.cl_head_5:
                id = 304014L;
                break;
            case R.id.cl_head_4:
                id = 304015L;
                break;
        }

        // Assumes each head cell is a ConstraintLayout whose first child is a LinearLayout with
        // the title TextView at index 1. Any other structure throws a ClassCastException.
        LinearLayout childAt = (LinearLayout) ((ConstraintLayout) view).getChildAt(0);
        TextView childAt1 = (TextView) childAt.getChildAt(1);
        String title =childAt1.getText().toString();
        // Line breaks in the label are removed for the list title, so "Top\nNews" becomes
        // "TopNews".
        CommonListActivity.startVC(this,title.replace("\n",""),id);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Reloads both sections; because pageableReq still points at page 1, onData clears mData
        // before refilling it.
        super.onRefresh(refreshlayout);
        loadData();
        loadCompanies();
    }

    public void onNewstDynamic() {
        CommonListActivity.startVC(this, "\u4ea7\u4e1a\u52a8\u6001", 304030L);
    }

    public void onItemClick(int position) {
        // position is the row index forwarded by the binder, so it must line up with mData as the
        // adapter last saw it.
        DocVO docVO = mData.get(position);
        mDisposableContainer.add(NetworkManager.getRequest()
        .getDocDetail(Utils.p("docId",String.valueOf(docVO.getId())))
                .compose(t())
                .subscribe(this::onDetail,this::onError1,this::onComplete1));
    }

    private void onError1(Throwable throwable) {
        // Shows the failure message in a long, centred toast.
        ToastUtil.toastLongCenter(getActivity(),throwable.getMessage());
    }

    private void onComplete1() {

    }

    private void onDetail(DocVO vo) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is paired with unregistering in onDestroy, so events stop reaching the
        // activity once it is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, where changing mData and notifying the
     * adapter is allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDocUpdateEvent(DocUpdateEvent event) {
        DataUtils.updateDocList(mData, event.docVO);
        mAdapter.notifyDataSetChanged();
    }
}
