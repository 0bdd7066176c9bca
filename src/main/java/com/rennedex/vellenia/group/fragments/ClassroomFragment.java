/*
 * Shows a two-pane course screen: columns chosen by the columnId argument on the left, a paged
 * document list for the selected column on the right, and a banner keyed by idColumn. Columns
 * reload on every resume and refresh, and when they arrive the remembered leftPosition picks the
 * column whose documents are fetched page by page through the shared pageableReq. Clicking a
 * column resets paging and reloads the right list, while clicking a document first asks for its
 * live status and then opens the player or the course detail. Banner clicks open a web page or an
 * in-app screen parsed from the link.
 */
package com.rennedex.vellenia.group.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseAdapter;
import com.rennedex.vellenia.base.BaseFragment;
import com.rennedex.vellenia.base.network.BaseListResponse;
import com.rennedex.vellenia.base.network.CommonPageableReq;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.cell.ClassDocListCell;
import com.rennedex.vellenia.entities.ColumnVO;
import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.group.widgets.ClassifyCell;
import com.rennedex.vellenia.home.entities.resp.BannerVO;
import com.rennedex.vellenia.main.NoDataThrowable;
import com.rennedex.vellenia.mine.activities.QuestionnaireSurveyActivity;
import com.rennedex.vellenia.partyschool.activities.CourseDetailActivity;
import com.rennedex.vellenia.partyschool.activities.VideoPlayerActivity;
import com.rennedex.vellenia.utils.BannerLoader;
import com.rennedex.vellenia.utils.ToastUtil;
import com.rennedex.vellenia.widget.CustomListView;
import com.rennedex.vellenia.widget.H5Activity;
import com.rennedex.vellenia.widget.imageutils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能描述: 云上课堂
 */
public class ClassroomFragment extends BaseFragment{
    private static final String TAG = "ClassroomFragment";
    /**
     * Id of the column whose documents are shown; it stays empty until the first column list
     * arrives, which is how onResume knows whether a right-side load can start yet.
     */
    private String leftSelectedId = "";
    private ArrayList<DocVO> rightDatas;
    private List<ColumnVO> leftDatas;
    private BaseAdapter<ColumnVO> leftAdapter;
    private BaseAdapter<DocVO> rightAdapter;
    /**
     * Sent as nameCode when loading columns; -1 when the fragment has no arguments.
     */
    private long columnId;
    /**
     * Banner column id; the string "-1" means no arguments were given, and loadBanner then does
     * nothing.
     */
    private String idColumn;
    CustomListView mRvClassification;
    ListView mRvContent;
    Banner mBanner;
    SmartRefreshLayout mRefreshLayoutRight;
    ConstraintLayout mClBanner;
    /**
     * Index of the selected column, kept across reloads so a resume or refresh reselects the same
     * column while it still exists.
     */
    int leftPosition=0;
    private DocVO courseDocVO;//当前点击的课程
    private String docType;//文章类型
    /**
     * Shared paging state for the right list: current is the page to fetch and entity.titleId the
     * selected column. Each path that starts a fresh list sets current to 1 first.
     */
    private CommonPageableReq pageableReq;
    /**
     * Use this factory so that initData can read columnId and idColumn back from the arguments.
     */
    public static ClassroomFragment newInstance(long columnId,String idColumn) {
        ClassroomFragment fragment = new ClassroomFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("columnId", columnId);
        bundle.putString("idColumn", idColumn);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_classroom;
    }

