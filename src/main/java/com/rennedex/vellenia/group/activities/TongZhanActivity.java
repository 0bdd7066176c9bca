/*
 * Shows three short document lists plus a banner, with each list filled by its own document-list
 * request. initData creates the backing lists and adapters and starts loading; initView relies on
 * those adapters already existing when it attaches them to the bound list views. Tapping a row
 * fetches that document's full detail before opening it, and tapping a header opens the complete
 * listing for that column. Between onCreate and onDestroy the activity is registered on EventBus,
 * so document updates posted elsewhere are merged into all three lists.
 */
package com.rennedex.vellenia.group.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.BaseAdapter;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the delegate for all three adapters, so every list builds and binds its rows through the
 * same two methods.
 */
public class TongZhanActivity extends BaseActivity
        implements BaseAdapter.Delegate<DocVO> {

    CustomListView mClv1;
    CustomListView mClv2;
    CustomListView mClv3;
    /**
     * Each list is handed to its adapter once and later mutated in place, never reassigned, so the
     * adapter keeps reading the same object.
     */
    private List<DocVO> mDatas1;
    private List<DocVO> mDatas2;
    private List<DocVO> mDatas3;
    private BaseAdapter<DocVO> mAdapter1;
    private BaseAdapter<DocVO> mAdapter2;
    private BaseAdapter<DocVO> mAdapter3;
    Banner mBanner;
    LinearLayout mLlBanner;

    public static void startVC(Context context) {
        context.startActivity(new Intent(context, TongZhanActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tongzhan_list;
    }

    @Override
    protected void initData() {
        super.initData();
        mDatas1 = new ArrayList<>();
        mDatas2 = new ArrayList<>();
        mDatas3 = new ArrayList<>();

        // Passing this as the delegate routes row creation and binding back to buildView and
        // bindViewData.
        mAdapter1 = new BaseAdapter<>(mDatas1, this);
        mAdapter2 = new BaseAdapter<>(mDatas2, this);
        mAdapter3 = new BaseAdapter<>(mDatas3, this);
        loadData();
    }

    private void loadData() {
        HashMap<String,Object> params =new HashMap<>();
        params.put("idCmsColumn", 209000L);
        params.put("size",100);
        // The three requests run independently, and their responses may arrive in any order
        // because each success handler touches only its own list. Every subscription is added to
        // mDisposableContainer, and failures and completion go to onError and onComplete, which
        // this class inherits rather than declares.
        mDisposableContainer.add(NetworkManager.getRequest().getDocList(new CommonPageableReq(209010L,3))
                .compose(t())
                .subscribe(this::onDatas1,
                        this::onError,
                        this::onComplete));
        mDisposableContainer.add(NetworkManager.getRequest().getDocList(new CommonPageableReq(209020L,3))
                .compose(t())
                .subscribe(this::onDatas2,
                        this::onError,
                        this::onComplete));

        mDisposableContainer.add(NetworkManager.getRequest().getDocList(new CommonPageableReq(209030L,3))
                .compose(t())
                .subscribe(this::onDatas3,
                        this::onError,
                        this::onComplete));
    }

    /**
     * Clearing before addAll makes a reload replace the rows rather than append to them: a second
     * response of 3 items leaves 3 rows, not 6.
     */
    private void onDatas1(DocListVO docListVO) {
        mDatas1.clear();
        mDatas1.addAll(docListVO.getItems());
        mAdapter1.notifyDataSetChanged();
    }
    private void onDatas2(DocListVO docListVO) {
        mDatas2.clear();
        mDatas2.addAll(docListVO.getItems());
        mAdapter2.notifyDataSetChanged();
    }
    private void onDatas3(DocListVO docListVO) {
        mDatas3.clear();
        mDatas3.addAll(docListVO.getItems());
        mAdapter3.notifyDataSetChanged();
    }

    /**
     * A null or empty list hides the whole banner container. Otherwise the banner is configured,
     * given the images and started. The click handler looks up the tapped position in the captured
     * banners list and opens that item's docUrl in H5Activity under a fixed title.
     */
    private void onBanner(List<BannerVO> banners){
        if(banners == null || banners.size() == 0){
            mLlBanner.setVisibility(View.GONE);
        } else {
            mLlBanner.setVisibility(View.VISIBLE);
            mBanner.isAutoPlay( true);
            mBanner.setBannerStyle( 2);
            mBanner.setIndicatorGravity( 7);
            mBanner.setImageLoader( new BannerLoader());
            mBanner.update(banners);
            mBanner.setImages(banners);
            if(banners.size() == 0){
                return;
            }
            mBanner.start();
            mBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    String docUrl = banners.get(position).getDocUrl();

                    H5Activity.start(getActivity(),"详情",docUrl);
                }
            });
        }
    }

    /**
     * Completing a detail request does nothing, because onDetail has already opened the result.
     */
    private void onComplete1() {

    }

    @Override
    protected void initView() {
        super.initView();

        mClv1.setAdapter(mAdapter1);
        mClv2.setAdapter(mAdapter2);
        mClv3.setAdapter(mAdapter3);
    }

    /**
     * The position is used directly as an index into mDatas1, the list behind mAdapter1. The
     * document id is sent as the string parameter docId; a successful result goes to onDetail, and
     * an error shows a toast.
     */
    public void onItemClick1(View view, int position) {
        DocVO data = mDatas1.get(position);
        mDisposableContainer.add(NetworkManager.getRequest().getDocDetail(Utils.p("docId", String.valueOf(data.getId())))
                .compose(t())
                .subscribe(this::onDetail,
                        e -> onError1(e),
                        () -> onComplete1()));
    }

    public void onItemClick2(View view, int position) {
        DocVO data = mDatas2.get(position);
        mDisposableContainer.add(NetworkManager.getRequest().getDocDetail(Utils.p("docId", String.valueOf(data.getId())))
                .compose(t())
                .subscribe(this::onDetail,
                        e -> onError1(e),
                        () -> onComplete1()));
    }

    public void onItemClick3(View view, int position) {
        DocVO data = mDatas3.get(position);
        mDisposableContainer.add(NetworkManager.getRequest().getDocDetail(Utils.p("docId", String.valueOf(data.getId())))
                .compose(t())
                .subscribe(this::onDetail,
                        e -> onError1(e),
                        () -> onComplete1()));
    }
    private void onDetail(DocVO docVO){
        Utils.startDetail(getActivity(),docVO);
    }

    /**
     * Shows the throwable's message as a long toast centred on screen.
     */
    private void onError1(Throwable e) {
        ToastUtil.toastLongCenter(getActivity(), e.getMessage());
    }

    /**
     * Each header opens the column whose id its list was loaded from in loadData. For example,
     * lv_head_2 opens column 209020, the source of the second list. Any other id is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lv_head_1:
                Common123LevelListActivity.start(getActivity(), 209010L, "星河集团知联会");
                break;
            case R.id.lv_head_2:
                Common123LevelListActivity.start(getActivity(), 209020L, "李华工作室");
                break;
            case R.id.lv_head_3:
                Common123LevelListActivity.start(getActivity(), 209030L, "生物医药园工作站");
                break;

        }
    }

    @Override
    public View buildView(int viewType) {
        return new CommonCell(this);
    }

    @Override
    public void bindViewData(int position, DocVO data, View view) {
        ((CommonCell) view).setData(data);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        loadData();
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registering here lets onDocUpdateEvent receive events; the unregister in onDestroy stops
        // the bus from holding on to the finished activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it changes lists that back live adapters. The updated
     * document is passed to DataUtils.updateDocList for each of the three lists, and then all
     * three adapters are told to redraw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDocUpdateEvent(DocUpdateEvent event) {
        DataUtils.updateDocList(mDatas1, event.docVO);
        DataUtils.updateDocList(mDatas2, event.docVO);
        DataUtils.updateDocList(mDatas3, event.docVO);
        mAdapter1.notifyDataSetChanged();
        mAdapter2.notifyDataSetChanged();
        mAdapter3.notifyDataSetChanged();
    }

}
