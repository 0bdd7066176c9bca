/*
 * Shows a paged grid of documents for one nameCode and opens the one tapped. initData builds a
 * request of 12 items per page and loads the first batch. Refresh resets to page 1 and load-more
 * advances the page, while onResult replaces or appends rows. A tap stores its position and asks
 * for storage permissions, after which onPermissionAllow fetches that document's detail and
 * onDetail opens it.
 */
package com.rennedex.vellenia.group.fragments;

import android.Manifest;
import android.os.Bundle;
import android.widget.GridView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseFragment;
import com.rennedex.vellenia.base.network.CommonPageableReq;
import com.rennedex.vellenia.base.network.EntityReq;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.base.network.PageableReq;
import com.rennedex.vellenia.entities.DocListVO;
import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.home.activities.DocDetailActivity;
import com.rennedex.vellenia.home.adapter.MagazineAdapter;
import com.rennedex.vellenia.main.NoDataThrowable;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MagazineFragment extends BaseFragment {

    GridView mGvMagazines;

    private String nameCode;
    private MagazineAdapter mAdapter;
    private List<DocVO> mData;
    private CommonPageableReq req;

    public static MagazineFragment newInstance(String nameCode) {
        MagazineFragment magazineFragment = new MagazineFragment();
        Bundle bundle = new Bundle();
        bundle.putString("nameCode", nameCode);
        magazineFragment.setArguments(bundle);
        return magazineFragment;
    }

    @Override
    protected void initData() {
        super.initData();
        final Bundle arguments = getArguments();
        // Falls back to an empty nameCode when the fragment was created without arguments rather
        // than through newInstance.
        nameCode = arguments != null ? arguments.getString("nameCode") : "";
        mData = new ArrayList<>();
        mAdapter = new MagazineAdapter(mData, getActivity());

        req = new CommonPageableReq();
        EntityReq entity = new EntityReq();
        entity.setNameCode(nameCode);
        PageableReq pageable = new PageableReq();
        pageable.setSize(12);
        req.setPageable(pageable);
        req.setEntity(entity);
        loadData();
    }

    private int positionCurrent;

    public void onItemClick(int position) {
        // Saved because onPermissionAllow runs later and reads this index to find the tapped
        // document.
        positionCurrent = position;
        requestPermissions(
                new String[]{ Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                MagazineFragment.this,
                1
        );
    }

    @Override
    protected void onPermissionAllow(int requestCode) {
        super.onPermissionAllow(requestCode);
        final HashMap map = new HashMap<>();
        // The document id is sent as a string under the key idCmsDoc.
        map.put("idCmsDoc", mData.get(positionCurrent).getId()+"");
        mDisposableContainer.add(
                NetworkManager.getRequest()
                        .getDocDetail(map)
                        .compose(t())
                        .subscribe(this::onDetail, this::onError, this::onComplete));
    }

    private void onDetail(DocVO docVO) {
        DocDetailActivity.start(getActivity(),docVO,true);
    }

    @Override
    protected void initView() {
        super.initView();
        mGvMagazines.setAdapter(mAdapter);
    }

    private void loadData() {
        mDisposableContainer.add(NetworkManager.getRequest()
                .getDocList(req)
                .compose(t())
                .subscribe(this::onResult, throwable -> {
                    // On failure the page counter rolls back so the next load-more asks for the
                    // same page again. For example, a failed page 3 leaves current at 2, and the
                    // counter never drops below 1.
                    if (req.pageable.current > 1) {
                        req.pageable.current--;
                    }
                    onError(throwable);
                }, this::onComplete));
    }

    private void onResult(DocListVO docListVO) {
        // Page 1 replaces the list, so a refresh drops old rows, while later pages are appended.
        if (req.pageable.current == 1) {
            mData.clear();
        }
        mData.addAll(docListVO.getItems());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onComplete() {
        super.onComplete();
        // An empty list after completion is reported through onError as a NoDataThrowable, the
        // same path a failed request takes.
        if (mData.size() == 0) {
            onError(new NoDataThrowable());
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        super.onRefresh(refreshlayout);
        // Resetting to 1 makes onResult clear mData before the fresh first page is added.
        req.pageable.current = 1;
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        super.onLoadMore(refreshlayout);
        req.pageable.current += 1;
        loadData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_magazine;
    }
}