    @Override
    protected void initData() {
        super.initData();
        // Pull-to-refresh is off on the right list, which only pages. Each load-more raises the
        // page before requesting it, and onErrorright steps it back if that page fails.
        mRefreshLayoutRight.setEnableRefresh(false);
        mRefreshLayoutRight.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageableReq.pageable.current++;
                loadRightData(leftSelectedId);
            }
        });
        // Created after the listener is registered but before any load can fire, starting on page
        // 1.
        pageableReq=new CommonPageableReq();
        pageableReq.getPageable().setCurrent(1);
        pageableReq.setSize(10);
        columnId = getArguments() != null ?
                getArguments().getLong("columnId") : -1;
        idColumn = getArguments() != null ?
                getArguments().getString("idColumn") : "-1";
        leftDatas = new ArrayList<>();
        rightDatas=new ArrayList<>();
        leftAdapter = new BaseAdapter<>(leftDatas, new BaseAdapter.Delegate<ColumnVO>() {
            @Override
            public View buildView(int position) {
                return new ClassifyCell(getActivity());
            }

            @Override
            public void bindViewData(int position, ColumnVO data, View view) {
                ClassifyCell classifyCell = (ClassifyCell) view;
                classifyCell.setData(data);
            }
        });
        mRvClassification.setAdapter(leftAdapter);
        rightAdapter=new BaseAdapter<>(rightDatas, new BaseAdapter.Delegate<DocVO>() {
            @Override
            public View buildView(int position) {
                return new ClassDocListCell(getActivity());
            }

            @Override
            public void bindViewData(int position, DocVO data, View view) {
               ClassDocListCell classDocListCell=((ClassDocListCell)view);
                classDocListCell.setData(data);

            }
        });
        mRvContent.setAdapter(rightAdapter);
        // Only the banner loads here; columns and documents load from onResume.
        loadBanner();
    }

    private void loadLeftColumn() {
        Log.e(TAG, "loadLeftColumn: 加载左侧数据");
        HashMap<String, Object> params = new HashMap<>();
        params.put("nameCode", columnId);
        Log.e(TAG, "mobileColumn检查: "+columnId );
        // Results go to onLeftColumnDatas, and the subscription is held in mDisposableContainer
        // like every other request here.
        mDisposableContainer.add(
                NetworkManager.getRequest().getMobileColumn(params)
                        .compose(this.t())
                        .subscribe(this::onLeftColumnDatas, this::onErrorCustom, this::onComplete));
    }

    private void loadBanner() {
        if ("-1".equals(idColumn)) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("idCmsColumn", idColumn);
        mDisposableContainer.add(
                NetworkManager.getRequest().getBanner(params)
                        .compose(this.t())
                        .subscribe(this::onBanner, this::onError2,this::onCompleteBanner));

    }

    private void onCompleteBanner() {
        // Ends the outer pull-to-refresh spinner once the banner request completes; onError2 does
        // the same on failure.
        mRefreshLayout.finishRefresh();
    }

    private void onLeftColumnDatas(List<ColumnVO> data) {
        // The field is replaced by the received list, so later index lookups in itemClick and
        // setLeftStyle use this new list.
        leftDatas=data;
        leftAdapter.setList(data);
        if(data!=null&& data.size()>0) {
            pageableReq.pageable.current=1;
            // Example: if leftPosition is 3 and only 2 columns arrive, selection falls back to
            // column 0.
            if (leftPosition >= data.size()) {
                leftPosition = 0;
            }
            leftSelectedId=data.get(leftPosition).getId();
            loadRightData(leftSelectedId);
            setLeftStyle(leftPosition);
        }
    }
    private void loadRightData(String selectId) {
        // Writes into the shared request, so whatever page number the caller set is the one sent.
        pageableReq.entity.titleId=selectId;
        Disposable disposable = NetworkManager.getRequest().
                getCourseList(pageableReq).
                compose(this.t()).
                subscribe(integerCoursePojoResponse -> onRightDatas(integerCoursePojoResponse),
                        throwable -> onErrorright(throwable),
                        this::onCompleteRight
                );
        mDisposableContainer.add(disposable);

    }
    /**
     * On failure of the first page the right list is emptied and the no-data view is shown. A
     * failed later page keeps the list and steps the page back. The load-more spinner is stopped.
     */
    private void onErrorright(Throwable throwable) {
        dismissLoading();
        // Example: a failed page 3 sets current back to 2, so the next load-more asks for page 3
        // again.
        if (pageableReq.pageable.current > 1) {
            pageableReq.pageable.current--;
        } else {
            rightDatas.clear();
            rightAdapter.notifyDataSetChanged();
            showError(new NoDataThrowable());
        }
        mRefreshLayoutRight.finishLoadMore();
    }
    private void onCompleteRight() {
    }

    private void onRightDatas(List<DocVO> data) {
        // A null body counts as an empty page.
        if (data==null) {
            data=new ArrayList<>();
        }
        // Page 1 replaces the list and later pages append; for example, page 2 with 10 items after
        // a first page of 10 gives 20 rows.
        if (pageableReq.pageable.current==1) {
            rightDatas.clear();
        }
        rightDatas.addAll(data);
        rightAdapter.notifyDataSetChanged();
        // The no-data view depends on the whole list, so an empty later page leaves earlier rows
        // showing.
        if (rightDatas.size() == 0) {
            showError(new NoDataThrowable());
        } else {
            hideError();
        }
        dismissLoading();
        mRefreshLayoutRight.finishLoadMore();
    }
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        Log.e(TAG, "onRefresh: ");
        // Resets paging and reloads everything; the right list loads with the column id already
        // stored, and onLeftColumnDatas loads it again once the columns arrive.
        pageableReq.pageable.current=1;
        pageableReq.pageable.size=10;
        loadBanner();
        loadLeftColumn();
        loadRightData(leftSelectedId);

    }

    @Override
    protected void initView() {
        super.initView();
        // Load-more on the outer refresh layout is disabled because paging belongs to
        // mRefreshLayoutRight.
        if(mRefreshLayout!=null) {
            mRefreshLayout.setEnableLoadMore(false);
        }
    }

    private void onError2(Throwable throwable) {
        Log.e(TAG, "onError2: 云上课堂请求banner接口报错"+throwable.getMessage());
        mRefreshLayout.finishRefresh();
    }


    private void onBanner(BaseListResponse<BannerVO> response) {
        // A missing response or an empty banner list hides the banner.
        if (response ==null  ||   response.getItems() == null || response.getItems().size() == 0) {
            mBanner.setVisibility(View.GONE);
            return;
        }
        mBanner.setVisibility(View.VISIBLE);
        mBanner.isAutoPlay(true);
        ArrayList<BannerVO> banners = (ArrayList<BannerVO>) response.getItems();
        // Each banner's image URL is used as its title text.
        ArrayList<String> titles = new ArrayList();
        for (BannerVO data : banners
        ) {
            titles.add(data.getImgUrl());
        }
        mBanner.setBannerTitles(titles);
        mBanner.setBannerStyle(1);
        mBanner.setIndicatorGravity(6);
        mBanner.setImageLoader(new BannerLoader());
        mBanner.update(banners);
        mBanner.setImages(banners);
        if (banners.size() == 0) {
            return;
        }
        mBanner.start();
        // A fresh listener is installed on each onBanner call, bound to the latest banners list.
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                String url = banners.get(position).getDocUrl();
                int t = banners.get(position).getType();
                // Type 2 opens the URL in an H5Activity page; any other type is parsed by jumpUrl
                // as an in-app link.
                if (t == 2) {
                    //外链
                    H5Activity.start(getActivity(), "详情", url);
                } else {
                    //内链
                    jumpUrl(url);
                }
            }
        });

    }

    /**
     * 内链地址的最后三段依次为: 文章类型/.../文章id
     */
    private void jumpUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.toastLongCenter(getActivity(), "内链地址错误");
            return;
        }

        // The URL needs at least three '/'-separated segments, or it is rejected. For
        // example, "a/20/x/123" gives docType "20" and docId "123".
        String[] splits = url.split("/");
        if (splits.length < 3) {
            ToastUtil.toastLongCenter(getActivity(), "内链地址错误");
            return;
        }
        // Segments are counted from the end, so any leading segments are ignored.
        String docId = splits[splits.length - 1];
        String urlId = splits[splits.length - 2];
        docType = splits[splits.length - 3];

        // Codes other than 10, 20, 30 and 40 reach default, and nothing opens.
        switch (docType) {
            case "10"://普通文章
                // Type 10 fetches the document first and opens it in onDetail when it arrives.
                mDisposableContainer.add(
                        NetworkManager.getRequest().
                                getDocDetail(Utils.p("idCmsDoc", docId))
                                .compose(this.t())
                                .subscribe(this::onDetail, this::onError, this::onComplete));
                break;
            case "20"://课程详情
                DocVO docVO =new DocVO();
                docVO.setId(docId);
                // docId must be numeric here, since Integer.parseInt throws NumberFormatException
                // otherwise.
                docVO.setDocId(Integer.parseInt(docId));
                CourseDetailActivity.start(getActivity(),docVO);
                break;
            case "30"://活动专区
                DocVO docVO1=new DocVO();
                docVO1.setIdActivityInfo(docId);
                docVO1.setId(docId);
                docVO1.setDocType(60);
                Utils.startDetail(getActivity(),docVO1);
                break;
            case "40"://问卷调研
                QuestionnaireSurveyActivity.start(getActivity(), docId, "40");
                break;
            default:
                break;
        }
    }

    private void onDetail(DocVO item) {
        Utils.startDetail(getActivity(), item);
    }

    public void itemClick(AdapterView<?> parent,View v,int position){
        // Both lists share this handler, so the parent's id decides whether a column or a document
        // was clicked.
        if(parent.getId()==R.id.rv_classification){
            // showLoading is paired with dismissLoading in onRightDatas or onErrorright.
            showLoading();
            leftPosition=position;
            setLeftStyle(position);
            pageableReq.pageable.current=1;
            leftSelectedId=leftDatas.get(position).getId();
            loadRightData(leftSelectedId);
        }else {
            rightDatas.get(position).getIsLive();
            loadLiveStatus(rightDatas.get(position));
        }
    }

    private void loadLiveStatus(DocVO docVO) {
        // Copies id, title and showOther into the course fields and stores the item in
        // courseDocVO, because the callbacks receive only the status.
        String courseId = docVO.getId();
        String courseName = docVO.getDocTitle();
        String courseDate = docVO.getShowOther();
       docVO.setCourseId(courseId);
        docVO.setPhaseName(courseName);
        docVO.setStartDate(courseDate);
        courseDocVO =docVO;
        Map<String,Object>params=new HashMap<>();
        // The status is looked up by phase id, not by the course id set above.
        params.put("id",docVO.getPhaseId());
        mDisposableContainer.add(NetworkManager.getRequest().
                    getLiveStatus(params).compose(this.t())
                    .subscribe(this::onLiveStatus, this::onCustomError1, this::onComplete));
    }

    private void onCustomError1(Throwable throwable) {
        // If the status request fails, the course detail still opens.
        CourseDetailActivity.start(getActivity(), courseDocVO);
    }
    private void onLiveStatus(Integer integer) {
        // Status 1 means live and opens the player; any other status opens the course detail.
        if (integer == 1) {
            //状态为1：直播 跳转到播放页
            VideoPlayerActivity.start(getActivity(), courseDocVO);
        } else {
            CourseDetailActivity.start(getActivity(), courseDocVO);
        }
    }
    private void setLeftStyle(int position){
        // Marks only the clicked column as selected and clears the rest; a position outside the
        // list clears them all.
        for(int i=0;i<leftDatas.size();i++){
            ColumnVO classifyDatabean= leftDatas.get(i);
                classifyDatabean.setSelect(position==i);
        }
        leftAdapter.notifyDataSetChanged();

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "onResume: ");
        // Columns reload on every resume; the right list reloads here only once a column id is
        // known, otherwise onLeftColumnDatas loads it.
        loadLeftColumn();
        if(!TextUtils.isEmpty(leftSelectedId)){
            loadRightData(leftSelectedId);
        }
        // Autoplay runs only while the fragment is resumed; onPause stops it.
        if(mBanner!=null) {
            mBanner.startAutoPlay();
        }
    }

    /**
     * Reloads only the columns; onLeftColumnDatas then reloads the right list from page 1.
     */
    public void onRefreshView() {
        loadLeftColumn();
    }

    @Override
    public void onPause() {
        super.onPause();
       if(mBanner!=null) {
           mBanner.stopAutoPlay();
       }

    }
}
