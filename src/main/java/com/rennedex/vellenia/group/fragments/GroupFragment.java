/*
 * Shows a short preview list of documents and sends header and banner taps to other screens.
 * initData creates the shared list and its adapter and starts loadData. onGroupDynamic fills the
 * list from the reply, and pull-to-refresh runs the same fetch again. Tapping a row fetches that
 * document's detail before opening it. DocUpdateEvent posts arriving through EventBus are applied
 * to the same list, so the list, adapter, click lookup and event handler all share
 * mGroupHomePages.
 */
package com.rennedex.vellenia.group.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseAdapter;
import com.rennedex.vellenia.base.BaseFragment;
import com.rennedex.vellenia.base.network.CommonPageableReq;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.entities.DocListVO;
import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.events.DocUpdateEvent;
import com.rennedex.vellenia.group.activities.CommonListActivity;
import com.rennedex.vellenia.group.activities.IndustryActivity;
import com.rennedex.vellenia.group.activities.ProgressListActivity;
import com.rennedex.vellenia.utils.DataUtils;
import com.rennedex.vellenia.utils.ToastUtil;
import com.rennedex.vellenia.widget.CommonCell;
import com.rennedex.vellenia.widget.CustomListHead;
import com.rennedex.vellenia.widget.CustomListView;
import com.rennedex.vellenia.widget.H5Activity;
import com.rennedex.vellenia.widget.imageutils.Utils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is its own adapter delegate, so buildView and bindViewData below supply the rows
 * for mGroupHomePages.
 */
public class GroupFragment extends BaseFragment implements BaseAdapter.Delegate<DocVO> {

    @Bind(R.id.lv_group_dynamics)
    CustomListView mGroupDynamics;
    @Bind(R.id.lv_head_1)
    CustomListHead mLvHead1;
    /**
     * The adapter's backing list. onItemClick reads it, onGroupDynamic fills it and
     * onDocUpdateEvent patches it.
     */
    private List<DocVO> mGroupHomePages;
    private BaseAdapter<DocVO> mHomePageAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_group;
    }

    @Override
    protected void initData() {
        super.initData();
        // The list and adapter must exist before loadData's reply arrives and before initView
        // attaches the adapter to the list view.
        mGroupHomePages = new ArrayList<>();
        mHomePageAdapter = new BaseAdapter<>(mGroupHomePages, this);
        loadData();
    }

    @Override
    protected void initView() {
        super.initView();
        mGroupDynamics.setAdapter(mHomePageAdapter);
        mLvHead1.setLeftLineBg(R.drawable.shape_blue_2);
    }

    /**
     * Fetches a URL from the server and, on success, opens it in an in-app web page through
     * onConfig. A failure goes to the base onError.
     */
    private void loadConfigUrl() {
        mDisposableContainer.add(NetworkManager.getRequest()
                .getConfigUrl()
                .compose(t())
                .subscribe(this::onConfig, this::onError, this::onComplete));
    }

    private void onConfig(String url) {
        // The title and toolbar colour are fixed, and the URL is passed on as received.
        H5Activity.start(getActivity(), "概况", url, Color.parseColor("#0281E6"));
    }

    @Override
    public View buildView(int position) {
        // A new CommonCell is built on each call, whatever the position. bindViewData depends on
        // this because it casts the view back to CommonCell.
        return new CommonCell(getActivity());
    }

    @Override
    public void bindViewData(int position, DocVO item, View view) {
        CommonCell commonCell = (CommonCell) view;
        commonCell.setData(item);
    }

    /**
     * A header tap opens the full list for the same 305000 value that loadData previews. Banner 1
     * needs a network call for its URL first, while the other banners open screens directly.
     */
    @OnClick({R.id.lv_head_1,
            R.id.ll_group_banner_1, R.id.ll_group_banner_2, R.id.ll_group_banner_3, R.id.ll_group_banner_4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lv_head_1: {
                CommonListActivity.startVC(getActivity(), "集团动态", 305000L);
                return;
            }
            case R.id.ll_group_banner_1: {
                loadConfigUrl();
                return;
            }
            case R.id.ll_group_banner_2: {
                ProgressListActivity.start(getActivity());
                return;
            }
            case R.id.ll_group_banner_3: {
                CommonListActivity.startVC(getActivity(), "成就", 303000L);
                return;
            }
            case R.id.ll_group_banner_4: {
                IndustryActivity.start(getActivity());
                return;
            }
            default: {
                return;
            }
        }
    }

    /**
     * Requests the document list with 305000 and 3. Each reply replaces the shown rows completely,
     * so refreshing more than once does not duplicate them.
     */
    private void loadData() {
        mDisposableContainer.add(NetworkManager.getRequest()
                .getDocList(new CommonPageableReq(Long.valueOf(305000L), 3))
                .compose(t())
                .subscribe(this::onGroupDynamic, this::onError, this::onComplete));
    }

    private void onGroupDynamic(DocListVO docListVO) {
        // The list object handed to the adapter in initData is cleared and refilled instead of
        // being replaced. The adapter is then notified so the rows redraw, and an empty item list
        // leaves the view empty.
        mGroupHomePages.clear();
        mGroupHomePages.addAll(docListVO.getItems());
        mHomePageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        super.onRefresh(refreshlayout);
        // Pull-to-refresh runs the same fetch again, and its reply replaces the list.
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        super.onLoadMore(refreshlayout);
        // No further page is fetched here. The load-more indicator is only closed after 500 ms.
        refreshlayout.finishLoadMore(500);
    }

    @OnItemClick(R.id.lv_group_dynamics)
    public void onItemClick(AdapterView<?> parent, View view, int position) {
        if (parent.getId() == R.id.lv_group_dynamics) {
            // position indexes mGroupHomePages directly, so the rows of the list view must match
            // the list one for one.
            DocVO vo = mGroupHomePages.get(position);
            // The full document is fetched by its id before it opens. These handlers are separate,
            // so a failure shows the error message in a toast instead of going to the base
            // onError.
            mDisposableContainer.add(NetworkManager.getRequest()
                    .getDocDetail(Utils.p("docId", String.valueOf(vo.getId())))
                    .compose(t())
                    .subscribe(this::onDetail, this::onError1, this::onComplete1));
        }
    }

    private void onDetail(DocVO docVO) {
        Utils.startDetail(getActivity(), docVO, Utils.From.LOVE_GROUP);
    }

    private void onError1(Throwable throwable) {
        // Shows the throwable's message, centred, for the long toast duration.
        ToastUtil.toastLongCenter(getActivity(), throwable.getMessage());
    }

    private void onComplete1() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is registered here and unregistered in onDestroy, so it receives
        // DocUpdateEvent between those two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDocUpdateEvent(DocUpdateEvent event) {
        DataUtils.updateDocList(mGroupHomePages, event.docVO);
        mHomePageAdapter.notifyDataSetChanged();
    }
}
