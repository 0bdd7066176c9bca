/*
 * Shows a row of column tags split across two flex rows, plus two short document lists, all filled
 * by three separate network requests started in loadData. initData creates the lists and adapters
 * before loading, so every response handler has a list to write into, and initView attaches those
 * adapters to the bound list views. Each response handler clears and refills only its own data.
 * Tapping a document fetches its detail before opening it. Doc update events from EventBus patch
 * both lists while the activity is registered, from onCreate to onDestroy.
 */
package com.rennedex.vellenia.group.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.flexbox.FlexboxLayout;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.BaseAdapter;
import com.rennedex.vellenia.base.network.CommonPageableReq;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.entities.ColumnVO;
import com.rennedex.vellenia.entities.CommonReq;
import com.rennedex.vellenia.entities.DocListVO;
import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.entities.RightDataVO;
import com.rennedex.vellenia.events.DocUpdateEvent;
import com.rennedex.vellenia.home.activities.PartyCalendarActivity;
import com.rennedex.vellenia.home.wighets.DangJianTagView;
import com.rennedex.vellenia.utils.DataUtils;
import com.rennedex.vellenia.utils.PhoneHelper;
import com.rennedex.vellenia.utils.ToastUtil;
import com.rennedex.vellenia.widget.CommonCell;
import com.rennedex.vellenia.widget.CustomListView;
import com.rennedex.vellenia.widget.commonlist.Common123LevelListActivity;
import com.rennedex.vellenia.widget.imageutils.Utils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DangJianPinPaiActivity extends BaseActivity implements BaseAdapter.Delegate<DocVO> {


    private BaseAdapter<DocVO> mAdapter1;

    CustomListView mClv1;
    private BaseAdapter<DocVO> mAdapter2;
    CustomListView mClv2;
    /**
     * Backing lists for mAdapter1 and mAdapter2. The handlers change them in place, so each stays
     * the same object that was given to its adapter in initData.
     */
    private List<DocVO> mDatas1;
    private List<DocVO> mDatas2;
    /**
     * Columns from the latest column response; setupBrands rebuilds both tag rows from this list.
     */
    private ArrayList<ColumnVO> mBrands;
    FlexboxLayout mFlexTop;
    FlexboxLayout mFlexBottom;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_dang_jian_pin_pai;
    }

    public static void startVC(Context context) {
        Intent intent = new Intent(context, DangJianPinPaiActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();
        mBrands = new ArrayList<>();

        mDatas1 = new ArrayList<>();
        mDatas2 = new ArrayList<>();
        // Both adapters use this activity as their delegate, so buildView and bindViewData serve
        // both lists.
        mAdapter1 = new BaseAdapter<>(mDatas1, this);
        mAdapter2 = new BaseAdapter<>(mDatas2, this);
        loadData();
    }

    /**
     * Pairs with the calendar icon set as the right icon in initView; this override opens the
     * party calendar.
     */
    @Override
    protected void onRight(View v) {
        PartyCalendarActivity.start(this);

    }

    /**
     * Fires three requests without chaining them: the child columns for code 404050, and the doc
     * lists for columns 404050 and 406000. Responses can arrive in any order, each handler touches
     * only its own list or views, and errors from all three go to BaseActivity's onError.
     */
    private void loadData() {
        mDisposableContainer.add(NetworkManager
                .getRequest()
                .getChildColumnListByCode(new CommonReq("404050"))
                .compose(t())
                .subscribe(this::onColumnDatas, this::onError, this::onComplete));


        mDisposableContainer.add(NetworkManager
                .getRequest()
                .getDocList(new CommonPageableReq(404050L,3))
                .compose(t())
                .subscribe(this::onDatas1, this::onError, this::onComplete));


        mDisposableContainer.add(NetworkManager
                .getRequest()
                .getDocList(new CommonPageableReq(406000L,3))
                .compose(t())
                .subscribe(this::onDatas2, this::onError, this::onComplete));


    }

    private void onComplete1() {

    }

    /**
     * Replaces the stored columns, then redraws both tag rows. mBrands is never null here because
     * initData creates it before loadData runs.
     */
    private void onColumnDatas(List<ColumnVO> columnVOS) {
        mBrands.clear();
        mBrands.addAll(columnVOS);
        setupBrands();
    }

    /**
     * vo.getItems() must not be null, because ArrayList.addAll throws on null. An empty item list
     * simply empties the first list.
     */
    private void onDatas1(DocListVO vo) {
        mDatas1.clear();
        mDatas1.addAll(vo.getItems());
        mAdapter1.notifyDataSetChanged();
    }


    private void onComplete2() {

    }

    private void onDatas2(DocListVO vo) {
        mDatas2.clear();
        mDatas2.addAll(vo.getItems());
        mAdapter2.notifyDataSetChanged();
    }

    /**
     * Spreads the tags across two rows. measure(0, 0) passes an unspecified size spec, so each row
     * reports the width its children need with no parent limit. Example: if top and bottom both
     * measure 300px, the tie sends the next tag to the top row. Top then measures about 380px, so
     * the following tag goes to the bottom row.
     */
    private void setupBrands() {
        mFlexTop.removeAllViews();
        mFlexBottom.removeAllViews();
        mFlexTop.measure(0, 0);
        mFlexBottom.measure(0, 0);

        for (ColumnVO brandVO : mBrands) {
            DangJianTagView view = new DangJianTagView(this);
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // 4dp on each side leaves 8dp between neighbouring tags; PhoneHelper.dip2px converts
            // this to pixels for the screen.
            params.leftMargin = PhoneHelper.dip2px(this, 4);
            params.rightMargin = PhoneHelper.dip2px(this, 4);
            view.setLayoutParams(params);
            view.setText(brandVO.getColumnName());

            // put the tag into whichever row is currently narrower
            if (mFlexTop.getMeasuredWidth() > mFlexBottom.getMeasuredWidth()) {
                mFlexBottom.addView(view);
            } else {
                mFlexTop.addView(view);
            }

            // Each tag gets its own RightDataVO holding the column's doc URL, which is passed to
            // the list screen opened on tap.
            RightDataVO vo = new RightDataVO();
            vo.setHtmlurl(brandVO.getDocUrl());
            vo.setRightIconType("1");
            // The lambda captures this iteration's brandVO, so each tag opens its own column by id
            // and name.
            view.setOnClickListener(v -> Common123LevelListActivity.start(getActivity(), Long.valueOf(brandVO.getIdCmsColumn()), brandVO.getColumnName(),false,vo));

            // Re-measuring after each add lets the next pass compare the current widths. Without
            // it, the comparison would never see the added tags and every tag would land in the
            // same row.
            mFlexTop.measure(0, 0);
            mFlexBottom.measure(0, 0);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Relies on initData having built the adapters already; if this ran first, the lists would
        // receive null adapters.
        mClv1.setAdapter(mAdapter1);
        mClv2.setAdapter(mAdapter2);
        setRightIcon(R.mipmap.icon_party_construct_calendar);
    }


    /**
     * position indexes mDatas1 directly. The detail is fetched by doc id before the detail screen
     * opens, and a failure shows its message in a long toast rather than going through
     * BaseActivity's onError.
     */
    public void onItemClick1(View view, int position) {
        DocVO item = mDatas1.get(position);
        mDisposableContainer.add(NetworkManager.getRequest()
                .getDocDetail(Utils.p("docId", String.valueOf(item.getId())))
                .compose(t())
                .subscribe(this::onDetail1, this::onError1, this::onComplete1)
        );
    }

    private void onDetail1(DocVO docVO) {
        Utils.startDetail(getActivity(), docVO);
    }


    private void onError1(Throwable e) {
        ToastUtil.toastLongCenter(getActivity(), e.getMessage());
    }

    /**
     * Works like onItemClick1, but reads from mDatas2 and routes the result through the second set
     * of callbacks.
     */
    public void onItemClick2(View view, int position) {
        DocVO item = mDatas2.get(position);
        mDisposableContainer.add(NetworkManager.getRequest()
                .getDocDetail(Utils.p("docId", String.valueOf(item.getId())))
                .compose(t())
                .subscribe(this::onDetail2, this::onError2, this::onComplete2)
        );
    }

    private void onDetail2(DocVO docVO) {
        Utils.startDetail(getActivity(), docVO);
    }


    private void onError2(Throwable e) {
        ToastUtil.toastLongCenter(getActivity(), e.getMessage());
    }


    /**
     * lv_head_1 and lv_head_2 each open their column list; any other id passed in does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lv_head_1:
                // Uses the same column id as the first doc-list request in loadData, so this
                // header opens the full list behind that preview.
                Common123LevelListActivity.start(getActivity(), 404050l, "党建品牌");
                break;
            case R.id.lv_head_2:
                Common123LevelListActivity.start(getActivity(), 406000l, "他山之石");
                break;
        }
    }


    @Override
    public View buildView(int position) {
        return new CommonCell(this);
    }

    @Override
    public void bindViewData(int position, DocVO data, View target) {
        ((CommonCell) target).setData(data);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Reloads all three sources; the response handlers replace the current contents.
        super.onRefresh(refreshlayout);
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Does the same as refresh. Because the handlers clear before adding, the lists are
        // fetched again and replaced, not extended.
        super.onLoadMore(refreshlayout);
        loadData();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy sets the window in which
        // onDocUpdateEvent can be called.
        EventBus.getDefault().register(this);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDocUpdateEvent(DocUpdateEvent updateEvent) {
        // The update is applied to both lists and then both adapters redraw. MAIN delivery keeps
        // these list changes on the UI thread.
        DataUtils.updateDocList(mDatas1, updateEvent.docVO);
        DataUtils.updateDocList(mDatas2, updateEvent.docVO);
        mAdapter1.notifyDataSetChanged();
        mAdapter2.notifyDataSetChanged();
    }


}
