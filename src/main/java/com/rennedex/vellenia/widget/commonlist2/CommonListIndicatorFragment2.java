/*
 * Shows a column's child columns as tabs, each tab holding a CommonListBannerFragment2 document
 * list. initData reads columnId from the arguments and calls loadData, which passes the child list
 * to onColumnDatas; that builds the pages and hands them to initIndicator. With no children, a
 * single list for columnId itself is shown, labelled "列表", with the tab strip hidden.
 */
package com.rennedex.vellenia.widget.commonlist2;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseFragment;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.entities.ColumnVO;
import com.rennedex.vellenia.entities.CommonReq;
import com.rennedex.vellenia.home.adapter.IndicatorPageAdapter;
import com.rennedex.vellenia.utils.TabLayoutUtil;

import java.util.ArrayList;
import java.util.List;

public class CommonListIndicatorFragment2 extends BaseFragment {

    ViewPager mPager;
    SlidingTabLayout mIndicator;

    private IndicatorPageAdapter mAdapter;
    private List<Fragment> mFragments;
    private long columnId;


    /**
     * Without the flag in the arguments, initData reads isShowPowerColumn as false, the Bundle
     * default.
     */
    public static CommonListIndicatorFragment2 newInstance(long columnId) {
        CommonListIndicatorFragment2 f = new CommonListIndicatorFragment2();
        Bundle data = new Bundle();
        data.putLong("columnId", columnId);
        f.setArguments(data);
        return f;
    }

    public static CommonListIndicatorFragment2 newInstance(long columnId,boolean isShowPowerColumn) {
        CommonListIndicatorFragment2 f = new CommonListIndicatorFragment2();
        Bundle data = new Bundle();
        data.putLong("columnId", columnId);
        data.putBoolean("isShowPowerColumn", isShowPowerColumn);
        f.setArguments(data);
        return f;
    }

    private boolean isShowPowerColumn = true;

    @Override
    protected void initData() {
        super.initData();
        // With no arguments, columnId becomes -1 and isShowPowerColumn stays true.
        columnId = getArguments() == null? -1 : getArguments().getLong("columnId");
        isShowPowerColumn = getArguments() == null? true : getArguments().getBoolean("isShowPowerColumn");
        loadData();
    }

    @Override
    protected void initView() {
        super.initView();
    }

    private void loadData() {
        // The id is sent as its decimal string; the list goes to onColumnDatas.
        mDisposableContainer.add(NetworkManager.getRequest().getChildColumnListByCode(new CommonReq(columnId + ""))
                .compose(t())
                .subscribe(list -> onColumnDatas(list),e->onError(e),this::onComplete));
    }

    private void onColumnDatas(List<ColumnVO> list) {
        mFragments = new ArrayList<>();
        if(null==list||list.size()==0){
            CommonListBannerFragment2 fragment = CommonListBannerFragment2.newInstance(columnId,isShowPowerColumn);
            mFragments.add(fragment);
            // 直接用自己
            mIndicator.setVisibility(View.GONE);
            initIndicator(mFragments,new String[]{"列表"});
            return;
        }

        int l = list.size();
        String[] titles = new String[l];
        for (int i = 0; i < l; i++) {
            // resourceUrl must parse as a decimal int, e.g. "105", or Integer.valueOf throws
            // NumberFormatException.
            CommonListBannerFragment2 fragment = CommonListBannerFragment2.newInstance(Integer.valueOf(list.get(i).getResourceUrl()),isShowPowerColumn);
            mFragments.add(fragment);
            titles[i] = list.get(i).getName();
        }

        initIndicator(mFragments,titles);
    }

    private void initIndicator(List<Fragment> fragments,String[] list){
        TabLayoutUtil.setTabLayoutFriendly(getActivity(),mIndicator,list);
        // The child fragment manager makes the nested list pages belong to this fragment, which is
        // itself a page of the outer pager.
        mAdapter = new IndicatorPageAdapter(getChildFragmentManager(),fragments,list);
        mPager.setAdapter(mAdapter);
        // A limit equal to the page count keeps every list page alive, along with its loaded rows.
        mPager.setOffscreenPageLimit(mAdapter.getCount());
        mIndicator.setViewPager(mPager);
    }

    @Override
    public void onComplete() {
        super.onComplete();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_indicator_list;
    }
}
