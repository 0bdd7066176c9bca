/*
 * Shows the user's activities split across two swipeable tabs, each backed by a
 * MyActivityListFragment. initView calls initTabData, which builds the two fragments and their
 * titles in matching order and hands them to initIndicator to set up the pager and tab strip.
 */
package com.rennedex.vellenia.activities;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.fragment.MyActivityListFragment;
import com.rennedex.vellenia.home.adapter.IndicatorPageAdapter;
import com.rennedex.vellenia.widget.CustomNavBar;
import com.rennedex.vellenia.widget.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的活动
 */


public class MyActivityListActivity extends BaseActivity {


    CustomNavBar mCustomNavBar;
    SlidingTabLayout mTabLayout;
    ViewPager mVpPager;
    private IndicatorPageAdapter mAdapter;
    private ArrayList<Fragment> mFragments;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyActivityListActivity.class));
    }


    @Override
    protected void initView() {
        super.initView();
        initTabData();
    }

    private void initTabData() {
        //初始化fragment & tab 数据
        mFragments = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        titles.add("已报名");
        titles.add("取消报名");
        int size = titles.size();

        // The fragments are created with arguments 1 and 2 in the same order as the titles,
        // because the adapter pairs fragments and titles by index.
        Fragment fragment = MyActivityListFragment.newInstance(1);
        mFragments.add(fragment);
        fragment = MyActivityListFragment.newInstance(2);
        mFragments.add(fragment);
        String[] array_ = titles.toArray(new String[size]);
        initIndicator(mFragments, array_);
    }

    private void initIndicator(List<Fragment> fragmentArrayList, String[] array) {


        // The tab text fonts are set before the pager is attached, so the tabs are built with
        // them.
        mTabLayout.setTabTextFontFamily("fonts/HuipuRegular.ttf","fonts/HuipuLight.ttf");


        mAdapter = new IndicatorPageAdapter(getSupportFragmentManager(), fragmentArrayList, array);
        mVpPager.setAdapter(mAdapter);
        // The offscreen limit equals the page count, two here, so both fragments stay alive while
        // swiping between tabs.
        mVpPager.setOffscreenPageLimit(mAdapter.getCount());
        mVpPager.setCurrentItem(0);
        // The tab layout is attached only after the pager has its adapter and first page set.
        mTabLayout.setViewPager(mVpPager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_activity_list;
    }


}
