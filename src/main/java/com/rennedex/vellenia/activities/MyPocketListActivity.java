/*
 * Shows a MyPocketListFragment and a MyAnniversaryListFragment as two tabs paged by a ViewPager
 * under a sliding tab strip. initView calls initTabData, which builds the fragment list and the
 * title list in the same order, then initIndicator hands both to an IndicatorPageAdapter and links
 * the tab strip to the pager. Tab i takes title i, so both lists must stay aligned when a tab is
 * added or moved.
 */
package com.rennedex.vellenia.activities;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.fragment.MyAnniversaryListFragment;
import com.rennedex.vellenia.fragment.MyPocketListFragment;
import com.rennedex.vellenia.home.adapter.IndicatorPageAdapter;
import com.rennedex.vellenia.widget.CustomNavBar;
import com.rennedex.vellenia.widget.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class MyPocketListActivity extends BaseActivity {
    CustomNavBar mCustomNavBar;
    SlidingTabLayout mTabLayout;
    ViewPager mVpPager;
    private ArrayList<Fragment> mFragments;
    private IndicatorPageAdapter mAdapter;


    public static void start(Context context) {
        Intent intent = new Intent(context, MyPocketListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_pocket;
    }

    @Override
    protected void initView() {
        super.initView();
        initTabData();
    }

    private void initTabData() {
        mFragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        titles.add("我的礼物");
        titles.add("我的周年");
        int titleLength = titles.size();
        MyPocketListFragment pocketListFragment = MyPocketListFragment.newInstance();
        mFragments.add(pocketListFragment);


        MyAnniversaryListFragment anniversaryListFragment = MyAnniversaryListFragment.newInstance();
        mFragments.add(anniversaryListFragment);

        // Copies the titles into an array sized to the title count, in the same order the
        // fragments were added.
        String[] mTitles = titles.toArray(new String[titleLength]);
        initIndicator(mFragments, mTitles);
    }

    private void initIndicator(List<Fragment> fragments, String[] mTitles) {
        mTabLayout.setTabTextFontFamily("fonts/HuipuRegular.ttf", "fonts/HuipuLight.ttf");
        mAdapter = new IndicatorPageAdapter(getSupportFragmentManager(), fragments, mTitles);
        mVpPager.setAdapter(mAdapter);
        // The offscreen limit equals the page count, 2 here, so both fragments are kept when
        // switching tabs instead of being rebuilt.
        mVpPager.setOffscreenPageLimit(mAdapter.getCount());
        mVpPager.setCurrentItem(0);
        mTabLayout.setViewPager(mVpPager);
    }
}
