/*
 * Shows a paged, pull-to-refresh list of documents for one column. initData reads the column id,
 * stores it in a CommonPageableReq and calls loadData, and onResult receives each page. onRefresh
 * resets the request to page 1, and onLoadMore advances req.current before calling loadData.
 * req.current, req.isLastPage and mData are shared by these steps: page 1 replaces the rows and
 * later pages append to them. A row click fetches the full document before opening it, and
 * DocUpdateEvent messages patch matching rows in place.
 */
package com.rennedex.vellenia.widget.commonlist2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseAdapter;
import com.rennedex.vellenia.base.BaseFragment;
import com.rennedex.vellenia.base.network.CommonPageableReq;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.entities.DocListVO;
import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.events.DocUpdateEvent;
import com.rennedex.vellenia.home.entities.resp.BannerVO;
import com.rennedex.vellenia.main.NoDataThrowable;
import com.rennedex.vellenia.utils.BannerLoader;
import com.rennedex.vellenia.utils.DataUtils;
import com.rennedex.vellenia.utils.ToastUtil;
import com.rennedex.vellenia.widget.CommonCell;
import com.rennedex.vellenia.widget.H5Activity;
import com.rennedex.vellenia.widget.imageutils.Utils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 支持banner
 */
public class CommonListBannerFragment2 extends BaseFragment implements
        BaseAdapter.Delegate<DocVO> {

    /**
     * Arguments carry only columnId, so initData reads isShowPowerColumn as false (the Bundle
     * default), not true.
     */
    public static CommonListBannerFragment2 newInstance(long columnId) {
        CommonListBannerFragment2 fragment = new CommonListBannerFragment2();
        Bundle data = new Bundle();
        data.putLong("columnId", columnId);
        fragment.setArguments(data);
        return fragment;
    }

    public static CommonListBannerFragment2 newInstance(long columnId,boolean isShowPowerColumn) {
        CommonListBannerFragment2 fragment = new CommonListBannerFragment2();
        Bundle data = new Bundle();
        data.putLong("columnId", columnId);
        data.putBoolean("isShowPowerColumn", isShowPowerColumn);
        fragment.setArguments(data);
        return fragment;
    }

    ListView mListView;
    Banner mBanner;
    LinearLayout mLlBanner;

    private List<DocVO> mData;
    private BaseAdapter<DocVO> mAdapter;
    private long columnId;
    private CommonPageableReq req;

    private boolean isShowPowerColumn = true;

    @Override
    protected void initData() {
        super.initData();
        mData = new ArrayList<>();
        mAdapter = new BaseAdapter<>(mData,this);

        // With no arguments at all, columnId becomes -1.
        columnId = getArguments() == null? -1 : getArguments().getLong("columnId");

        isShowPowerColumn = getArguments() == null? true : getArguments().getBoolean("isShowPowerColumn");

        req = new CommonPageableReq();
        // The id goes through its decimal string into an int, e.g. 42 becomes "42" and then 42; an
        // id beyond int range makes Integer.valueOf throw.
        req.setColumnType(Integer.valueOf(columnId+""));
        loadData();
    }

    /**
     * Sends req as it currently stands, so callers set req.current before calling.
     */
    private void loadData() {
        Map<String,Object> params = new HashMap<>();
        params.put("idCmsColumn",columnId);
        params.put("size",100);
        //请求栏目内容数据
        Disposable d1 = NetworkManager.getRequest().getDocListByColumn(req)
                .compose(t())
                .subscribe(vo -> onResult(vo), e -> onError(e), () -> onComplete());
        mDisposableContainer.add(d1);
    }

    @Override
    protected void onError(Throwable e) {
        // An error on an empty list goes to the base class's error handling; otherwise the rows
        // already shown stay usable.
        if(null==mData||mData.size()==0){
            super.onError(e);
        }else{
            //界面还能用
            hideError();
            // 加载更多失败时回退页码，下次重新请求该页
            if(req.current>1) req.current--;
            // mData is non-empty on this branch, so onComplete does not call back into onError
            // here.
            onComplete();
        }
        // The message is shown as a toast on both branches.
        ToastUtil.toastLongCenter(getActivity(),e.getMessage());
    }

    private void onBanner(final List<BannerVO> banners) {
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
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                String docUrl = banners.get(position).getDocUrl();
                H5Activity.start(getActivity(), "详情", docUrl);
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Resetting to page 1 makes onResult clear the old rows before adding the new ones.
        req.isLastPage = false;// 重新初始化
        req.current = 1;// 重新开始
        loadData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // 此方法调用说明不下拉刷新，而上拉加载更多
        if(req.isLastPage){
            ToastUtil.toastLongCenter(getActivity(),"已经是最后一页");
            onComplete();
        }else{
            // 还可以继续加载
            req.current++;
            loadData();
        }
    }

    /**
     * Page 1 replaces mData and later pages append. A short page marks the end: with req.size 10
     * and 7 items, isLastPage turns true; a full page of 10 leaves it false, so the next load-more
     * still sends a request.
     */
    private void onResult(DocListVO vo) {
        if(req.current==1){
            // 清空
            mData.clear();
        }

        mData.addAll(vo.getItems());
        mAdapter.notifyDataSetChanged();
        // Both finish calls run, so whichever gesture, refresh or load-more, started this request
        // has its indicator stopped.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        if(vo.getItems().size()<req.size){
            // 不足一页，说明是最后一页
            req.isLastPage = true;
        }
    }

    @Override
    protected void initView() {
        super.initView();
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_banner_list;
    }

    @Override
    public View buildView(int position) {
        // Each call creates a new CommonCell, which bindViewData casts back and fills with the
        // row's DocVO.
        return new CommonCell(getActivity());
    }

    @Override
    public void bindViewData(int position, DocVO data, View v) {
        CommonCell cell = (CommonCell) v;
        cell.setData(data);
    }

    /**
     * pos indexes mData directly. Rows with a null entry or an empty id are ignored; otherwise the
     * detail request runs and onDetail opens the result, while failures go only to onError1.
     */
    public void onItemClick(int pos) {
        //跳转详情页面
        DocVO n = mData.get(pos);
        if(null==n)return;
        if(TextUtils.isEmpty(n.getId()))return;
        // 走查看详情流程
        mDisposableContainer.add(NetworkManager.getRequest().getDocDetail(Utils.p("docId", String.valueOf(n.getId())))
                .compose(t())
                .subscribe(vo -> onDetail(vo), e -> onError1(e), () -> onComplete2()));
    }

    private void onDetail(DocVO vo) {
        Utils.startDetail(getActivity(),vo);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration in onCreate and removal in onDestroy keep the event subscription tied to
        // the fragment's lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDocUpdateEvent(DocUpdateEvent event) {
        DataUtils.updateDocList(mData, event.docVO);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onComplete() {
        super.onComplete();
        // A finished request that leaves no rows is reported as NoDataThrowable; onError then
        // takes its empty-list branch.
        if(mData.size()==0)
            onError(new NoDataThrowable());
    }

    @Override
    public void onStart() {
        super.onStart();
        // mBanner is null until the views are bound, hence the check; auto-play runs only while
        // the fragment is started.
        if(null!=mBanner)
            mBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        if(null!=mBanner)
            mBanner.stopAutoPlay();
    }

    private void onComplete1() {

    }

    /**
     * Detail failures only show a toast, leaving the list and its error state untouched.
     */
    private void onError1(Throwable e) {
        ToastUtil.toastLongCenter(getActivity(),e.getMessage());
    }

    private void onComplete2() {
    }

    private void onError2(Throwable e) {
    }
}
