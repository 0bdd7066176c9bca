/*
 * Lists the documents of one column, fetched ten per page through getDocList with a single reused
 * CommonPageableReq built from the columnId argument. initData creates the list, adapter and
 * request and starts the first load, and initView attaches the adapter. Refresh sets the request's
 * page to 1 and load more increments it. onResult clears the list only on page 1, so refreshes
 * replace the rows and load-more appends to them. Item taps open a document's detail, and
 * DocUpdateEvent posts patch the list in place while the fragment is registered, from onCreate to
 * onDestroy.
 */
package com.rennedex.vellenia.partyschool.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseAdapter;
import com.rennedex.vellenia.base.BaseFragment;
import com.rennedex.vellenia.base.network.CommonPageableReq;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.entities.DocListVO;
import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.events.DocUpdateEvent;
import com.rennedex.vellenia.main.NoDataThrowable;
import com.rennedex.vellenia.utils.DataUtils;
import com.rennedex.vellenia.utils.ToastUtil;
import com.rennedex.vellenia.widget.CommonCell;
import com.rennedex.vellenia.widget.imageutils.Utils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommonListFragment extends BaseFragment implements BaseAdapter.Delegate<DocVO> {
    ListView mListView;
    private BaseAdapter<DocVO> mAdapter;
    private List<DocVO> mData;
    private CommonPageableReq req;
    /**
     * The column id from the arguments, or -1 when the fragment has no arguments.
     */
    private long colId;


    public static CommonListFragment newInstance(long id) {
        CommonListFragment fragment = new CommonListFragment();
        Bundle args = new Bundle();
        args.putLong("columnId", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        super.initData();
        mData = new ArrayList<>();
        // The adapter is created here but attached in initView, so initData must run before
        // initView for mListView to get a non-null adapter.
        mAdapter = new BaseAdapter<>(mData, this);


        colId = getArguments() != null ? getArguments().getLong("columnId") : -1;

        // Every later load reuses this object; only pageable.current changes afterward.
        req = new CommonPageableReq(colId, 10);
        loadData();
    }

    private void loadData() {
        Disposable disposable = NetworkManager.getRequest().getDocList(req)
                .compose(t()).subscribe(
                        this::onResult,
                        throwable -> {
                            // A failed page is rolled back. For example, at page 3 a load more
                            // moves to 4; if that fails, current returns to 3, so the next load
                            // more asks for 4 again. Page 1 is never lowered.
                            if (req.pageable.current > 1) {
                                req.pageable.current--;
                            }
                            onError(throwable);
                        },
                        this::onComplete);
        mDisposableContainer.add(disposable);

    }

    @Override
    public void onComplete() {
        super.onComplete();
        // An empty list after a finished load is reported through onError as a NoDataThrowable.
        if (mData.size() == 0) {
            onError(new NoDataThrowable());
        }
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        super.onRefresh(layout);
        req.pageable.current = 1;
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        super.onLoadMore(layout);
        req.pageable.current++;
        loadData();
    }

    private void onResult(DocListVO listVO) {
        // Page 1 means a first load or a refresh, so the old rows are dropped; any later page is
        // appended after them.
        if (req.pageable.current == 1) {
            mData.clear();
        }
        mData.addAll(listVO.getItems());
        mAdapter.notifyDataSetChanged();
        // Both spinners are stopped because the same handler serves refresh and load more.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    protected void initView() {
        super.initView();
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_list;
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

    public void onItemClick(int position) {
        // Taps on null items or items with an empty id are ignored. The detail request is keyed by
        // docId.
        DocVO docVO = mData.get(position);
        if (docVO == null) {
            return;
        }
        if (TextUtils.isEmpty(docVO.getId())) {
            return;
        }
        // Detail errors go to onError1 as a toast, not to the list's onError, so a failed detail
        // load leaves the list display unchanged.
        mDisposableContainer.add(NetworkManager.getRequest().getDocDetail(Utils.p("docId", String.valueOf(docVO.getId()))).compose(t()).subscribe(this::onDetail, this::onError1, this::onComplete1));

    }

    /**
     * A detail load needs no completion work: the list and the spinners are untouched.
     */
    private void onComplete1() {

    }

    private void onDetail(DocVO data) {
        Utils.startDetail(getActivity(), data);
    }

    private void onError1(Throwable throwable) {
        ToastUtil.toastLongCenter(getActivity(), throwable.getMessage());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets onDocUpdateEvent receive events; the matching unregister is in
        // onDestroy.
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
}
