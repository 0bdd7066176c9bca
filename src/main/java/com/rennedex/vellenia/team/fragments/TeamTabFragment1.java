/*
 * Shows a paged list of branch news documents under a banner header. initData builds the adapter,
 * reads columnId from the arguments and calls loadData. loadData requests banners (unless columnId
 * is "-1") and the list page held in page. onResult replaces or appends rows and marks the last
 * page when a short page arrives. Pull-to-refresh, load-more and refresh all reset or advance page
 * and req.pageable.current together before calling loadData. Banner and row taps open detail
 * screens chosen by type, and DocUpdateEvent patches rows in place.
 */
package com.rennedex.vellenia.team.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseAdapter;
import com.rennedex.vellenia.base.BaseFragment;
import com.rennedex.vellenia.base.network.BaseListResponse;
import com.rennedex.vellenia.base.network.CommonPageableReq;
import com.rennedex.vellenia.base.network.EntityReq;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.base.network.PageableReq;
import com.rennedex.vellenia.entities.DocListVO;
import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.events.DocUpdateEvent;
import com.rennedex.vellenia.home.entities.resp.BannerVO;
import com.rennedex.vellenia.main.NoDataThrowable;
import com.rennedex.vellenia.mine.activities.QuestionnaireSurveyActivity;
import com.rennedex.vellenia.partyschool.activities.CourseDetailActivity;
import com.rennedex.vellenia.utils.DataUtils;
import com.rennedex.vellenia.utils.ToastUtil;
import com.rennedex.vellenia.widget.CommonCell;
import com.rennedex.vellenia.widget.CustomBannerLayout;
import com.rennedex.vellenia.widget.H5Activity;
import com.rennedex.vellenia.widget.imageutils.Utils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 党建管理  动态
 */
public class TeamTabFragment1 extends BaseFragment {
    private static final String TAG = "TeamTabFragment1";
    /**
     * Sent as the name code with every list request. onItemClick compares it against another code
     * to decide how a row is opened.
     */
    private String nameCode = "10300000";
    /**
     * Mirrors req.pageable.current; the two are advanced, rolled back and reset together.
     */
    private int page=1;
    private String columnId;
    private CommonPageableReq req;
    private List<DocVO> mData;
    private BaseAdapter<DocVO> mAdapter;
    private String docType;
    ListView mListView;
    private CustomBannerLayout bannerView;
    private int index =0 ;



