/*
 * Shows paged search results for one keyword within one category code, and opens the result the
 * user taps. initData reads the arguments, builds an adapter whose cell type follows nameCode, and
 * loads page 1. initView reads nameCode and mAdapter, so it needs initData to have run first. Each
 * load builds a fresh request for the current pager value and passes the response to onLists,
 * which either replaces or extends mData. onRefresh and onLoadMore move pager before reloading.
 * onError and onComplete stop the refresh indicators and show the error or empty state only when
 * no results are held.
 */
package com.rennedex.vellenia.home.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseFragment;
import com.rennedex.vellenia.base.BaseRecyclerViewAdapter;
import com.rennedex.vellenia.base.network.CommonPageableReq;
import com.rennedex.vellenia.base.network.EntityReq;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.base.network.PageableReq;
import com.rennedex.vellenia.callback.OnItemClickRecyclerListener;
import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.entities.ItemsVO;
import com.rennedex.vellenia.events.DocUpdateEvent;
import com.rennedex.vellenia.home.activities.DocDetailActivity;
import com.rennedex.vellenia.main.CustomThrowable;
import com.rennedex.vellenia.partyschool.activities.CourseDetailActivity;
import com.rennedex.vellenia.partyschool.widgets.ActivityItemCell;
import com.rennedex.vellenia.team.widgets.MagazineCell;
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

public class SearchFragment extends BaseFragment {
    private long id;
    private String coreName;
    private String nameCode;

    /**
     * Backing list shared with mAdapter. It is cleared and refilled in place and never reassigned,
     * so the adapter always sees the same list.
     */
    private List<DocVO> mData;
    private BaseRecyclerViewAdapter<DocVO> mAdapter;

    RecyclerView mRecyclerViewS;

    private String mKeyWord;

    private int pager = 1; // 页码,从 1 开始

    /**
     * Request built by the latest loadData call. onLists reads its page number and size, so each
     * response is judged against the most recently built request.
     */
    private CommonPageableReq req;

    /**
     * The keys written here are the ones initData reads back. A fragment created without arguments
     * gets id 0 and empty strings.
     */
    public static SearchFragment newInstance(long id, String coreName, String nameCode, String keyWord) {
        SearchFragment fragment = new SearchFragment();
        Bundle args = new Bundle();
        args.putLong("id", id);
        args.putString("coreName", coreName);
        args.putString("nameCode", nameCode);
        args.putString("keyWord", keyWord);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        super.initData();
        // When arguments are present, a missing string key yields null rather than the empty
        // string used when there are no arguments.
        id = getArguments() != null ? getArguments().getLong("id", 0) : 0;
        coreName = getArguments() != null ? getArguments().getString("coreName") : "";
        nameCode = getArguments() != null ? getArguments().getString("nameCode") : "";
        mKeyWord = getArguments() != null ? getArguments().getString("keyWord") : "";
        mData = new ArrayList<>();
        // A fragment has one fixed nameCode, so buildView ignores viewType and every row uses the
        // same cell class. bindViewData casts using the same test, and the two branches must stay
        // in step or the cast fails.
        mAdapter = new BaseRecyclerViewAdapter<DocVO>(getActivity(), mData, new BaseRecyclerViewAdapter.Delegate<DocVO>() {
            @Override
            public View buildView(ViewGroup viewGroup, int viewType) {
                if ("20500000".equals(nameCode)) {
                    //刊物检索样式
                    return new MagazineCell(getActivity());
                } else if ("20400000".equals(nameCode)) {
                    //活动
                    return new ActivityItemCell(getActivity());
                } else {
                    return new CommonCell(getActivity());
                }
            }

            @Override
            public void bindViewData(int i, DocVO docVO, View view) {
                if (docVO == null) return;
                if ("20500000".equals(nameCode)) {
                    ((MagazineCell) view).setData(docVO);
                } else if ("20400000".equals(nameCode)) {
                    ((ActivityItemCell) view).setData(docVO);
                } else {
                    ((CommonCell) view).setData(docVO);
                }
            }
        });
        // Loads the first page immediately, since pager starts at 1.
        loadData();
    }

    @Override
    protected void initView() {
        super.initView();
        // Only the 20500000 code gets a three-column grid; other codes set no layout manager here.
        if ("20500000".equals(nameCode)) {
            mRecyclerViewS.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        }
        mRecyclerViewS.setAdapter(mAdapter);
        mAdapter.setOnItemClickRecyclerListener(new OnItemClickRecyclerListener<DocVO>() {
            @Override
            public void onItemClick(int i, DocVO docVO, View view) {
                SearchFragment.this.onItemClick(i);
            }
        });
    }

