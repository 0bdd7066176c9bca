/*
 * Shows a paged list of documents fetched by identity and document type, with pull-to-refresh and
 * load more. The request value object holds the current page: refresh resets it to 1, and load
 * more increments it. A failed load steps the page back, and the first page replaces the list
 * while later pages append to it. Tapping an item fetches that document's full detail and opens a
 * detail screen, and any error is shown in a toast. The fragment is registered on the default
 * event bus between onCreate and onDestroy, and document updates posted there are merged into the
 * shown list.
 */
package com.rennedex.vellenia.partyschool.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseAdapter;
import com.rennedex.vellenia.base.BaseFragment;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.entities.DocListVO;
import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.events.DocUpdateEvent;
import com.rennedex.vellenia.main.CustomThrowable;
import com.rennedex.vellenia.partyschool.entities.PartyDocReqVO;
import com.rennedex.vellenia.utils.DataUtils;
import com.rennedex.vellenia.utils.ToastUtil;
import com.rennedex.vellenia.widget.CommonCell;
import com.rennedex.vellenia.widget.imageutils.Utils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PartyFragment extends BaseFragment implements BaseAdapter.Delegate<DocVO> {
    ListView mListView;

    private String mParam;
    private BaseAdapter<DocVO> mAdapter;
    private List<DocVO> mData;
    private PartyDocReqVO mReqVO;
    private String mDocType;

    /**
     * Only takes effect if called before initData, which copies the type into the request object.
     */
    public void setDocType(String docType){
        mDocType = docType;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_list;
    }

    /**
     * Builds the request and adapter, then starts the first page load straight away.
     */
    @Override
    protected void initData() {
        super.initData();
        mReqVO = new PartyDocReqVO();
        mReqVO.setColumnType(mParam);
        mReqVO.setIdentity(mParam);
        mReqVO.setDocType(mDocType);
        mData = new ArrayList<>();
        mAdapter = new BaseAdapter<>(mData,this);
        loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        if (mReqVO != null) {
            // Going back to page 1 makes onData clear the list before adding the new items.
            mReqVO.current = 1;
            loadData();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        mReqVO.current++;
        loadData();
    }

    private void loadData() {

        // Sends the request with the page currently held in mReqVO.
        mDisposableContainer.add(NetworkManager.getRequest().getDocListByIdentity(mReqVO)
                .compose(this.t())
                .subscribe(this::onData, throwable -> {
                    // Steps back the page that failed, so the next load more asks for it again.
                    // For example, if page 3 fails, current returns to 2 and the next load more
                    // requests 3. Page 1 is never stepped below 1.
                    if (mReqVO.current > 1) {
                        mReqVO.current--;
                    }
                    onError(throwable);
                }, this::onComplete));
    }

    private void onData(DocListVO docListVO) {
        // The first page replaces the list, and later pages are appended after it.
        if(mReqVO.current == 1)mData.clear();
        mData.addAll(docListVO.getItems());
        mAdapter.notifyDataSetChanged();
    }


    @Override
    protected void initView() {
        super.initView();
        // Uses the adapter built in initData, so that method must already have run for the list to
        // show rows.
        mListView.setAdapter(mAdapter);
    }


    @Override
    public View buildView(int position) {
        CommonCell v = new CommonCell(getActivity());
        return v;
    }

    @Override
    public void bindViewData(int position, DocVO data, View view) {
        CommonCell v = (CommonCell) view;
        v.setData(data);
    }

    /**
     * Ignores rows with no value or an empty id. Otherwise it requests the document's detail by
     * id, and onDetail opens it while onError1 shows the error message in a long toast.
     */
    public void onItemClick(int position) {
        DocVO vo = mData.get(position);
        if (vo == null) return;
        if (TextUtils.isEmpty(vo.getId())) return;

        //查询详情
        mDisposableContainer.add(NetworkManager.getRequest().getDocDetail(Utils.p("docId", String.valueOf(vo.getId())))
                .compose(this.t())
                .subscribe(this::onDetail, this::onError1, this::onComplete1));
    }

    private void onDetail(DocVO vo) {
        Utils.startDetail(getActivity(), vo);
    }

    private void onError1(Throwable throwable) {
        ToastUtil.toastLongCenter(getActivity(), throwable.getMessage());
    }

    private void onComplete1() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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

    @Override
    public void onComplete() {
        super.onComplete();
        // After a load finishes with an empty list, an error carrying "no data yet" is raised
        // through onError.
        if(mData.size() == 0) onError(new CustomThrowable(2,"暂无数据"));
    }
}
