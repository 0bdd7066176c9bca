/*
 * Shows a paged list of activity documents and, outside footprint mode, a banner header whose
 * clicks open a web page or an in-app screen built from the banner's link. setData picks the
 * request from the "from" argument and the current page. onData appends each page to docVOS, which
 * backs the adapter, and onComplete1 stops the refresh and load-more indicators. onRefresh clears
 * the list and goes back to page 1, while onLoadMore moves to the next page. A banner click stores
 * the clicked banner before calling jumpUrl, which then reads that banner's time, video and html
 * fields.
 */
package com.rennedex.vellenia.partyschool.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.activities.LuckActivity;
import com.rennedex.vellenia.base.BaseAdapter;
import com.rennedex.vellenia.base.BaseFragment;
import com.rennedex.vellenia.base.network.BaseListResponse;
import com.rennedex.vellenia.base.network.CommonPageableReq;
import com.rennedex.vellenia.base.network.EntityReq;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.base.network.PageableReq;
import com.rennedex.vellenia.data.UserData;
import com.rennedex.vellenia.entities.DocListVO;
import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.entities.VideoFlagVO;
import com.rennedex.vellenia.group.activities.ActivityInfoActivity;
import com.rennedex.vellenia.home.entities.resp.BannerVO;
import com.rennedex.vellenia.mine.activities.QuestionnaireSurveyActivity;
import com.rennedex.vellenia.partyschool.activities.CourseDetailActivity;
import com.rennedex.vellenia.partyschool.widgets.ActivityItemCell;
import com.rennedex.vellenia.pop.TwoButtonNomalPop;
import com.rennedex.vellenia.utils.DateUtil;
import com.rennedex.vellenia.utils.ToastUtil;
import com.rennedex.vellenia.widget.CustomBannerLayout;
import com.rennedex.vellenia.widget.H5Activity;
import com.rennedex.vellenia.widget.imageutils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 活动列表，点击后进入详情
 */
public class ActivityTrackFragment extends BaseFragment implements BaseAdapter.Delegate<DocVO> {

    /**
     * Filled by the view binder and cleared to null by its unbind.
     */
    ListView     mLvList;
    SmartRefreshLayout mRefreshLayout;
    private  CommonPageableReq req;
    private BaseAdapter<DocVO> mAdapter;
    private List<DocVO> items;
    /**
     * One-based page number sent as "current" on every request. onRefresh resets it and onLoadMore
     * increments it.
     */
    private int page = 1;

    /**
     * Backing list shared with mAdapter. Pages are appended, so it holds every loaded page until a
     * refresh clears it.
     */
    private ArrayList<DocVO> docVOS;
    /**
     * Re-read from the arguments on every setData call. The value 2 selects footprint mode, and -1
     * means the fragment has no arguments.
     */
    private long from;
    private String id;
    private CustomBannerLayout bannerView;
    /**
     * Banner clicked most recently. jumpUrl reads its activity start and end times, video URL and
     * html URL.
     */
    private BannerVO bannerVOCurrent;
    private String docType;

