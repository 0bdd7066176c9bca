/*
 * Shows a committee home screen with a horizontal column strip, a short list of activities and a
 * banner area. initData builds the list adapter, sets up the recycler view and starts two
 * independent network requests. The column response replaces the strip adapter's list, and the
 * activity response refills the list's backing data in place. Refresh repeats both requests, while
 * load-more only closes the footer after a delay. A DocUpdateEvent from EventBus redraws both
 * adapters, and banner auto-play follows onStart and onStop.
 */
package com.rennedex.vellenia.home.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseAdapter;
import com.rennedex.vellenia.base.BaseFragment;
import com.rennedex.vellenia.base.network.BaseListResponse;
import com.rennedex.vellenia.base.network.CommonPageableReq;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.callback.OnItemClickRecyclerListener;
import com.rennedex.vellenia.entities.ColumnVO;
import com.rennedex.vellenia.events.DocUpdateEvent;
import com.rennedex.vellenia.group.activities.CommiteeActivityListActivity;
import com.rennedex.vellenia.home.adapter.YoungRecylerViewAdapter;
import com.rennedex.vellenia.home.entities.resp.BannerVO;
import com.rennedex.vellenia.mine.activities.CommitteActivityDetailActivity;
import com.rennedex.vellenia.team.entity.ActivityVO;
import com.rennedex.vellenia.utils.BannerLoader;
import com.rennedex.vellenia.widget.CustomListView;
import com.rennedex.vellenia.widget.H5Activity;
import com.rennedex.vellenia.widget.item.CommiteeActivityItemCell;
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

public class LeagueCommitteeFragment3 extends BaseFragment {


    /**
     * These view fields are filled by the view binder in onCreateView and set back to null by its
     * unbind.
     */
    Banner mBanner;
    LinearLayout mLlBanner;
    CustomListView mClvActivity;
    RecyclerView mRecyclerView;

