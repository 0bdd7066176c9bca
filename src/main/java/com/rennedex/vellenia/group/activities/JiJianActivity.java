/*
 * Shows two document lists, each filled by its own request in loadData. initData creates the lists
 * and adapters and starts loading; initView attaches the adapters, and the activity builds and
 * fills every row as the adapters' delegate. A row tap fetches that document's details and opens
 * them, and a header tap opens a list screen for the id its list was loaded with. Refresh, load
 * more and document-update events reload or patch both lists in place.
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

public class JiJianActivity extends BaseActivity implements BaseAdapter.Delegate<DocVO> {

  CustomListView mClv1;
  CustomListView mClv2;
  Banner mBanner;
  LinearLayout mLlBanner;

  /**
   * Backing rows for the two lists; a tapped row's position is used directly as an index into
   * them.
   */
  private List<DocVO> mDatas1;
  private List<DocVO> mDatas2;
  private BaseAdapter<DocVO> mAdapter1;
  private BaseAdapter<DocVO> mAdapter2;

  public static void startVC(Context c) {
    Intent intent = new Intent(c, JiJianActivity.class);
    c.startActivity(intent);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_jijian_list;
  }

  @Override
  protected void initData() {
    super.initData();

    mDatas1 = new ArrayList<>();
    mDatas2 = new ArrayList<>();
    // Both adapters use this activity as delegate, so buildView and bindViewData serve both lists.
    mAdapter1 = new BaseAdapter<>(mDatas1, this);
    mAdapter2 = new BaseAdapter<>(mDatas2, this);

    loadData();
  }

  private void loadData() {
    Map<String, Object> map = new HashMap<>();
    map.put("idCmsColumn", 208000L);
    map.put("size", 100);

    // Both requests share onError and onComplete, and each subscription is kept in
    // mDisposableContainer.
    mDisposableContainer.add(
        NetworkManager.getRequest()
            .getDocList(new CommonPageableReq(208010L, 3))
            .compose(t())
            .subscribe(
                this::onDatas1, this::onError, this::onComplete));

    mDisposableContainer.add(
        NetworkManager.getRequest()
            .getDocList(new CommonPageableReq(208020L, 3))
            .compose(t())
            .subscribe(
                this::onDatas2, this::onError, this::onComplete));

  }

  private void onDatas1(DocListVO vo) {
    // The list is refilled rather than replaced because it is the object given to mAdapter1 in
    // initData; a reply with two items after three earlier ones leaves two rows.
    mDatas1.clear();
    mDatas1.addAll(vo.getItems());
    mAdapter1.notifyDataSetChanged();
  }

  private void onDatas2(DocListVO vo) {
    mDatas2.clear();
    mDatas2.addAll(vo.getItems());
    mAdapter2.notifyDataSetChanged();
  }

  private void onBanner(final List<BannerVO> banners) {
    // Null or empty input hides the banner container and leaves the banner unconfigured.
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
    if (banners.size() == 0) {
      return;
    }
    mBanner.start();
    // The listener captures banners, so position indexes that list, and the chosen banner's
    // document URL opens in an H5 page.
    mBanner.setOnBannerListener(new OnBannerListener() {
      @Override
      public void OnBannerClick(int position) {
        String h5Url = banners.get(position).getDocUrl();
        H5Activity.start(JiJianActivity.this.getActivity(), "详情", h5Url);
      }
    });

  }

  @Override
  protected void initView() {
    super.initView();
    // The adapters are created only in initData, which must therefore have run before this.
    mClv1.setAdapter(mAdapter1);
    mClv2.setAdapter(mAdapter2);
  }


  public void onItemClick1(View view, int position) {
    DocVO docVO = mDatas1.get(position);
    // The id is sent as a string under docId; success opens the detail screen through onDetail,
    // and failure shows the error message in a long toast.
    mDisposableContainer.add(
        NetworkManager.getRequest()
            .getDocDetail(Utils.p("docId", String.valueOf(docVO.getId())))
            .compose(t())
            .subscribe(this::onDetail,
                this::onError1,
                this::onComplete1));
  }

  public void onItemClick2(View view, int position) {
    DocVO docVO = mDatas2.get(position);
    mDisposableContainer.add(
        NetworkManager.getRequest()
            .getDocDetail(Utils.p("docId", String.valueOf(docVO.getId())))
            .compose(t())
            .subscribe(this::onDetail,
                this::onError1,
                this::onComplete1));
  }

  private void onComplete1() {


  }

  private void onDetail(DocVO detail) {
    Utils.startDetail(getActivity(), detail);


  }

  private void onError1(Throwable e) {
    ToastUtil.toastLongCenter(getActivity(), e.getMessage());
  }

  public void onViewClicked(View view) {
    // Only the two header ids are handled, each opening with the same id its list is requested
    // with in loadData; any other id does nothing.
    switch (view.getId()) {
      case R.id.lv_head_1:
        Common123LevelListActivity.start(getActivity(), 208010L, "纪律教育", false);
        break;
      case R.id.lv_head_2:
        Common123LevelListActivity.start(getActivity(), 208020L, "警示教育", false);
        break;
    }

  }

  @Override
  public View buildView(int pos) {
    return new CommonCell(this);
  }

  @Override
  public void bindViewData(int pos, DocVO item, View view) {
    // The cast holds because buildView returns a CommonCell for every position.
    CommonCell cell = (CommonCell) view;
    cell.setData(item);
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
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registration lets onDocUpdateEvent receive events; it is undone in onDestroy so the bus
    // stops referencing this activity.
    EventBus.getDefault().register(this);

  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onDocUpdateEvent(DocUpdateEvent ev) {

    // Each list is passed with the updated document to DataUtils.updateDocList, then both adapters
    // are notified; the MAIN thread mode keeps this on the UI thread.
    DataUtils.updateDocList(mDatas1, ev.docVO);
    DataUtils.updateDocList(mDatas2, ev.docVO);

    mAdapter1.notifyDataSetChanged();
    mAdapter2.notifyDataSetChanged();
  }

}
