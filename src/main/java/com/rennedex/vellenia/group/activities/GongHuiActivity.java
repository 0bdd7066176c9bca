/*
 * Shows a horizontally scrolling strip of child columns with a progress bar that tracks how far
 * the strip is scrolled, plus a short document list, filled by two separate requests in loadData.
 * initData builds the list adapter and the recycler view before loading, so mRecyclerView must
 * already be bound when it runs. Column taps open the column's page in H5Activity, and document
 * taps fetch the detail before opening it. EventBus doc updates patch the document list while the
 * activity is registered. onBanner fills a banner section and hides its container when there are
 * no banners.
 */
package com.rennedex.vellenia.group.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.BaseAdapter;
import com.rennedex.vellenia.base.network.CommonPageableReq;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.callback.OnItemClickRecyclerListener;
import com.rennedex.vellenia.entities.ColumnVO;
import com.rennedex.vellenia.entities.CommonReq;
import com.rennedex.vellenia.entities.DocListVO;
import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.events.DocUpdateEvent;
import com.rennedex.vellenia.home.adapter.ColumnRecylerViewAdapter;
import com.rennedex.vellenia.home.entities.resp.BannerVO;
import com.rennedex.vellenia.utils.BannerLoader;
import com.rennedex.vellenia.utils.DataUtils;
import com.rennedex.vellenia.utils.ToastUtil;
import com.rennedex.vellenia.widget.CommonCell;
import com.rennedex.vellenia.widget.CustomListView;
import com.rennedex.vellenia.widget.H5Activity;
import com.rennedex.vellenia.widget.commonlist.Common123LevelListActivity;
import com.rennedex.vellenia.widget.imageutils.Utils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GongHuiActivity extends BaseActivity implements BaseAdapter.Delegate<DocVO> {

    CustomListView mClv1;
    Banner mBanner;
    LinearLayout mLlBanner;
    ProgressBar mPbProgress;
    private BaseAdapter<DocVO> mAdapter1;

    RecyclerView mRecyclerView;
    private List<DocVO> mDatas1;

    /**
     * Starts with an empty list; onColumnDatas hands it the columns.
     */
    private ColumnRecylerViewAdapter<ColumnVO> columnRecylerViewAdapter;
    /**
     * Holds the same list last given to the recycler adapter, so tapped positions and entries line
     * up.
     */
    private List<ColumnVO> columnVOS;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gonghui_list;
    }

    public static void startVC(Context context) {
        Intent intent = new Intent(context, GongHuiActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();

        mDatas1 = new ArrayList<>();
        mAdapter1 = new BaseAdapter<>(mDatas1, this);
        initRecycleView();
        loadData();
    }

    /**
     * The column request and the doc-list request are not chained, so either may arrive first.
     * Each updates only its own views, and errors go to BaseActivity's onError.
     */
    private void loadData() {
        Map<Object, Object> params = new HashMap<>();
        params.put("idCmsColumn", 210000l);
        params.put("size", 100);
        mDisposableContainer.add(NetworkManager
                .getRequest()
                .getChildColumnListByCode(new CommonReq("210020"))
                .compose(t())
                .subscribe(this::onColumnDatas, this::onError, this::onComplete));


        mDisposableContainer.add(NetworkManager
                .getRequest()
                .getDocList(new CommonPageableReq(210010L, 3))
                .compose(t())
                .subscribe(this::onDatas1, this::onError, this::onComplete));
    }

    private void initRecycleView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // The horizontal orientation matches the scroll-progress math in onColumnDatas, which
        // works from x positions and widths.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(layoutManager);
        columnRecylerViewAdapter = new ColumnRecylerViewAdapter<>(getActivity(), new ArrayList<>());
        mRecyclerView.setAdapter(columnRecylerViewAdapter);
        columnRecylerViewAdapter.setOnItemClickRecyclerListener(new OnItemClickRecyclerListener() {
            @Override
            public void onItemClick(int position, Object item, View view) {


                ColumnVO columnVO = columnVOS.get(position);
                H5Activity.start(getActivity(), columnVO.getColumnName(), columnVOS.get(position).getDocUrl());
            }
        });
    }

    /**
     * Stores and shows the columns. For a non-null list, it then adds a scroll listener that turns
     * the strip's position into a percentage on mPbProgress, with itemCount fixed at the size of
     * this response.
     */
    private void onColumnDatas(List<ColumnVO> columnVOS) {

        this.columnVOS = columnVOS;
        columnRecylerViewAdapter.setList(columnVOS);

        if (columnVOS == null) return;

        int itemCount = columnVOS.size();

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (null == layoutManager) return;
                int fip = layoutManager.findFirstVisibleItemPosition();
                View viewItemPosition = layoutManager.findViewByPosition(fip);
                if (viewItemPosition == null)
                    return;

                float x = viewItemPosition.getX();
                int width = viewItemPosition.getWidth();

                int width1 = recyclerView.getWidth();

                int measuredWidth = recyclerView.getMeasuredWidth();
                // scrolled distance plus visible width, relative to the total width of all items
                int atLeast = (int) (fip * width - x);
                // measuredWidth is preferred, and getWidth is the fallback while it is still 0.
                float selfFloat = atLeast + (measuredWidth > 0 ? measuredWidth : width1);
                float max = width * itemCount;


                // The math treats every item as having the first visible item's width. Example:
                // fip 2, width 200 and x -50 give atLeast 450. With a 1000px recycler, selfFloat
                // is 1450; with 10 items, max is 2000, so progress1 is 0.725 and the bar shows 72.
                // The bar reaches 100 when the last item's right edge meets the recycler's right
                // edge.
                float progress1 = selfFloat * 1.0f / max;
                int progress2 = (int) (progress1 * 100);
                mPbProgress.setProgress(progress2);

            }
        });
    }


    private void onComplete1() {

    }

    /**
     * Clears and refills in place, so mDatas1 stays the list given to mAdapter1. getItems() must
     * not be null, because addAll throws on null.
     */
    private void onDatas1(DocListVO vo) {
        mDatas1.clear();
        mDatas1.addAll(vo.getItems());
        mAdapter1.notifyDataSetChanged();
    }

    private void onBanner(List<BannerVO> banners) {

        // A null or empty list hides the banner container and returns before any banner setup.
        if (banners == null || banners.size() == 0) {
            mLlBanner.setVisibility(View.GONE);
            return;
        }
        mLlBanner.setVisibility(View.VISIBLE);
        mBanner.isAutoPlay(true);
        mBanner.setBannerStyle(2);
        mBanner.setIndicatorGravity(7);
        mBanner.setImageLoader(new BannerLoader());
        mBanner.update(banners);
        mBanner.setImages(banners);
        if (banners.size() == 0) return;
        mBanner.start();
        // The click handler uses position to index the banners list and opens that banner's doc
        // URL under a fixed title.
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                String docUrl = banners.get(position).getDocUrl();
                H5Activity.start(getActivity(), "详情", docUrl);
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();
        mClv1.setAdapter(mAdapter1);
    }

    /**
     * position indexes mDatas1. The detail is fetched by doc id, and a failure shows its message
     * in a long toast.
     */
    public void onItemClick2(AdapterView<?> parent, View view, int position, long id) {
        DocVO item = mDatas1.get(position);
        mDisposableContainer.add(NetworkManager.getRequest()
                .getDocDetail(Utils.p("docId", String.valueOf(item.getId())))
                .compose(t())
                .subscribe(this::onDetail, this::onError1, this::onComplete1)
        );
    }


    private void onDetail(DocVO docVO) {
        Utils.startDetail(getActivity(), docVO);
    }

    private void onError1(Throwable e) {
        ToastUtil.toastLongCenter(getActivity(), e.getMessage());
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lv_head_1:
                // Uses the same column id as the doc-list request in loadData, so this header
                // opens the full list behind that preview.
                Common123LevelListActivity.start(getActivity(), 210010l, "工会动态", false);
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
        // Reloads both sources; the response handlers replace the current contents.
        super.onRefresh(refreshlayout);
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Does the same as refresh, so the lists are replaced rather than extended.
        super.onLoadMore(refreshlayout);
        loadData();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is registered from here until onDestroy, which is the span in which
        // onDocUpdateEvent can fire.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDocUpdateEvent(DocUpdateEvent updateEvent) {
        // MAIN delivery keeps the list change and the adapter notify on the UI thread.
        DataUtils.updateDocList(mDatas1, updateEvent.docVO);
        mAdapter1.notifyDataSetChanged();
    }


}