    /**
     * Backing list shared with mActivityAdapter; after initData creates it, it is only cleared and
     * refilled in place, so the adapter keeps reading the same instance.
     */
    private List<ActivityVO> mDatasActivity;
    private BaseAdapter<ActivityVO> mActivityAdapter;
    private YoungRecylerViewAdapter<ColumnVO> columnRecylerViewAdapter;
    /**
     * Latest column list from the server. It stays null until the first column response arrives,
     * and the strip's click listener indexes into it.
     */
    private List<ColumnVO> columnVOS;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_committee3;
    }

    @Override
    protected void initData() {
        super.initData();
        mDatasActivity = new ArrayList<>();
        // Each row is a new CommiteeActivityItemCell, and bindViewData casts the view back to that
        // class, so both callbacks must use the same cell type.
        mActivityAdapter = new BaseAdapter<>(mDatasActivity, new BaseAdapter.Delegate<ActivityVO>() {
            @Override
            public View buildView(int position) {
                return new CommiteeActivityItemCell(getActivity());
            }

            @Override
            public void bindViewData(int position, ActivityVO data, View view) {
                ((CommiteeActivityItemCell) view).setData(data);
            }
        });

        initRecycleView();
        loadData();
    }

    @Override
    protected void initView() {
        super.initView();
        mClvActivity.setAdapter(mActivityAdapter);
    }

    /**
     * Only the header id is handled; any other id falls through with no effect. The header opens
     * the activity list screen with a title and the same column id that loadData uses for
     * activities.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lv_head_activity:
                CommiteeActivityListActivity.startVC(getActivity(), "团委活动", 211000L);
                break;
        }
    }


    /**
     * 加载数据
     */
    private void loadData() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("idCmsColumn", 211030L);
        maps.put("size", 100);
        // Both subscriptions go into mDisposableContainer and run independently. Each one calls
        // onError or onComplete, so one load can reach onComplete twice.
        mDisposableContainer.add(NetworkManager.getRequest()
                .getColumnInfoList()
                .compose(t())
                .subscribe(this::onDatasYoung, this::onError, this::onComplete));

        // Requests activities for column 211000, passing 3 as CommonPageableReq's second argument.
        mDisposableContainer.add(NetworkManager.getRequest()
                .findColumnActivityInfoByPage(new CommonPageableReq(Long.valueOf(211000L), 3))
                .compose(t())
                .subscribe(this::onDatasActivity, this::onError, this::onComplete));
    }

    /**
     * 获取团委活动
     *
     * @param datas
     */
    private void onDatasActivity(BaseListResponse<ActivityVO> datas) {
        // Clearing before addAll makes a refresh replace the rows instead of appending to them. A
        // null getActivityInfo would make addAll throw.
        mDatasActivity.clear();
        mDatasActivity.addAll(datas.getActivityInfo());
        mActivityAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化RecycleView
     */
    private void initRecycleView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // With horizontal orientation the columns scroll sideways in a single row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter starts with an empty list, and onDatasYoung later supplies the server list
        // through setList.
        columnRecylerViewAdapter = new YoungRecylerViewAdapter(getActivity(), new ArrayList<ColumnVO>());
        mRecyclerView.setAdapter(columnRecylerViewAdapter);
        columnRecylerViewAdapter.setOnItemClickRecyclerListener(new OnItemClickRecyclerListener() {
            @Override
            public void onItemClick(int position, Object object, View view) {
                ColumnVO columnVO = columnVOS.get(position);
            }
        });

    }

    /**
     * 设置轮播图
     *
     * @param banners
     */
    private void onBanner(final List<BannerVO> banners) {
        // A null or empty list hides the whole banner container instead of leaving a blank
        // carousel.
        if (banners == null || banners.size() == 0) {
            mLlBanner.setVisibility(View.GONE);
        } else {
            mLlBanner.setVisibility(View.VISIBLE);
            mBanner.isAutoPlay(true);
            mBanner.setBannerStyle(2)
                    .setIndicatorGravity(7)
                    .setImageLoader(new BannerLoader());
            // The banner receives the list through update and setImages before start. The click
            // listener reads from the same banners list, so a clicked position maps straight to
            // its BannerVO.
            mBanner.update(banners);
            mBanner.setImages(banners);
            if (banners.size() == 0) return;
            mBanner.start();

            mBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // Opens the tapped banner's document URL in H5Activity with a fixed title.
                    String url = banners.get(position).getDocUrl();
                    H5Activity.start(getActivity(), "详情", url);
                }
            });
        }
    }

    /**
     * 设置数据
     *
     * @param column
     */
    private void onDatasYoung(List<ColumnVO> column) {
        // Keeps a reference so the strip's click listener can look items up by position; the
        // adapter receives this same list object.
        columnVOS = column;
        columnRecylerViewAdapter.setList(columnVOS);
    }

    /**
     * 轮播图完成
     */
    private void onCompleteBanner() {
    }

    @Override
    public void onStart() {
        super.onStart();
        // Auto-play runs only while the fragment is started. The null check skips the call when
        // mBanner has not been bound.
        if (mBanner != null) mBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mBanner != null) mBanner.stopAutoPlay();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        super.onRefresh(refreshlayout);
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        super.onLoadMore(refreshlayout);
        refreshlayout.finishLoadMore(500);
    }

    /**
     * Uses the tapped position to find the activity in mDatasActivity, the list the adapter
     * displays, and opens that activity's detail screen by its id.
     */
    public void onItemClick(AdapterView<?> parent, View view, int position) {
        switch (parent.getId()) {
            case R.id.clv_activity:
                CommitteActivityDetailActivity.start(getActivity(), mDatasActivity.get(position).getId());
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The EventBus registration lasts from onCreate to onDestroy, which is longer than the
        // view's lifetime. The handler only touches the adapters.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDocUpdateEvent(DocUpdateEvent event) {
        // Redraws both lists with the data they already hold; no new request is made.
        columnRecylerViewAdapter.notifyDataSetChanged();
        mActivityAdapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding happens right after the base class inflates the layout, so the four view fields
        // are filled before initView or initRecycleView can use them.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }
}
