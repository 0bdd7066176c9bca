/*
 * Shows two short document lists fetched from the network, each under a clickable head, and opens
 * a document's detail when one of its rows is tapped. initData builds the two lists and their
 * adapters and starts loadData, whose two requests fill mDatas1 and mDatas2 through onDatas1 and
 * onDatas2. initView hands the adapters to the bound list views, and this fragment builds and
 * fills the rows of both. A DocUpdateEvent patches both lists for as long as the fragment exists.
 * Refresh reloads both lists, while load more fetches nothing.
 */
package com.rennedex.vellenia.home.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseAdapter;
import com.rennedex.vellenia.base.BaseFragment;
import com.rennedex.vellenia.base.network.CommonPageableReq;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.entities.DocListVO;
import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.events.DocUpdateEvent;
import com.rennedex.vellenia.home.entities.resp.BannerVO;
import com.rennedex.vellenia.utils.BannerLoader;
import com.rennedex.vellenia.utils.DataUtils;
import com.rennedex.vellenia.utils.ToastUtil;
import com.rennedex.vellenia.widget.CommonCell;
import com.rennedex.vellenia.widget.CustomListHead;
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

/**
 * Acts as the delegate for both adapters, so rows in either list are built and filled by the same
 * two methods.
 */
public class LeagueCommitteeFragment1 extends BaseFragment implements BaseAdapter.Delegate<DocVO> {
    /**
     * These six fields are package-visible so the view binder can assign them, and they are null
     * until binding has run.
     */
    CustomListHead mLvHead1;
    CustomListHead mLvHead2;
    Banner mBanner;
    LinearLayout mLlBanner;
    CustomListView mClv1;
    CustomListView mClv2;

    /**
     * Each list is the same object its adapter reads, so it is only cleared and refilled, never
     * reassigned.
     */
    private List<DocVO> mDatas1;
    private List<DocVO> mDatas2;