    /**
     * Page size is fixed at 10 and the keyword is sent in the title field. For example, after two
     * load-mores pager is 3, so the request asks for the third page of ten.
     */
    private void loadData() {
        req = new CommonPageableReq();
        EntityReq entry = new EntityReq();
        entry.setNameCode(nameCode);
        entry.setTitle(mKeyWord);
        req.setEntity(entry);
        PageableReq pageableReq = new PageableReq();
        pageableReq.setCurrent(pager);
        pageableReq.setSize(10);
        req.setPageable(pageableReq);

        // Results go to onLists and failures to onError. The end of the stream goes to onComplete,
        // which turns an empty list into the no-results error.
        mDisposableContainer.add(
                NetworkManager.getRequest()
                        .search(req)
                        .compose(t())
                        .subscribe(this::onLists, this::onError, this::onComplete)
        );
    }

    private void onLists(ItemsVO<DocVO> pageVO) {
        List<DocVO> lists = pageVO.getItems();
        // Page 1 means a first load or a refresh, so the old rows are dropped; later pages are
        // appended.
        if (req.pageable.current == 1) {
            mData.clear();
        }
        mData.addAll(lists);
        mAdapter.notifyDataSetChanged();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        // A short page ends paging. With size 10, a response of 7 items sets isLastPage.
        if (lists.size() < req.pageable.size) {
            req.pageable.isLastPage = true;
        }
    }

    private DocVO docVOCurrent;
    /**
     * position comes from the adapter click and indexes mData directly. Rows with no id are
     * ignored.
     */
    private void onItemClick(int position) {
        DocVO docVO = mData.get(position);
        if (docVO == null) return;
        if (TextUtils.isEmpty(docVO.getId())) return;
        // This rewrites the list item itself: id becomes courseId and the old id is stored as
        // docId, then id is put back after the start. getId() must be a numeric string, or
        // parseInt throws NumberFormatException.
        if ("20300000".equals(nameCode)) {
            String sDocId = docVO.getId();
            docVO.setId(docVO.getCourseId());
            docVO.setDocId(Integer.parseInt(sDocId));
            CourseDetailActivity.start(getActivity(),docVO);
            docVO.setId(sDocId);
        } else if ("20400000".equals(nameCode)) {
            // The list item itself is changed to doc type 60 before the detail screen is opened
            // from it.
            docVO.setDocType(60);
            Utils.startDetail(getActivity(),docVO);
        } else {
            // Other codes fetch the full doc by id first. onDetail then opens it, and a failure
            // only shows its message as a toast.
            mDisposableContainer.add(
                    NetworkManager.getRequest()
                            .getDocInfoDetail(Utils.p("idCmsDoc", String.valueOf(docVO.getId())))
                            .compose(t())
                            .subscribe(this::onDetail, this::onError1, this::onCompleteCustom)
            );
        }
    }

    private void onError1(Throwable error) {
        ToastUtil.toastLongCenter(getActivity(),error.getMessage());
    }

    private void onDetail(DocVO docVO) {
        // Stored because, for the 20500000 code, the screen opens only in the permission callback,
        // which receives just the request code.
        docVOCurrent = docVO;
        if ("20500000".equals(nameCode)) {
            requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"}, this, 1);
        } else {
            Utils.startDetail(getActivity(),docVO);
        }
    }

    @Override
    protected void onPermissionAllow(int requestCode) {
        super.onPermissionAllow(requestCode);
        // Request code 1 is the one passed to the storage permission request in onDetail.
        if (1 == requestCode) {
            DocDetailActivity.start(getActivity(), docVOCurrent, true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so update events reach the
        // fragment for its whole lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it touches the adapter. DataUtils.updateDocList receives the
     * list and the changed doc, and then every row is redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDocUpdateEvent(DocUpdateEvent event) {
        DataUtils.updateDocList(mData, event.docVO);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        super.onLoadMore(refreshlayout);
        // Asks for the next page; onLists appends it because its number is above 1.
        ++pager;
        loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        super.onRefresh(refreshlayout);
        // Resets to page 1 so that onLists clears the old rows before adding the new ones.
        pager = 1;
        loadData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    public void onError(Throwable e) {
        dismissLoading();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        // When results are already shown, a failed page load only stops the spinners and keeps the
        // list. The base error display appears only for an empty list.
        if (mData.size() == 0) {
            super.onError(e);
        }
    }

    @Override
    public void onComplete() {
        super.onComplete();
        // An empty result at completion is reported as error code 2 through onError. Because the
        // list is empty, that reaches the base error display.
        if (mData.size() == 0) {
            onError(new CustomThrowable(2, "搜索无结果"));
        }

        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }
}
