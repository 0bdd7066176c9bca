/*
 * Shows three figures from getActiveRank above a three-tab pager. The first two tabs are
 * HuoLiZhiBillFragment instances with modes 1 and 2, and the third is a GrowUpFragment. initView
 * wires the rule link to FireRuleActivity, loads the figures and builds the tabs. The right
 * title-bar text opens AwardListActivity in mode 1, the catalogue mode.
 */
package com.rennedex.vellenia.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.fragment.HuoLiZhiBillFragment;
import com.rennedex.vellenia.home.adapter.IndicatorPageAdapter;
import com.rennedex.vellenia.partyschool.entities.ActiveRankVO;
import com.rennedex.vellenia.partyschool.fragments.GrowUpFragment;
import com.rennedex.vellenia.widget.CustomNavBar;
import com.rennedex.vellenia.widget.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class HuoLiZhiBillActivity extends BaseActivity {

    CustomNavBar mCustomNavBar;
    SlidingTabLayout mTabLayout;
    ViewPager mVpPager;
    TextView mTvRule;
    TextView mTvYearFire;
    TextView mTvTop1;
    TextView mTvTop2;

    private IndicatorPageAdapter mAdapter;

    private ArrayList<Fragment> mFragments;

    public static void start(Context context) {
        context.startActivity(new Intent(context, HuoLiZhiBillActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_huolizhi_bill;
    }

    @Override
    protected void initView() {
        super.initView();
        // Taps on this text are handled by onRight below.
        setRightText("火力值兑换");
        setRightTextColor(Color.parseColor("#30353D"));

        mTvRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FireRuleActivity.start(getActivity());
            }
        });

        onActivityRank();

        onColumnDatas();

    }

    @Override
    protected void onRight(View view) {
        super.onRight(view);
        AwardListActivity.startVC(this, 1);
    }

    private void onActivityRank() {
        mDisposableContainer.add(NetworkManager.getRequest().getActiveRank()
                .compose(this.<ActiveRankVO>t())
                .subscribe(vo -> onData(vo), this::onError, this::onComplete));
    }

    private void onData(ActiveRankVO vo) {
        // Concatenating with "" hands setText a string, so a number is shown as text rather than
        // going to the setText(int) overload that looks up a string resource.
        mTvYearFire.setText("" + vo.getTotal());
        mTvTop1.setText("" + vo.getSum());
        mTvTop2.setText("" + vo.getConsume());
    }

    private void onColumnDatas() {
        mFragments = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        titles.add("获取");
        titles.add("消耗");
        titles.add("排行榜");

        int size = titles.size();

        // Fragments and titles are matched by index, so both lists must keep the same order and
        // length.
        mFragments.add(HuoLiZhiBillFragment.newInstance(1));
        mFragments.add(HuoLiZhiBillFragment.newInstance(2));
        mFragments.add(GrowUpFragment.newInstance());

        String[] mTitles = titles.toArray(new String[size]);
        initIndicator(mFragments, mTitles);
    }

    private void initIndicator(List<Fragment> fragments, String[] mTitles) {
        mTabLayout.setTabTextFontFamily("fonts/HuipuRegular.ttf","fonts/HuipuLight.ttf");
        mAdapter = new IndicatorPageAdapter(getSupportFragmentManager(), fragments, mTitles);
        mVpPager.setAdapter(mAdapter);

        // The limit equals the page count, 3 here, so every tab stays created while the user
        // switches between them.
        mVpPager.setOffscreenPageLimit(mAdapter.getCount());
        mVpPager.setCurrentItem(0);
        mTabLayout.setViewPager(mVpPager);
    }

}
