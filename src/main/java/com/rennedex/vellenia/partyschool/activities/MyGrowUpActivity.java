/*
 * Shows three fragment pages in a ViewPager linked to a SlidingTabLayout with custom fonts.
 * initView calls onColumnDatas, which builds the page titles and fragments. initIndicator then
 * connects the adapter, the pager and the tab strip. Titles and fragments are paired by list
 * position, so both lists must be filled in the same order.
 */
package com.rennedex.vellenia.partyschool.activities;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.home.adapter.IndicatorPageAdapter;
import com.rennedex.vellenia.partyschool.fragments.ActivityTrackFragment;
import com.rennedex.vellenia.partyschool.fragments.ClazzTrackFragment;
import com.rennedex.vellenia.partyschool.fragments.CollectFragment;
import com.rennedex.vellenia.widget.CustomNavBar;
import com.rennedex.vellenia.widget.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class MyGrowUpActivity extends BaseActivity {
    CustomNavBar mCustomNavBar;
    SlidingTabLayout mTabLayout;
    ViewPager mVpPager;
    private ArrayList<Fragment> mFragments;
    private IndicatorPageAdapter mAdapter;

    /**
     * No extras are passed; the page content comes entirely from the fragments.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, MyGrowUpActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_grow_up;
    }

    @Override
    protected void initView() {
        super.initView();
        onColumnDatas();
    }
    private void onColumnDatas() {
        mFragments = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        titles.add("课程足迹");
        titles.add("活动足迹");
        titles.add("我的收藏");

        int mTitleSize = titles.size();
        ClazzTrackFragment clazzTrackFragment = ClazzTrackFragment.newInstance();
        mFragments.add(clazzTrackFragment);

        ActivityTrackFragment activityTrackFragment = ActivityTrackFragment.newInstance(2);
        mFragments.add(activityTrackFragment);

        CollectFragment collectFragment = CollectFragment.newInstance();
        mFragments.add(collectFragment);

        // Sizing the array to the title count lets toArray fill it in place.
        String[] title = titles.toArray(new String[mTitleSize]);
        initIndicator(mFragments,title);
    }
    private void initIndicator(List<Fragment> list,String[] title){
        // The two paths are font assets for the tab text.
        mTabLayout.setTabTextFontFamily("fonts/HuipuRegular.ttf", "fonts/HuipuLight.ttf");
        mAdapter = new IndicatorPageAdapter(getSupportFragmentManager(), list, title);
        mVpPager.setAdapter(mAdapter);
        // Setting the offscreen limit to the page count (3) keeps every page's fragment alive once
        // created, so switching tabs does not recreate them.
        mVpPager.setOffscreenPageLimit(mAdapter.getCount());
        mVpPager.setCurrentItem(0);
        // The tab strip is attached last, after the pager has its adapter and current page.
        mTabLayout.setViewPager(mVpPager);
    }


}