    private BaseAdapter<DocVO> mAdapter1;
    private BaseAdapter<DocVO> mAdapter2;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_committee1;
    }

    @Override
    protected void initData() {
        super.initData();
        mDatas1 = new ArrayList<>();
        mDatas2 = new ArrayList<>();
        // The adapters exist before loadData starts, so onDatas1 and onDatas2 always find a list
        // and an adapter to update.
        mAdapter1 = new BaseAdapter<>(mDatas1, this);
        mAdapter2 = new BaseAdapter<>(mDatas2, this);
        loadData();
    }

    @Override
    protected void initView() {
        super.initView();
        // mClv1 and mClv2 must already be bound here, or setAdapter throws a NullPointerException.
        mClv1.setAdapter(mAdapter1);
        mClv2.setAdapter(mAdapter2);
    }

    @Override
    public View buildView(int position) {
        // Every row, at any position, is a new CommonCell, and bindViewData relies on that in its
        // cast.
        return new CommonCell(getActivity());
    }

    @Override
    public void bindViewData(int position, DocVO item, View convertView) {
        // The cast throws ClassCastException if a row view ever comes from somewhere other than
        // buildView.
        CommonCell commonCell = (CommonCell) convertView;
        commonCell.setData(item);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lv_head_1:
                // Head 1 opens the list activity with 211011L, the same id loadData uses to fill
                // mDatas1, so a head and the list beneath it share one id; head 2 pairs 211012L
                // with mDatas2 in the same way.
                Common123LevelListActivity.start(getActivity(), 211011L, "团委TIME");
                break;
            case R.id.lv_head_2:
                Common123LevelListActivity.start(getActivity(), 211012L, "支部VIEW");
                break;
        }
    }

    private void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("idCmsColumn", 211010L);
        map.put("size", 100);

        // The two requests are independent, since each response writes only its own list and
        // adapter, so they may complete in either order. Each subscription is kept in
        // mDisposableContainer, and failures go to the base class's onError.
        mDisposableContainer.add(
                NetworkManager.getRequest()
                        .getDocList(new CommonPageableReq(211011L, 3))
                        .compose(t())
                        .subscribe(vo -> onDatas1(vo),
                                e -> onError(e),
                                this::onComplete)
        );

        mDisposableContainer.add(
                NetworkManager.getRequest()
                        .getDocList(new CommonPageableReq(211012L, 3))
                        .compose(t())
                        .subscribe(vo -> onDatas2(vo),
                                e -> onError(e),
                                this::onComplete)
        );
    }

    private void onBanner(final List<BannerVO> banners) {
        if (banners == null || banners.size() == 0) {
            mLlBanner.setVisibility(View.GONE);
            return;
        }

        mLlBanner.setVisibility(View.VISIBLE);
        //设置是否循环播放
        mBanner.isAutoPlay(true);
        //设置banner样式
        mBanner.setBannerStyle(2);
        //设置指示器位置（当banner模式中有指示器时）
        mBanner.setIndicatorGravity(7);
        //设置图片加载器
        mBanner.setImageLoader(new BannerLoader());
        mBanner.update(banners);
        //设置图片集合
        mBanner.setImages(banners);
        if (banners.size() == 0) {
            return;
        }
        //banner设置方法全部调用完毕时最后调用
        mBanner.start();
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                String docUrl = banners.get(position).getDocUrl();
                H5Activity.start(getActivity(), "详情", docUrl);
            }
        });
    }

    private void onDatas1(DocListVO vo) {
        // Clears and refills in place so that mAdapter1 keeps reading the list it was built with.
        // A null from getItems() would make addAll throw a NullPointerException.
        mDatas1.clear();
        mDatas1.addAll(vo.getItems());
        mAdapter1.notifyDataSetChanged();
    }

    /**
     * Does the same as onDatas1, but for the second list and adapter.
     */
    private void onDatas2(DocListVO vo) {
        mDatas2.clear();
        mDatas2.addAll(vo.getItems());
        mAdapter2.notifyDataSetChanged();
    }

    @Override
    public void onStart() {
        super.onStart();
        // mBanner is set only by binding, so the check skips the banner when the fragment starts
        // without a bound view.
        if (mBanner != null) {
            mBanner.startAutoPlay();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the rotation while the fragment is stopped, and is paired with startAutoPlay in
        // onStart.
        if (mBanner != null) {
            mBanner.stopAutoPlay();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // A pull to refresh replaces both lists with fresh responses; nothing is appended.
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // Nothing is paged here, so load more just ends the loading indicator after a 500 ms
        // delay.
        refreshLayout.finishLoadMore(500);
    }

    public void onItemClick(AdapterView<?> parent, View view, int position) {
        // The parent's id picks which list position indexes; for example, a tap at position 2 in
        // clv_2 reads mDatas2.get(2). position must lie inside that list, or get throws
        // IndexOutOfBoundsException.
        switch (parent.getId()) {
            case R.id.clv_1: {
                DocVO vo = mDatas1.get(position);
                // The tapped row supplies only its id, and onDetail opens the screen from the
                // freshly fetched DocVO. Failures here show a toast through onError1 instead of
                // going to the base onError.
                mDisposableContainer.add(
                        NetworkManager.getRequest()
                                .getDocDetail(Utils.p("docId", String.valueOf(vo.getId())))
                                .compose(t())
                                .subscribe(vo2 -> onDetail(vo2),
                                        e -> onError1(e),
                                        this::onComplete1)
                );
            }
            break;
            case R.id.clv_2: {
                DocVO vo = mDatas2.get(position);
                mDisposableContainer.add(
                        NetworkManager.getRequest()
                                .getDocDetail(Utils.p("docId", String.valueOf(vo.getId())))
                                .compose(t())
                                .subscribe(vo2 -> onDetail(vo2),
                                        e -> onError1(e),
                                        this::onComplete1)
                );
            }
            break;
        }
    }

    private void onDetail(DocVO vo) {
        Utils.startDetail(getActivity(), vo);
    }

    private void onError1(Throwable e) {
        // Shows the failure's message as a long, centred toast, and no detail screen opens.
        ToastUtil.toastLongCenter(getActivity(), e.getMessage());
    }

    private void onComplete1() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so events keep arriving across
        // view recreation for as long as the fragment exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, where the adapter notifications below
     * must run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDocUpdateEvent(DocUpdateEvent event) {
        // The same document is passed to both lists because either may hold it, and both adapters
        // are then redrawn.
        DataUtils.updateDocList(mDatas1, event.docVO);
        DataUtils.updateDocList(mDatas2, event.docVO);
        mAdapter1.notifyDataSetChanged();
        mAdapter2.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs right after the base class creates the view, so the six view fields are
        // filled before the view is returned.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
