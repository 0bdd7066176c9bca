/*
 * Shows two MyTaskFragment pages under a tab strip. initView builds the fragments and their titles
 * and hands them to initIndicator, which sets up the pager adapter, keeps every page loaded and
 * links the tab strip to the pager.
 */
package com.rennedex.vellenia.group.activities;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.fragment.MyTaskFragment;
import com.rennedex.vellenia.home.adapter.IndicatorPageAdapter;
import com.rennedex.vellenia.widget.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class MyTaskActivity extends BaseActivity {


  SlidingTabLayout mTabLayout;
  ViewPager mVpPager;

  private ArrayList<Fragment> mFragments;
  private IndicatorPageAdapter mAdapter;

  public static void start(Context c) {
    Intent intent = new Intent(c, MyTaskActivity.class);
    c.startActivity(intent);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_my_task;
  }

  @Override
  protected void initView() {
    super.initView();
    initTabData();
  }

  @Override
  protected void initData() {
    super.initData();

  }

  private void initTabData() {
    mFragments = new ArrayList<>();
    ArrayList<String> titleList = new ArrayList<>();
    // Titles pair with fragments by index: the first title goes with newInstance(1), the second
    // with newInstance(2).
    titleList.add("待完成");
    titleList.add("已完成");

    int size = titleList.size();
    Fragment fragment1 = MyTaskFragment.newInstance(1);
    mFragments.add(fragment1);
    Fragment fragment2 = MyTaskFragment.newInstance(2);
    mFragments.add(fragment2);

    initIndicator(mFragments, titleList.toArray(new String[size]));
  }

  /**
   * 设置tabLayout
   */
  private void initIndicator(List<Fragment> dataList, String[] idStr) {
    mTabLayout.setTabTextFontFamily("fonts/HuipuRegular.ttf", "fonts/HuipuLight.ttf");
    mAdapter = new IndicatorPageAdapter(getSupportFragmentManager(), dataList, idStr);
    mVpPager.setAdapter(mAdapter);
    // The limit equals the page count, here 2, so both fragments stay created while either tab is
    // shown.
    mVpPager.setOffscreenPageLimit(mAdapter.getCount());
    mVpPager.setCurrentItem(0);
    // Linked last, after the pager has its adapter and starting page.
    mTabLayout.setViewPager(mVpPager);
  }


}