    /**
     * The int from is stored with putLong, so setData reads it back with getLong. id is later sent
     * as idCmsColumn for the banner request.
     */
    public static ActivityTrackFragment newInstance(int from,String id) {
        ActivityTrackFragment fragment = new ActivityTrackFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("from", from);
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * No id is stored, so setData reads id back as null from the arguments.
     */
    public static ActivityTrackFragment newInstance(int from) {
        ActivityTrackFragment fragment = new ActivityTrackFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("from", from);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        docVOS = new ArrayList<>();
        // The fragment itself is the delegate, so buildView and bindViewData below create and fill
        // each row.
        mAdapter = new BaseAdapter<>(docVOS, this);
        bannerView = new CustomBannerLayout(getActivity());
        mLvList.setAdapter(mAdapter);
        // The banner becomes list position 0, which moves every document down by one position.
        // onItemClick undoes that shift.
        mLvList.addHeaderView(bannerView);

        setData();
    }


    public void setData() {
        // Reading the arguments on each call keeps refresh and load-more in the same mode as the
        // first load.
        from = getArguments() != null ? getArguments().getLong("from") : -1;
        id = getArguments() != null ? getArguments().getString("id") : "";

        // Footprint mode loads no banner and sends an empty entity without a nameCode.
        if (from == 2) {
            req = new CommonPageableReq();
            EntityReq entity = new EntityReq();
            PageableReq pageableReq = new PageableReq();
            pageableReq.setSize(10);
            pageableReq.setCurrent(page);
            req.setEntity(entity);
            req.setPageable(pageableReq);
            /*我的足迹*/
            Disposable subscribe = NetworkManager.getRequest()
                    .getActiveFootprint(req)
                    .compose(this.<DocListVO>t())
                    .subscribe(this::onData,this::onError,this::onComplete1);
            mDisposableContainer.add(subscribe);
        } else {
            // The banner is requested again on every non-footprint call, including load-more.
            getBannerList();
            req = new CommonPageableReq();
            EntityReq entity = new EntityReq();
            entity.setNameCode("20400000");
            req.setEntity(entity);

            PageableReq pageableReq = new PageableReq();
            pageableReq.setCurrent(page);
            pageableReq.setSize(10);
            req.setPageable(pageableReq);

            Disposable subscribe = NetworkManager.getRequest()
                    .getDocList(req)
                    .compose(this.<DocListVO>t())
                    .subscribe(this::onData,this::onError,this::onComplete1);
            mDisposableContainer.add(subscribe);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list;
    }

    /**
     * Appends instead of replacing, so page 2 shows below page 1.
     */
    private void onData(DocListVO baseResponse) {
        items = baseResponse.getItems();
        docVOS.addAll(items);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Runs when either a refresh or a load-more completes, so both indicators are stopped here.
     */
    private void onComplete1() {
        dismissLoading();
        hideError();
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore();
            mRefreshLayout.finishRefresh();
        }
        if (docVOS != null) {
            docVOS.size();
        }
    }

    @Override
    public View buildView(int position) {
        return new ActivityItemCell(getActivity());

    }

    @Override
    public void bindViewData(int position, DocVO item, View convertView) {
        ((ActivityItemCell)convertView).setData(item);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Clears the list before page 1 is requested, so old rows are not shown together with the
        // fresh first page.
        docVOS.clear();
        mAdapter.notifyDataSetChanged();
        page = 1;
        setData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // Incremented before setData, so after page 1 has loaded the request asks for page 2.
        page ++;
        setData();
    }

    @SuppressWarnings("rawtypes")
    public void onItemClick(AdapterView<?> parent, View converView, int pos, long id) {
        // Position 0 is the banner header and has no document, so clicks on it are ignored.
        if (pos < 1) {
            return;
        }
        // Example: pos 3 maps to docVOS index 2.
        int position = pos-1;
        DocVO docVO = docVOS.get(position);
        ActivityInfoActivity.start(getContext(), docVO, 0);

    }

    /*获取banner*/
    private void getBannerList() {
        HashMap<String, String> param = new HashMap<>();
        param.put("idCmsColumn",id);
        mDisposableContainer.add(NetworkManager.getRequest().getBanner(param)
                .compose(this.<BaseListResponse<BannerVO>>t())
                .subscribe((baseResponse) -> onBanner(baseResponse),this::onErrorCustom,this::onCompleteCustom)
        );
    }


    private void onBanner(BaseListResponse<BannerVO> response) {
        bannerView.setBannerData(response);
        bannerView.setOnBannerListener(new CustomBannerLayout.OnBannerListener() {
            @Override
            public void OnBannerClick(int position, BannerVO bannerVO) {
                // Stored before jumpUrl runs, because jumpUrl reads the time and video fields from
                // this field instead of from a parameter.
                bannerVOCurrent = bannerVO;
                String docUrl = bannerVO.getDocUrl();
                // Type 2 opens docUrl in H5Activity. Every other type is parsed by jumpUrl.
                if (bannerVO.getType() == 2) { //外链
                    H5Activity.start(getActivity(), "详情", docUrl);
                } else { //内链
                    jumpUrl(docUrl);
                }
            }
        });
    }


    /*
     * 内链跳转：按地址最后三段解析类型和id
     */
    private void jumpUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.toastLongCenter(getActivity(), "内链地址错误");
            return;
        }

        // The URL needs at least three "/"-separated segments. Example: "host/20/7/345" gives
        // idString "345", idType "7" and docType "20", which opens course detail for doc 345.
        String[] split1 = url.split("/");
        String idString = split1[split1.length - 1]; //id
        String idType = split1[split1.length - 2];
        docType = split1[split1.length - 3];
        // For this docType the start and end times split the flow into three outcomes: not
        // started, running or ended.
        if ("50".equals(docType)) {
            //判断时间
            String signupEndTime = bannerVOCurrent.getActivityStartTime();
            String examBeginTime = bannerVOCurrent.getActivityEndTime();
            String vedioUrl = bannerVOCurrent.getVedioUrl();
            String htmlUrl = bannerVOCurrent.getHtmlUrl();

            // Both times use the same pattern. Example: start 10:00, end 12:00 and now 11:00 take
            // the middle branch.
            long signupEndTimeDate = DateUtil.getDateTimeMillis(signupEndTime, "yyyy-MM-dd HH:mm:ss");
            long examBeginTimeDate = DateUtil.getDateTimeMillis(examBeginTime, "yyyy-MM-dd HH:mm:ss");
            // A current time equal to the start still counts as not started.
            if (System.currentTimeMillis() <= signupEndTimeDate) { //活动未开始
                unstartLuck();
                return;
            } else if (System.currentTimeMillis() < examBeginTimeDate) { //活动已开始
                // With no video URL, LuckActivity opens with the parsed id. Otherwise the video
                // flag is fetched first and the live page opens after that.
                if (TextUtils.isEmpty(vedioUrl)) {
                    LuckActivity.start(getActivity(),idString);
                } else { //跳去直播
                    videoPlayerStart(idString,vedioUrl,htmlUrl
                    );
                }
            } else {
                endLuck();
            }
        }
        // The switch also runs after the block above, using the same docType. Only the listed
        // values start a screen.
        switch (docType) {
            case "40": //40问卷调查
                QuestionnaireSurveyActivity.start(getActivity(), idString, "40");
                break;
            case "20": //20课程
                DocVO courseDocVO = new DocVO();
                courseDocVO.setId(idString);
                // idString must be numeric here, because Integer.parseInt fails on any other text.
                courseDocVO.setDocId(Integer.parseInt(idString));
                //跳转课程详情界面
                CourseDetailActivity.start(getActivity(), courseDocVO);
                break;
            case "30":
                DocVO docVO0 = new DocVO();
                docVO0.setIdActivityInfo(idString);
                docVO0.setId(idString);
                // The DocVO carries the parsed id as both its id and its activity-info id, with
                // docType 60, before it is passed to Utils.startDetail.
                docVO0.setDocType(60);
                Utils.startDetail(getActivity(), docVO0);
                break;
            case "10": //10
                // Fetches the full document by idCmsDoc first, and onDetail1 opens it once it
                // arrives.
                Disposable subscribe1 = NetworkManager.getRequest().getDocDetail(Utils.p("idCmsDoc", idString))
                        .compose(this.<DocVO>t())
                        .subscribe((listResponse -> onDetail1(listResponse)), this::onError,this::onComplete);

                mDisposableContainer.add(subscribe1);
                break;
        }
    }

