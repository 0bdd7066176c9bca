/*
 * Shows a paged list of model entries for the column id given at launch, and opens a tapped entry
 * as a document. The page counter in reqModel is shared by the first load, pull-to-refresh (reset
 * to 1) and load-more (incremented), and a failed page above 1 is rolled back. Page 1 replaces the
 * list, later pages are appended, and an empty list on completion is reported as a no-data error.
 */
package com.rennedex.vellenia.home.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.network.CommonPageableReq;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.home.adapter.ModelAdapter;
import com.rennedex.vellenia.home.entities.ModelVO;
import com.rennedex.vellenia.main.NoDataThrowable;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ModelListActivity extends BaseActivity {

    ListView         mListView;
    private ModelAdapter mAdapter;
    private List<ModelVO>   mData;
    private CommonPageableReq reqModel;

    /**
     * The column id travels as a long extra under "idColumn", the key initData reads.
     */
    public static void start(Context context,long id) {
        Intent intent = new Intent(context, ModelListActivity.class);
        intent.putExtra("idColumn",id);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();
        mData = new ArrayList<>();
        mAdapter = new ModelAdapter(mData, this);
        // Without the extra, the id defaults to -1 and that value still goes into the request.
        final long idColumn = getIntent().getLongExtra("idColumn", -1);
        // The id is boxed with Long.valueOf, and the page size is 10.
        reqModel = new CommonPageableReq(Long.valueOf(idColumn), 10);
        loadData();
    }

    private void loadData() {
        mDisposableContainer.add(NetworkManager
                .getRequest()
                .getModels(reqModel)
                .compose(t())
                .subscribe(this::onData,
                        throwable -> {
                            // Example: if load-more fails on page 2, the counter returns to 1, so
                            // the next load-more asks for page 2 again.
                            if (reqModel.pageable.current > 1) {
                                reqModel.pageable.current--;
                            }
                            onError(throwable);
                        },
                        this::onComplete));
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("榜样先锋");
        mListView.setAdapter(mAdapter);
    }

    public void onItemClick2(AdapterView<?> parent, View view, int position, long id) {
        // Each ModelVO is wrapped in a DocVO so DocDetailActivity can show it. position indexes
        // mData, the adapter's own list.
        DocDetailActivity.start(getActivity(), new DocVO(mData.get(position)), true);
    }

    private void onData(List<ModelVO> modelVOS) {
        // A result for page 1, whether from the first load or a refresh, replaces the old entries
        // instead of adding to them.
        if (reqModel.pageable.current == 1) {
            mData.clear();
        }
        mData.addAll(modelVOS);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onComplete() {
        super.onComplete();
        // Runs after each completed request, so a list still empty at that point is shown through
        // onError as NoDataThrowable.
        if (mData.size() == 0)
            onError(new NoDataThrowable());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_list;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        reqModel.pageable.current++;
        loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        reqModel.pageable.current=1;
        loadData();
    }
}
