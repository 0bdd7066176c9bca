/*
 * Shows the user's document list in a ListView inside a pull-to-refresh layout, fetched ten per
 * page through getMyList. initView builds the adapter over docVOS and requests the current page.
 * Each result is appended to docVOS, and the completion handler stops both spinners and shows a
 * no-data message when the list is still empty. Refresh clears the list and restarts at page 1,
 * while load more advances page before requesting. Tapping an item fetches that document's detail
 * and opens it through Utils.startDetail.
 */
package com.rennedex.vellenia.partyschool.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseAdapter;
import com.rennedex.vellenia.base.BaseFragment;
import com.rennedex.vellenia.base.network.CommonPageableReq;
import com.rennedex.vellenia.base.network.EntityReq;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.base.network.PageableReq;
import com.rennedex.vellenia.entities.DocListVO;
import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.main.CustomThrowable;
import com.rennedex.vellenia.widget.CommonCell;
import com.rennedex.vellenia.widget.imageutils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CollectFragment extends BaseFragment implements BaseAdapter.Delegate<DocVO> {
    /**
     * Assigned by the view binder and read in initView to attach the adapter, so binding must
     * happen before initView runs.
     */
    ListView mLvList;
    private BaseAdapter<DocVO> mAdapter;
    /**
     * One-based page number sent as the request's current page; only onRefresh and onLoadMore
     * change it.
     */
    private int page = 1;
    SmartRefreshLayout mRefreshLayout;
    /**
     * Backing list that mAdapter reads directly, so each change must be followed by
     * notifyDataSetChanged.
     */
    private ArrayList<DocVO> docVOS;
    /**
     * Holds only the items of the latest response, not the accumulated list.
     */
    private List<DocVO> items;
    private CommonPageableReq req;

    public static CollectFragment newInstance() {
        CollectFragment fragment = new CollectFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        docVOS = new ArrayList<>();
        mAdapter = new BaseAdapter<>(docVOS, this);
        mLvList.setAdapter(mAdapter);
        setData();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list;
    }

    /**
     * A new request is built on each call with page size 10, the current page and an empty entity.
     * Results, errors and completion go to onCollection, onError and onComplete1. The subscription
     * joins mDisposableContainer.
     */
    public void setData() {
        req = new CommonPageableReq();
        EntityReq entityReq = new EntityReq();
        PageableReq pageableReq = new PageableReq();
        pageableReq.setSize(10);
        pageableReq.setCurrent(page);
        req.setEntity(entityReq);
        req.setPageable(pageableReq);
        mDisposableContainer.add(NetworkManager.getRequest().getMyList(req).compose(t()).subscribe((DocListVO listVO) -> {
            onCollection(listVO);
        }, (Throwable throwable) -> {
            onError(throwable);
        }, () -> {
            onComplete1();
        }));
    }

    private void onComplete1() {
        dismissLoading();
        hideError();
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore();
            mRefreshLayout.finishRefresh();
        }
        // For example, a refresh whose response has zero items leaves docVOS empty after clear(),
        // so the no-data message is shown.
        if (docVOS != null && docVOS.size() == 0) {
            showError(new CustomThrowable(2, "暂无数据"));
        }
    }

    private void onCollection(DocListVO listVO) {
        // Pages are appended rather than replaced: after load more on pages 1 and 2, docVOS holds
        // both pages in order.
        items = listVO.getItems();
        docVOS.addAll(items);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public View buildView(int position) {
        return new CommonCell(getActivity());
    }

    @Override
    public void bindViewData(int position, DocVO data, View view) {
        CommonCell commonCell = (CommonCell) view;
        commonCell.setData(data);
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        super.onRefresh(layout);
        // The list is emptied before the request, so refreshed rows replace the old ones instead
        // of following them.
        docVOS.clear();
        mAdapter.notifyDataSetChanged();
        page = 1;
        setData();
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        super.onLoadMore(layout);
        // page is incremented before setData reads it, so the first load more after page 1
        // requests page 2.
        page = page +1;
        setData();
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Items that are null or have an empty id are ignored, and no request is made for them.
        DocVO data = docVOS.get(position);
        if (data == null) {
            return;
        }
        if (TextUtils.isEmpty(data.getId())) {
            return;
        }
        // The detail request is keyed by idCmsDoc. Completion also runs onComplete1, so the
        // spinners are stopped and the empty check repeats after a detail load.
        mDisposableContainer.add(NetworkManager.getRequest().getDocInfoDetail(Utils.p("idCmsDoc", String.valueOf(data.getId()))).compose(t()).subscribe(this::onDetail, this::onError, this::onComplete1));
    }

    private void onDetail(DocVO data) {
        Utils.startDetail(getActivity(), data);
    }
}
