/*
 * Shows a paged grid of magazine documents and opens one when tapped. A single CommonPageableReq
 * holds the page number shared by the first load, refresh and load-more. Refresh resets it to 1,
 * load-more increments it, and a failed page above 1 is rolled back so the next attempt asks for
 * the same page. Results for page 1 replace the list, later pages are appended, and an empty list
 * on completion is reported as a no-data error.
 */
package com.rennedex.vellenia.home.activities;

import android.content.Context;
import android.content.Intent;
import android.widget.GridView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.network.CommonPageableReq;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.entities.DocListVO;
import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.home.adapter.MagazineAdapter;
import com.rennedex.vellenia.main.NoDataThrowable;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MagazineListActivity extends BaseActivity {


    GridView mGvMagazines;
    private MagazineAdapter         mAdapter;
    private List<DocVO>             mData;
    private CommonPageableReq req;

    public static void start(Context context) {
        Intent intent = new Intent(context, MagazineListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();
        mData = new ArrayList<>();
        mAdapter = new MagazineAdapter(mData, this);
        // Asks for 10 items per page, with the fixed first argument passed as is.
        req = new CommonPageableReq("20500000", 10);
        loadData();
    }

    private void loadData() {
        mDisposableContainer.add(NetworkManager
                .getRequest()
                .getDocList(req)
                .compose(t())
                .subscribe(this::onResult,
                        throwable -> {
                            // Example: load-more moves the counter from 3 to 4, and if page 4
                            // fails it goes back to 3. A failure on page 1 leaves the counter at
                            // 1.
                            if (req.pageable.current > 1) {
                                req.pageable.current--;
                            }
                            onError(throwable);
                        },
                        this::onComplete));
    }

    private void onResult(DocListVO docListVO) {
        if (req.pageable.current == 1) {
            mData.clear();
        }
        mData.addAll(docListVO.getItems());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onComplete() {
        super.onComplete();
        // The check is on the whole list, so an empty later page does not raise it while earlier
        // items remain.
        if (mData.size() == 0)
            onError(new NoDataThrowable());
    }

    @Override
    protected void initView() {
        super.initView();
        mGvMagazines.setAdapter(mAdapter);
    }

    public void onItemClick(int position) {
        // position indexes mData, the same list the adapter shows. The true flag is passed through
        // to DocDetailActivity.
        DocDetailActivity.start(this, mData.get(position), true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        req.pageable.current = 1;
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        req.pageable.current++;
        loadData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_magazine_list;
    }

}
