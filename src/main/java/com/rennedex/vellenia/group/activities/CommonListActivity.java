/*
 * Lists documents under one column id page by page and opens a document's detail when a row is
 * tapped. initData creates the adapter over mData and a CommonPageableReq of size 10, then loads
 * page 1. Refresh resets the page and the last-page flag, while load-more either stops with a
 * toast when the flag is set or advances the page. A response shorter than the page size sets
 * isLastPage. A fixed group of column ids gets blue status and title bars and a different success
 * handler for the detail request, and EventBus update events are merged into mData through
 * DataUtils.updateDocList.
 */
package com.rennedex.vellenia.group.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.BaseAdapter;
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

/**
 * 文档列表
 */
public class CommonListActivity extends BaseActivity implements BaseAdapter.Delegate<DocVO> {
    @Override
    protected void initData() {
        super.initData();
        mData = new ArrayList<>();
        mAdapter = new BaseAdapter<DocVO>(mData,this);

        title = getIntent().getStringExtra("title");
        docId = getIntent().getLongExtra("docId", -1);

        req = new CommonPageableReq(docId, 10);

        loadData();
    }

    /**
     * 请求数据
     */
    private void loadData() {

        Disposable disposable = NetworkManager.getRequest().getDocList(req)
                .compose(t())
                .subscribe(this::onResult, throwable -> {
                    // Rolls the page cursor back on failure so a retry asks for the same page
                    // again; page 1 stays at 1.
                    if (req.pageable.current > 1) {
                        req.pageable.current--;
                    }
                    onError(throwable);
                }, this::onComplete);
        mDisposableContainer.add(disposable);
    }

    private void onResult(DocListVO vo) {
        List<DocVO> docItems =vo.getItems();
        // On page 1 the list is replaced; on later pages the new items are appended.
        if (req.pageable.current == 1) {
            mData.clear();
        }
        mData.addAll(docItems);
        mAdapter.notifyDataSetChanged();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        // A short page marks the end. With a page size of 10, a response of 7 items sets
        // isLastPage, and the next load-more shows the last-page toast instead of sending a
        // request.
        if(docItems.size()<req.pageable.size){
            req.pageable.isLastPage = true;
        }
    }

    public void onComplete() {
        // Runs the base completion first, then reports an empty list as a NoDataThrowable through
        // onError.
        super.onComplete();
        if(mData.size()==0){
            onError(new NoDataThrowable());
        }
    }

    ListView mLvList;
    private List<DocVO> mData;
    private BaseAdapter<DocVO> mAdapter;
    private CommonPageableReq req;
    private String title;
    private Long docId;


    public static void startVC(Context activity, String title, Long docId) {
        Intent intent = new Intent(activity, CommonListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("docId", docId);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(title);
        mLvList.setAdapter(mAdapter);
        // These column ids get the blue status bar and title background. The same id set is
        // repeated in onItemClick, so the two lists must be changed together.
        if (docId == 303000 || docId == 305000 || docId == 304030||docId == 304011||docId==304012||docId==304013||docId==304015||docId==304014) {
            setStatusBarBackground(getResources().getColor(R.color.blue));
            setTitleBackground(getResources().getColor(R.color.blue));
        }
    }

    @Override
    public View buildView(int position) {
        CommonCell cell = new CommonCell(this);
        return cell;
    }

    @Override
    public void bindViewData(int position, DocVO data, View view) {
        CommonCell cell = (CommonCell) view;
        cell.setData(data);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        req.pageable.current = 1;
        // Clearing the flag lets load-more send requests again after a refresh.
        req.pageable.isLastPage=false;
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // At the end of the list no request is made, and onComplete is called directly so the
        // empty-list check still runs.
        if(req.pageable.isLastPage){
            ToastUtil.toastLongCenter(getActivity(),"已经是最后一页");
            onComplete();
            return;
        }
        // The cursor is incremented before loadData so the request carries the next page number.
        req.pageable.current++;
        loadData();

    }

    public void onItemClick(int position) {
        DocVO vo = mData.get(position);
        // Both branches fetch the same detail by the row's id and share one error handler. Only
        // the success handler differs: onDetail1 for the listed column ids, and onDetail2
        // otherwise, which opens the detail screen through Utils.startDetail.
        if (docId == 303000||docId==305000||docId==304030||docId==304011||docId==304012||docId==304013||docId==304015||docId==304014) {
            Disposable disposable = NetworkManager.getRequest().getDocDetail(Utils.p("docId", String.valueOf(vo.getId())))
                    .compose(t())
                    .subscribe(this::onDetail1, this::onError1, this::onComplete1);
            mDisposableContainer.add(disposable);
        }else{
            Disposable disposable = NetworkManager.getRequest().getDocDetail(Utils.p("docId", String.valueOf(vo.getId())))
                    .compose(t())
                    .subscribe(this::onDetail2, this::onError1, this::onComplete1);
            mDisposableContainer.add(disposable);
        }

    }
    private void onComplete1() {
    }

    private void onDetail1(DocVO vo) {
    }

    private void onDetail2(DocVO vo) {
        Utils.startDetail(getActivity(),vo);
    }

    /**
     * Detail request failures show the exception message as a long centred toast rather than going
     * through the base onError.
     */
    private void onError1(Throwable e) {
        ToastUtil.toastLongCenter(getActivity(),e.getMessage());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_common_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration spans onCreate to onDestroy, matching the subscriber method below.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 文档更新
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDocUpdateEvent(DocUpdateEvent event) {
        // Merges the event's updated document into mData through DataUtils, then redraws the rows.
        DataUtils.updateDocList(mData, event.docVO);
        mAdapter.notifyDataSetChanged();
    }
}
