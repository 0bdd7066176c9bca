/*
 * Shows three short document lists, each filled by its own getDocList request for a fixed column
 * id with page size 3, and three header views that open the full list for the matching column.
 * initData creates each backing list and an adapter over it, then starts loading; initView
 * attaches the adapters to the bound list views. Each response replaces its list's contents in
 * place and notifies that list's adapter. Tapping a row fetches the document's detail and opens
 * it. Between onCreate and onDestroy the activity is registered on EventBus, and each
 * DocUpdateEvent is applied to all three lists.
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
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrganizationActivity extends BaseActivity implements BaseAdapter.Delegate<DocVO> {

    /**
     * These fields are set by the generated view binder, which needs them non-private.
     */
    CustomListView mClv1;
    CustomListView mClv2;
    CustomListView mClv3;
    Banner mBanner;
    LinearLayout mLlBanner;

    private BaseAdapter<DocVO> mAdapter1;
    private BaseAdapter<DocVO> mAdapter2;
    private BaseAdapter<DocVO> mAdapter3;
    /**
     * Each list is the same object its adapter was built with, so the callbacks clear and refill
     * it rather than replacing it, which would leave the adapter showing a stale list.
     */
    private List<DocVO> mDatas1;
    private List<DocVO> mDatas2;
    private List<DocVO> mDatas3;

    public static void startVC(Context context) {
        Intent intent = new Intent(context, OrganizationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();
        mDatas1 = new ArrayList<>();
        mDatas2 = new ArrayList<>();
        mDatas3 = new ArrayList<>();
        mAdapter1 = new BaseAdapter<>(mDatas1, this);
        mAdapter2 = new BaseAdapter<>(mDatas2, this);
        mAdapter3 = new BaseAdapter<>(mDatas3, this);
        loadData();
    }

    private void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("idCmsColumn", 206000l);
        params.put("size", 100);
        // The three requests run independently and may complete in any order. Each writes only its
        // own list, and all three share the base onError and onComplete.
        mDisposableContainer.add(
                NetworkManager.getRequest().getDocList(new CommonPageableReq(206010L, 3))
                        .compose(this.t())
                        .subscribe(this::onDatas1, this::onError, this::onComplete)
        );
        mDisposableContainer.add(
                NetworkManager.getRequest().getDocList(new CommonPageableReq(206020L, 3))
                        .compose(this.t())
                        .subscribe(this::onDatas2, this::onError, this::onComplete)
        );
        mDisposableContainer.add(
                NetworkManager.getRequest().getDocList(new CommonPageableReq(206030L, 3))
                        .compose(this.t())
                        .subscribe(this::onDatas3, this::onError, this::onComplete)
        );
    }

    private void onDatas1(DocListVO docListVO) {
        // Clearing first makes every reload replace the section instead of appending to it. addAll
        // throws if getItems() returns null.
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

    private void onComplete1() {
    }

    private void onBanner(List<BannerVO> list) {
        if (list != null && list.size() != 0) {
            mLlBanner.setVisibility(View.VISIBLE);
            mBanner.isAutoPlay(true);
            mBanner.setBannerStyle(2);
            mBanner.setIndicatorGravity(7);
            mBanner.setImageLoader(new BannerLoader());
            mBanner.update(list);
            mBanner.setImages(list);
            if (list.size() == 0) {
                return;
            }
            mBanner.start();
            mBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    String link = list.get(position).getDocUrl();
                    H5Activity.start(getActivity(), "详情", link);
                }
            });
        } else {
            mLlBanner.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        mClv1.setAdapter(mAdapter1);
        mClv2.setAdapter(mAdapter2);
        mClv3.setAdapter(mAdapter3);
    }

    /**
     * The position indexes mDatas1 directly, which holds because adapter 1 shows that list in
     * order. Tapping row 2 sends docId = String.valueOf(mDatas1.get(2).getId()); the returned
     * DocVO goes to onDetail, and a failure is shown as a toast by onError1 rather than the base
     * onError.
     */
    public void onItemClick1(View view, int position) {
        DocVO docVO = mDatas1.get(position);
        mDisposableContainer.add(
                NetworkManager.getRequest().getDocDetail(Utils.p("docId", String.valueOf(docVO.getId())))
                        .compose(this.t())
                        .subscribe(this::onDetail, this::onError1, this::onComplete1)
        );
    }

    public void onItemClick2(View view, int position) {
        DocVO docVO = mDatas2.get(position);
        mDisposableContainer.add(
                NetworkManager.getRequest().getDocDetail(Utils.p("docId", String.valueOf(docVO.getId())))
                        .compose(this.t())
                        .subscribe(this::onDetail, this::onError1, this::onComplete1)
        );
    }

    public void onItemClick3(View view, int position) {
        DocVO docVO = mDatas3.get(position);
        mDisposableContainer.add(
                NetworkManager.getRequest().getDocDetail(Utils.p("docId", String.valueOf(docVO.getId())))
                        .compose(this.t())
                        .subscribe(this::onDetail, this::onError1, this::onComplete1)
        );
    }

    private void onDetail(DocVO docVO) {
        Utils.startDetail(getActivity(), docVO);
    }

    /**
     * The message is shown as a long, centred toast, and getMessage() may be null for some
     * throwables.
     */
    private void onError1(Throwable t) {
        ToastUtil.toastLongCenter(getActivity(), t.getMessage());
    }

    /**
     * Each header maps to the same column id that loadData uses for the section beneath it, for
     * example lv_head_2 opens the full list for 206020. Any other id is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lv_head_1:
                Common123LevelListActivity.start(getActivity(), 206010L, "基层党建");
                break;

            case R.id.lv_head_2:
                Common123LevelListActivity.start(getActivity(), 206020L, "干部队伍");
                break;

            case R.id.lv_head_3:
                Common123LevelListActivity.start(getActivity(), 206030L, "人才建设");
                break;
        }
    }

    /**
     * Every row is a new CommonCell whatever the viewType, and bindViewData casts back to
     * CommonCell, so the two methods must keep using the same cell class.
     */
    @Override
    public View buildView(int viewType) {
        return new CommonCell(this);
    }

    @Override
    public void bindViewData(int position, DocVO data, View view) {
        CommonCell cell = (CommonCell) view;
        cell.setData(data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_organization_list;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        super.onLoadMore(refreshlayout);
        loadData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy bounds event delivery to the activity's
        // lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Events are delivered on the main thread, so the lists can be changed and the adapters
     * notified directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDocUpdateEvent(DocUpdateEvent event) {
        // The same document may appear in any section, so every list is passed to updateDocList
        // and all three adapters are notified.
        DataUtils.updateDocList(mDatas1, event.docVO);
        DataUtils.updateDocList(mDatas2, event.docVO);
        DataUtils.updateDocList(mDatas3, event.docVO);
        mAdapter1.notifyDataSetChanged();
        mAdapter2.notifyDataSetChanged();
        mAdapter3.notifyDataSetChanged();
    }
}