    /**
     * Stores columnId in the arguments so initData can read it back; a fragment without arguments
     * falls back to "-1".
     */
    public static TeamTabFragment1 newInstance(String columnId){
        TeamTabFragment1 fragment = new TeamTabFragment1();
        Bundle args = new Bundle();
        args.putString("columnId",columnId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        super.initView();

        bannerView = new CustomBannerLayout(getActivity());

        mListView.setAdapter(mAdapter);
        // The banner becomes list position 0, so each row's list position is one more than its
        // index in mData.
        mListView.addHeaderView(bannerView);

    }

    @Override
    protected void initData() {
        super.initData();

        mData = new ArrayList<>();
        mAdapter = new BaseAdapter<>(mData, new BaseAdapter.Delegate<DocVO>() {
            @Override
            public View buildView(int index) {
                return new CommonCell(getActivity());
            }

            @Override
            public void bindViewData(int index, DocVO data, View view) {
                ((CommonCell) view).setData(data);
            }
        });
        columnId =getArguments() != null? getArguments().getString("columnId"): "-1";
        index = getArguments() != null? getArguments().getInt("index"): 0;

        // One request object is reused for every page; loadData overwrites its entity and pageable
        // on each call.
        req = new CommonPageableReq();
        loadData();
    }
    public  void setColumnId(String columnId){
        this.columnId = columnId;
    }

    public void loadData() {
        if(!"-1".equals(columnId)){
            HashMap<String, Object> param  = new HashMap<>();
            param.put("idCmsColumn", columnId);
            mDisposableContainer.add(
                    NetworkManager.getRequest()
                            .getBanner(param)
                            .compose(this.<BaseListResponse<BannerVO>>t())
                            .subscribe(this::onBanner, this::onErrorCustom, this::onCompleteCustom)
            );
        }
        EntityReq entityReq = new EntityReq();
        entityReq.setNameCode(nameCode);
        entityReq.setIdOrganization(columnId);

        this.req.setEntity(entityReq);
        // A fresh pageable is built from page on each call, so page is the value actually sent.
        // onResult then sets isLastPage on this new object. A size of 10 means a reply of 9 or
        // fewer rows ends the list.
        PageableReq pageableReq = new PageableReq();
        pageableReq.setCurrent(page);
        pageableReq.setSize(10);
        this.req.setPageable(pageableReq);

        mDisposableContainer.add(
                NetworkManager.getRequest()
                        .getBranchDynamicDocList(this.req)
                        .compose(this.<DocListVO>t())
                        .subscribe(this::onResult, this::onListError, this::onComplete)
        );
    }
    @Override
    protected void onError(Throwable error) {
        // The error view is shown only when no rows are on screen; with rows already shown, the
        // error is hidden and onComplete just ends the spinner.
        if(mData == null || mData.size() == 0){

            super.onError(error);
        }else {
            hideError();
            onComplete();
        }
    }

    private void onListError(Throwable error) {
        // A failed later page rolls both counters back so the same page is requested again.
        if (page > 1) {
            // Example: if page 3 fails, both counters go back to 2, so the next load-more asks for
            // page 3 again. Page 1 is never lowered.
            page--;
            req.pageable.current--;
        }
        onError(error);
    }

    /**
     * Each banner reply replaces the banner data and its click listener. Type 2 opens docUrl as a
     * web page titled 详情; any other type is treated as an internal path by jumpUrl.
     */
    private void onBanner(BaseListResponse<BannerVO> bannerList) {

        bannerView.setBannerData(bannerList);
        bannerView.setOnBannerListener(new CustomBannerLayout.OnBannerListener() {
            @Override
            public void OnBannerClick(int position, BannerVO docVO) {
                String img = docVO.getDocUrl();
                if (docVO.getType() == 2) {
                    H5Activity.start(getActivity(), "详情", img);
                } else {
                    jumpUrl(img);
                }
            }
        });
    }
    private void jumpUrl(String url){
        if (TextUtils.isEmpty(url)){
            ToastUtil.toastLongCenter(getActivity(), "内链地址错误");
            return;
        }
        // The last three path segments are read as type, key and id. Example: "a/30/k/77" splits
        // into [a, 30, k, 77], giving docType "30", key "k" and docId "77".
        String[] urlArr = url.split("/");//分割url
        String docId = urlArr[urlArr.length-1];
        String key = urlArr[urlArr.length-2];
        docType = urlArr[urlArr.length-3];

        DocVO docVO = new DocVO();

        // Type 10 fetches the document first and opens it in onDetail. Type 20 opens a course and
        // needs a numeric docId for parseInt. Type 30 opens an activity detail as doc type 60.
        // Type 40 opens a survey. Any other type does nothing.
        switch (docType){
            case "10":
                mDisposableContainer.add(
                        NetworkManager.getRequest()
                                .getDocDetail(Utils.p("idCmsDoc", docId))
                                .compose(this.<DocVO>t())
                                .subscribe(this::onDetail, this::onError, this::onComplete)
                );

                break;
            case "20":
                docVO.setId(docId);
                docVO.setDocId(Integer.parseInt(docId));
                CourseDetailActivity.start(getActivity(), docVO);
                break;
            case "30":
                docVO.setIdActivityInfo(docId);
                docVO.setDocType(60);
                Utils.startDetail(getActivity(), docVO);
                break;
            case "40":
                QuestionnaireSurveyActivity.start(getActivity(), docId, "40");
                break;
        }


    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Resetting both counters and the last-page flag makes the next reply replace the list in
        // onResult.
        req.pageable.current = 1;
        page=1;
        req.pageable.isLastPage = false;
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // Once a short page has arrived, no request is made; onComplete only ends the spinner, or
        // shows no data if the list is empty.
        if (req.pageable.isLastPage) {
            ToastUtil.toastLongCenter(getActivity(),"已经是最后一页");
            onComplete();
            return;
        }
        req.pageable.current++;
        page++;
        loadData();
    }

    private void onResult(DocListVO resp) {

        // current is 1 only on the first load or after a reset, so only then are the old rows
        // dropped; later pages append.
        if (req.pageable.current == 1) {
            mData.clear();
        }
        mData.addAll(resp.getItems());
        mAdapter.notifyDataSetChanged();

        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        // Example: asking for 10 and getting 7 marks the last page. Getting exactly 10 leaves it
        // open, so one more load-more may return empty and then set the flag.
        if (resp.getItems().size() < req.pageable.size) {
            req.pageable.isLastPage = true;
        }
    }

    public void onItemClick(int index) {
        // 列表带有头部banner，位置需减一
        if (index < 1) return;
        index = index-1;
        DocVO docVO = mData.get(index);
        if (docVO == null) return;
        if (TextUtils.isEmpty(docVO.getId())) return;
        if(nameCode.equals("20400000")){
            Utils.startDetail(getActivity(), docVO);
        }else{
            // Errors from this detail request only raise a toast through onError1, instead of
            // showing the page's error view.
            mDisposableContainer.add(
                    NetworkManager.getRequest()
                            .getDocInfoDetail(Utils.p("idCmsDoc",String.valueOf(docVO.getId())))
                            .compose(this.<DocVO>t())
                            .subscribe(this::onDetail, this::onError1, this::onCompleteCustom)
            );
        }
    }

    private void onError1(Throwable e) {
        ToastUtil.toastLongCenter(getActivity(), e.getMessage());
    }

    private void onDetail(DocVO docVO) {
        Utils.startDetail(getActivity(), docVO);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy, so onDocUpdateEvent receives events for as long
        // as the fragment exists.
        super.onCreate(savedInstanceState);
        //注册eventbus
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //解绑eventbus
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it changes the adapter's data. DataUtils.updateDocList
     * receives the current rows and the changed document.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDocUpdateEvent(DocUpdateEvent event) {
        DataUtils.updateDocList(mData, event.docVO);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_team_tab1;
    }

    @Override
    public void onComplete() {
        super.onComplete();
        // An empty list after any load becomes a no-data error. Because mData is empty, onError
        // passes it on to the base error view.
        if (mData.size() == 0) {
            onError(new NoDataThrowable());
        }
    }


    @Override
    public void refresh() {
        super.refresh();

        // TeamFragment calls this after setColumnId, so both the banner and list requests use the
        // new column.
        req.pageable.current = 1;
        page = 1;
        req.pageable.isLastPage = false;
        loadData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The banner follows the fragment's start and stop. bannerView is created in initView, so
        // the view must be built before these run.
        bannerView.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        bannerView.onStop();
    }
}