    /*获取直播信息*/
    private void videoPlayerStart(String id, String vedioUrl, String htmlUrl) {
        // The activity id is sent as idActive.
        HashMap<String, String> param = new HashMap<>();
        param.put("idActive", id);
        mDisposableContainer.add(NetworkManager.getRequest().videoFlag(param)
                .compose(this.<VideoFlagVO>t())
                .subscribe(new Consumer<VideoFlagVO>() {
                    @Override
                    public void accept(VideoFlagVO response) {
                            try {
                                //跳直播
                                H5Activity.start(getContext(), "活动", htmlUrl + "?token=" + UserData.getInstance().getToken(getActivity()) + "&id=" + id + "&video=" + URLEncoder.encode(vedioUrl, "UTF-8"));
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        }
                }, this::onError,this::onCompleteCustom));
    }

    /*活动结束*/
    private void endLuck() {
        // Shown anchored to mLvList with the cancel button hidden, so only "好的" is visible. Both
        // button ids just dismiss the popup.
        TwoButtonNomalPop twoButtonNomalPop = new TwoButtonNomalPop(mLvList, getActivity(), R.layout.pop_luck);
        twoButtonNomalPop.setTitle("温馨提示");
        twoButtonNomalPop.setContent("盲盒活动已结束，感谢您的关注。");
        twoButtonNomalPop.setGoneCancelBtn();
        twoButtonNomalPop.setButtonName("好的", "取消");
        twoButtonNomalPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_quxiao:
                        twoButtonNomalPop.dismiss();
                        break;
                    case R.id.tv_queding:
                        twoButtonNomalPop.dismiss();
                        break;
                }
            }
        });
        twoButtonNomalPop.showAtLocation();
    }

    /*活动未开始*/
    private void unstartLuck() {
        // Same popup as endLuck, with only the message changed to the not-started text.
        TwoButtonNomalPop twoButtonNomalPop = new TwoButtonNomalPop(mLvList, getActivity(), R.layout.pop_luck);
        twoButtonNomalPop.setTitle("温馨提示");
        twoButtonNomalPop.setContent("盲盒活动尚未开始，感谢您的关注。");
        twoButtonNomalPop.setGoneCancelBtn();
        twoButtonNomalPop.setButtonName("好的", "取消");
        twoButtonNomalPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_quxiao:
                        twoButtonNomalPop.dismiss();
                        break;
                    case R.id.tv_queding:
                        twoButtonNomalPop.dismiss();
                        break;
                }
            }
        });
        twoButtonNomalPop.showAtLocation();
    }

    /**
     * Hands the fetched document to Utils.startDetail.
     */
    private void onDetail1(DocVO  response) {
        Utils.startDetail(getActivity(), response);
    }
}
