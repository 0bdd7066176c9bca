/*
 * Shows a paged list of documents for one nameCode below a banner header for one columnId, as one
 * page of CommonListIndicatorFragment. initData reads the arguments, creates the adapter over
 * mData and calls loadData, which requests the banner and page `page` of the document list.
 * onResult replaces mData on page 1 and appends on later pages, and it marks the last page once a
 * page comes back short. Refresh and load-more move `page` and req.pageable.current together
 * before calling loadData again. Taps on list items and banners open detail screens, and from
 * onCreate to onDestroy a DocUpdateEvent updates the matching entry in place.
 */
package com.rennedex.vellenia.widget.commonlist;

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

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommonListBannerFragment extends BaseFragment implements BaseAdapter.Delegate<DocVO> {

    ListView mListView;

    private CommonPageableReq req;
    /**
     * Mirrors req.pageable.current; every path that changes one changes the other.
     */
    private int page = 1;
    private BaseAdapter<DocVO> mAdapter;
    private List<DocVO> mData;
    private String columnId;
    private String nameCode;
    private CustomBannerLayout bannerView;
    private int index = 0;
    /**
     * Holds the type segment of the most recent link parsed by jumpUrl.
     */
    private String docType;

    /**
     * "-1" works as a sentinel for both arguments: for columnId it skips the banner request, and
     * for nameCode it shows the no-data state instead of requesting the list.
     */
    public static CommonListBannerFragment newInstance(String columnId, String nameCode) {
        CommonListBannerFragment f = new CommonListBannerFragment();
        Bundle b = new Bundle();
        b.putString("columnId", columnId);
        b.putString("nameCode", nameCode);
        f.setArguments(b);
        return f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_banner_list;
    }

    @Override
    protected void initView() {
        super.initView();
        bannerView = new CustomBannerLayout(getActivity());
        mListView.setAdapter(mAdapter);
        mListView.addHeaderView(bannerView);
    }

    @Override
    protected void initData() {
        super.initData();
        mData = new ArrayList<>();
        mAdapter = new BaseAdapter<>(mData, this);
        // Without arguments both codes fall back to the "-1" sentinel.
        columnId = getArguments() != null ? getArguments().getString("columnId") : "-1";
        nameCode = getArguments() != null ? getArguments().getString("nameCode") : "-1";
        index = getArguments() != null ? getArguments().getInt("index") : 0;
        req = new CommonPageableReq();
        loadData();
    }

    @Override
    public void refresh() {
        super.refresh();
    }

    public void loadData() {
        if (!"-1".equals(columnId)){
            HashMap map = new HashMap<>();
            map.put("idCmsColumn",columnId);
            mDisposableContainer.add(NetworkManager.getRequest()
                    .getBanner(map)
                    .compose(t())
                    .subscribe(this::onBanner, this::onErrorCustom, this::onCompleteCustom));
        }

        // The banner request above has already been sent, so a banner can still show over the
        // no-data state.
        if ("-1".equals(nameCode)){
            onError(new NoDataThrowable());
            return;
        }

        EntityReq entity = new EntityReq();
        entity.setNameCode(nameCode);
        req.setEntity(entity);

        PageableReq pageableReq = new PageableReq();
        pageableReq.setCurrent(page);
        // Page size 10 is the threshold onResult uses to detect the last page.
        pageableReq.setSize(10);
        req.setPageable(pageableReq);

        Disposable disposable = NetworkManager.getRequest()
                .getDocList(req)
                .compose(t())
                .subscribe(this::onResult, e -> {
                    // A failed later page rolls the counter back, so the next load-more asks for
                    // the same page again; for example, a failure on page 3 resets page and
                    // current to 2. A failure on page 1 leaves them at 1.
                    if (page > 1) {
                        page--;
                        req.pageable.current = page;
                    }
                    onError(e);
                }, this::onComplete);
        mDisposableContainer.add(disposable);
    }

    @Override
    protected void onError(Throwable e) {
        // Once rows are shown, an error does not replace them: the error view is hidden and the
        // request is simply ended.
        if (mData == null || mData.size() == 0) {
            super.onError(e);
        } else {
            hideError();
            onComplete();
        }
    }

    private void onBanner(BaseListResponse<BannerVO> response) {
        bannerView.setBannerData(response);
        bannerView.setOnBannerListener(new CustomBannerLayout.OnBannerListener() {
            @Override
            public void OnBannerClick(int index, BannerVO bannerVO) {
                String docUrl = bannerVO.getDocUrl();
                // A banner of type 2 opens its docUrl as a web page, and every other type is
                // treated as an in-app link.
                if (bannerVO.getType() == 2) {
                    H5Activity.start(getActivity(), "详情", docUrl);
                } else {
                    jumpUrl(docUrl);
                }
            }
        });
    }

    // The link ends with .../{docType}/{segment}/{id}
    private void jumpUrl(String docUrl) {
        if (TextUtils.isEmpty(docUrl)) {
            ToastUtil.toastLongCenter(getActivity(), "内链地址错误");
            return;
        }
        // For ".../10/x/123" this gives id "123", s "x" and docType "10".
        String[] split1 = docUrl.split("/");
        String id = split1[split1.length - 1];
        String s = split1[split1.length - 2];
        docType = split1[split1.length - 3];
        DocVO docVO = new DocVO();
        switch (docType) {
            // Type 10 first fetches the document detail, and onDetail then opens it.
            case "10"://资讯
                mDisposableContainer.add(NetworkManager.getRequest()
                        .getDocDetail(Utils.p("idCmsDoc", id))
                        .compose(t())
                        .subscribe(this::onDetail, this::onError, this::onComplete));
                break;
            case "20"://课程
                docVO.setId(id);
                // The course screen gets the id both as a string and parsed as an integer, so it
                // must be numeric here.
                docVO.setDocId(Integer.parseInt(id));
                CourseDetailActivity.start(getActivity(), docVO);
                break;
            case "30": //活动
                docVO.setIdActivityInfo(id);
                // Activity links are opened through the generic detail launcher with docType 60
                // set on the DocVO.
                docVO.setDocType(60);
                Utils.startDetail(getActivity(), docVO);
                break;
            case "40": //问卷
                QuestionnaireSurveyActivity.start(getActivity(), id, docType);
                break;
            // Unknown link types do nothing.
            default:
                break;
        }
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // The counters are reset before loadData, so the next onResult sees current == 1 and
        // clears the old rows.
        req.pageable.current = 1;
        page = 1;
        req.pageable.isLastPage = false;
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // At the last page no request is sent, and onComplete ends the load-more.
        if (req.pageable.isLastPage) {
            ToastUtil.toastLongCenter(getActivity(), "已经是最后一页");
            onComplete();
        } else {
            req.pageable.current = req.pageable.current + 1;
            page++;
            loadData();
        }
    }

    private void onResult(DocListVO result) {
        // Page 1 replaces the list, and any later page is appended.
        if (req.pageable.current == 1)
            mData.clear();
        mData.addAll(result.getItems());
        mAdapter.notifyDataSetChanged();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();

        // A short page marks the end; with size 10, a page of 7 items sets isLastPage. If the
        // final page holds exactly 10 items, it takes one more, empty page to set it.
        if (result.getItems().size() < req.pageable.size) {
            req.pageable.isLastPage = true;
        }
    }

    @Override
    public View buildView(int i) {
        return new CommonCell(getActivity());
    }

    @Override
    public void bindViewData(int i, DocVO docVO, View v) {
        ((CommonCell) v).setData(docVO);
    }

    /**
     * Position 0 is the banner header, so position 3 maps to mData index 2.
     */
    public void onItemClick(int position) {
        // The banner is the list's header view
        if (position < 1) return;
        position -= 1;
        DocVO entity = mData.get(position);
        if (entity == null) return;
        if (TextUtils.isEmpty(entity.getId())) return;
        // Items under nameCode "20400000" open directly from the list entry, and all others first
        // fetch their detail.
        if (nameCode.equals("20400000")) {
            Utils.startDetail(getActivity(), entity);
        } else {
            mDisposableContainer.add(NetworkManager.getRequest()
                    .getDocInfoDetail(Utils.p("idCmsDoc", String.valueOf(entity.getId())))
                    .compose(t())
                    .subscribe(this::onDetail, this::onError1, this::onCompleteCustom));
        }
    }

    /**
     * Detail-fetch errors only show a toast, so the list stays as it is.
     */
    private void onError1(Throwable e) {
        ToastUtil.toastLongCenter(getActivity(), e.getMessage());
    }

    private void onDetail(DocVO vo) {
        Utils.startDetail(getActivity(), vo);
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
        // An empty list after any completion, including an empty first page, is turned into the
        // no-data state; onError then passes it to the base class because mData is empty.
        if (mData.size()==0){
            onError(new NoDataThrowable());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The banner's own onStart and onStop follow the fragment's start and stop.
        bannerView.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        bannerView.onStop();
    }
}
