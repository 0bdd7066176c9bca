/*
 * Shows a paged list of documents for an id passed in the launch intent, 10 per request. initData
 * reads the id, builds the request and starts the first load. Refresh resets to page 1, load-more
 * advances the page, and onDynamics replaces or appends to the list to match. Tapping a row
 * fetches that document's detail in a second request and opens it, or shows the error message in a
 * toast.
 */
package com.rennedex.vellenia.team.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.BaseAdapter;
import com.rennedex.vellenia.base.network.CommonPageableReq;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.entities.DocListVO;
import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.main.NoDataThrowable;
import com.rennedex.vellenia.utils.ToastUtil;
import com.rennedex.vellenia.widget.CommonCell;
import com.rennedex.vellenia.widget.imageutils.Utils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class TeamDynamicListActivity extends BaseActivity implements BaseAdapter.Delegate<DocVO> {

    ListView mListView;

    private long mId;
    private List<DocVO> mData;
    private BaseAdapter<DocVO> mAdapter;
    private CommonPageableReq mReq;

    public static void start(Context context, long id) {
        Intent intent = new Intent(context, TeamDynamicListActivity.class);
        intent.putExtra("data", id);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();
        // The id travels under the key data; -1 is used if the extra is absent.
        mId = getIntent().getLongExtra("data", -1);
        mData = new ArrayList<>();
        mAdapter = new BaseAdapter<>(mData, this);
        mReq = new CommonPageableReq(mId, 10);
        loadData();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("支部动态");
        mListView.setAdapter(mAdapter);
    }

    private void loadData() {
        mDisposableContainer.add(NetworkManager.getRequest().getPartyDynamics(mReq)
                .compose(t())
                .subscribe(
                        vo -> onDynamics(vo),
                        this::onError,
                        this::onComplete
                )
        );
    }

    private void onDynamics(DocListVO vo) {
        // Page 1 replaces the list, and later pages add vo.getItems() after the existing rows: two
        // full pages of 10 leave 20 rows.
        if (mReq.pageable.current == 1){
            mData.clear();
        }
        mData.addAll(vo.getItems());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onComplete() {
        super.onComplete();
        // An empty result is routed through onError as NoDataThrowable. A load-more that adds
        // nothing to a non-empty list does not trigger it.
        if (mData.size() == 0){
            onError(new NoDataThrowable());
        }
    }

    @Override
    public View buildView(int i) {
        return new CommonCell(this);
    }

    @Override
    public void bindViewData(int i, DocVO docVO, View view) {
        ((CommonCell) view).setData(docVO);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        mReq.pageable.current = 1;
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        mReq.pageable.current ++;
        loadData();
    }

    public void onItemClick(int pos){
        // The tapped row's id is sent as the docId parameter. The detail response, not the row
        // itself, is what gets opened.
        DocVO vo = mData.get(pos);
        mDisposableContainer.add(NetworkManager.getRequest().getDocDetail(Utils.p("docId", String.valueOf(vo.getId())))
                .compose(t())
                .subscribe(
                        detail -> onDetail(detail),
                        throwable -> onDetailError(throwable),
                        () -> onDetailComplete()
                )
        );
    }

    private void onDetail(DocVO vo) {
        Utils.startDetail(getActivity(), vo);
    }

    private void onDetailError(Throwable throwable) {
        // Detail failures go to a toast via ToastUtil rather than through onError, so the list
        // screen's own error handling is not involved.
        ToastUtil.toastLongCenter(getActivity(), throwable.getMessage());
    }

    private void onDetailComplete() {}


    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_list;
    }
}
