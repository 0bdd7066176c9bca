/*
 * Shows the sub-columns of one numeric nameCode as tabs, each tab being a
 * CommonListBannerFragment. initData reads nameCode from the arguments and loadData requests the
 * mobile column list for it. onColumnDatas builds one banner-list page per column and hands them
 * to initIndicator, which attaches them through the child fragment manager because this fragment
 * is itself a page of the activity's pager.
 */
package com.rennedex.vellenia.widget.commonlist;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseFragment;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.entities.ColumnVO;
import com.rennedex.vellenia.home.adapter.IndicatorPageAdapter;
import com.rennedex.vellenia.widget.SlidingTabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommonListIndicatorFragment extends BaseFragment {

    ViewPager mPager;
    SlidingTabLayout mIndicator;

    private IndicatorPageAdapter mAdapter;
    private List<Fragment> mFragments;
    /**
     * Set from the arguments, and -1 when there are none; the request then sends -1.
     */
    private long nameCode;

    public static CommonListIndicatorFragment newInstance(long nameCode) {
        CommonListIndicatorFragment f = new CommonListIndicatorFragment();
        Bundle b = new Bundle();
        b.putLong("nameCode", nameCode);
        f.setArguments(b);
        return f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_indicator_list;
    }

    @Override
    protected void initData() {
        super.initData();
        nameCode = getArguments() != null ? getArguments().getLong("nameCode") : -1;
        loadData();
    }

    @Override
    protected void initView() {
        super.initView();
    }

    private void loadData() {
        HashMap map = new HashMap<>();
        map.put("nameCode", nameCode);
        mDisposableContainer.add(NetworkManager.getRequest()
                .getMobileColumn(map)
                .compose(t())
                .subscribe(this::onColumnDatas, this::onError, this::onComplete));
    }

    private void onColumnDatas(List<ColumnVO> list) {
        mFragments = new ArrayList<>();
        CommonListBannerFragment f ;

        // With no columns a single page lists this fragment's own nameCode, for example 205 as
        // "205", with columnId "-1" so no banner is requested; the tab strip is hidden.
        if (list == null || list.size() == 0) {
            f = CommonListBannerFragment.newInstance("-1", nameCode + "");
            mFragments.add(f);
            mIndicator .setVisibility(View.GONE);
            initIndicator(mFragments, new String[]{"列表"});

        } else {
            int size = list.size();
            String[] titles = new String[size];

            for (int i = 0; i < size; i++) {
                // This local shadows the field, so each page gets its own column's code rather
                // than the parent's.
                String nameCode = list.get(i).getNameCode() ;
                // The column id becomes the banner's columnId, and titles[i] matches page i.
                f = CommonListBannerFragment.newInstance(list.get(i).getId(),nameCode);
                mFragments.add(f);
                titles[i] = list.get(i).getName();
            }

            initIndicator(mFragments, titles);
        }
    }

    private void initIndicator(List<Fragment> fragmentList, String[] titles) {
        mAdapter = new IndicatorPageAdapter(getChildFragmentManager(), fragmentList, titles);
        mPager.setAdapter(mAdapter);
        // Keeps every page alive, so each banner list loads only once while the user swipes.
        mPager.setOffscreenPageLimit(mAdapter.getCount());

        mIndicator.setViewPager(mPager);

        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void onComplete() {
        super.onComplete();
    }
}
