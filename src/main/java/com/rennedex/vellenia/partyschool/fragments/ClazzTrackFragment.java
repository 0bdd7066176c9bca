/*
 * Shows the user's course footprint as a paged list whose rows open course detail. setData
 * requests the current page, onCollection appends the results to docVOS, which backs the adapter,
 * and onComplete1 stops the indicators and shows an empty-data message when nothing has been
 * loaded. onRefresh clears the list and goes back to page 1, while onLoadMore moves to the next
 * page.
 */
package com.rennedex.vellenia.partyschool.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseAdapter;
import com.rennedex.vellenia.base.BaseFragment;
import com.rennedex.vellenia.base.network.CommonPageableReq;
import com.rennedex.vellenia.base.network.EntityReq;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.base.network.PageableReq;
import com.rennedex.vellenia.cell.ClassDocListCell;
import com.rennedex.vellenia.entities.DocListVO;
import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.main.CustomThrowable;
import com.rennedex.vellenia.partyschool.activities.CourseDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程列表，点击后进入详情
 */
public class ClazzTrackFragment extends BaseFragment {

    SmartRefreshLayout mRefreshLayout;

    ListView     mLvList;
    private BaseAdapter<DocVO> mClassAdapter;
    private List<DocVO> items;
    private CommonPageableReq req;
    /**
     * One-based page number. onLoadMore increments it, the error handler steps it back and
     * onRefresh resets it.
     */
    private int page = 1;
    private ArrayList<DocVO> docVOS;

    public static ClazzTrackFragment newInstance() {
        ClazzTrackFragment fragment = new ClazzTrackFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        docVOS = new ArrayList<>();
        mClassAdapter = new BaseAdapter<>(docVOS, new BaseAdapter.Delegate<DocVO>() {
            @Override
            public View buildView(int position) {
                return new ClassDocListCell(getActivity());
            }

            @Override
            public void bindViewData(int position, DocVO item, View convertView) {
                // Copies title into docTitle before the cell reads the item, which changes the
                // shared DocVO itself.
                item.setDocTitle(item.getTitle());
                ((ClassDocListCell)convertView).setData(item);
            }

        });
        mLvList.setAdapter(mClassAdapter);
        setData();
    }

    public void setData() {
        req = new CommonPageableReq();
        EntityReq entity = new EntityReq();
        PageableReq pageableReq = new PageableReq();
        pageableReq.setSize(10);
        pageableReq.setCurrent(page);
        req.setEntity(entity);
        req.setPageable(pageableReq);
        /*我的足迹*/
        Disposable subscribe = NetworkManager.getRequest().getClassFootprint(req).compose(this.<DocListVO>t())
                .subscribe(this::onCollection,throwable -> {
                    // A failed load-more steps page back, so the next attempt asks for the same
                    // page again. Example: page 3 fails, so page becomes 2 and the next load-more
                    // asks for 3 again. Page 1 is never decremented.
                    if (page > 1) {
                        page--;
                    }
                    onError(throwable);
                },this::onComplete1);
        mDisposableContainer.add(subscribe);

    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        docVOS.clear();
        mClassAdapter.notifyDataSetChanged();
        page = 1;
        setData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        page++;
        setData();
    }

    private void onComplete1() {
        dismissLoading();
        hideError();
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore();
            mRefreshLayout.finishRefresh();
        }
        if (docVOS == null) return;
        // An empty list after completion, such as a first page with no items, shows the "暂无数据"
        // error view.
        if (docVOS.size() == 0) {
            showError(new CustomThrowable(2,"暂无数据"));
        }
    }

    private void onCollection(DocListVO baseResponse) {
        items = baseResponse.getItems();
        // Appends, so docVOS grows with each page until a refresh clears it.
        docVOS.addAll(items);
        mClassAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list;
    }


    @SuppressWarnings("rawtypes")
    public void onItemClick(AdapterView<?> parent, View converView, int pos, long id) {
        // This list has no header view, so pos indexes docVOS directly.
        DocVO docVO = docVOS.get(pos);
        if (docVO == null) return;
        // Only docId and id, converted to a string, are copied into a new DocVO for
        // CourseDetailActivity.
        DocVO docVO1 = new DocVO();
        docVO1.setDocId(docVO.getDocId());
        docVO1.setId(docVO.getId()+"");
        CourseDetailActivity.start(getActivity(), docVO1);
    }
}
