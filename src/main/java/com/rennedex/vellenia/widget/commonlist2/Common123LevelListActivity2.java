/*
 * Shows a column's child columns as swipeable tabs, each tab holding a
 * CommonListIndicatorFragment2. start puts the column id and title into the intent, and initData
 * reads them back, sets the navigation bar title and requests the child column list. onColumnDatas
 * turns that list into pages and titles, and initIndicator wires them into the pager and tab
 * strip. With no children, the screen shows a single page for the column itself and hides the tab
 * strip.
 */
package com.rennedex.vellenia.widget.commonlist2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.entities.ColumnVO;
import com.rennedex.vellenia.entities.CommonReq;
import com.rennedex.vellenia.home.adapter.IndicatorPageAdapter;
import com.rennedex.vellenia.utils.TabLayoutUtil;
import com.rennedex.vellenia.widget.CustomNavBar;

import java.util.ArrayList;
import java.util.List;

public class Common123LevelListActivity2 extends BaseActivity {

    ViewPager mPager;
    SlidingTabLayout mIndicator;
    CustomNavBar mCustomNavBar;

    private IndicatorPageAdapter mAdapter;
    private List<Fragment> mFragments;
    private long columnId;
    private String title;


    /**
     * Passes only the id and title, so initData falls back to true for isShowPowerColumn.
     */
    public static void start(Context c, long columnId, String title) {
        Intent i = new Intent(c, Common123LevelListActivity2.class);
        i.putExtra("columnId",columnId);
        i.putExtra("title",title);
        c.startActivity(i);
    }

    /**
     * Also passes isShowPowerColumn, which each page fragment receives through newInstance.
     */
    public static void start(Context c, long columnId, String title, boolean isShowPowerColumn) {
        Intent i = new Intent(c, Common123LevelListActivity2.class);
        i.putExtra("columnId",columnId);
        i.putExtra("title",title);
        i.putExtra("isShowPowerColumn",isShowPowerColumn);
        c.startActivity(i);
    }

    /**
     * Stays true when the launching intent lacks the extra.
     */
    private boolean isShowPowerColumn = true;

    @Override
    protected void initData() {
        super.initData();
        // Defaults to -1 when the extra is missing; the request below sends it as a string, so 42
        // is sent as "42".
        columnId = getIntent().getLongExtra("columnId",-1);
        title = getIntent().getStringExtra("title");
        isShowPowerColumn = getIntent().getBooleanExtra("isShowPowerColumn",true);
        // The subscription goes into mDisposableContainer for the base class to manage; the list
        // goes to onColumnDatas and failures go to onError.
        mDisposableContainer.add(NetworkManager.getRequest().getChildColumnListByCode(new CommonReq(columnId + ""))
                .compose(t())
                .subscribe(list -> onColumnDatas(list),e->onError(e),()->onComplete()));
        mCustomNavBar.setTitle(title);
    }

    /**
     * Builds one page per child column, using each child's resourceUrl as the id of the column
     * that page loads.
     */
    private void onColumnDatas(List<ColumnVO> list) {
        mFragments = new ArrayList<>();
        // With no children, this column itself becomes the only page, and the activity title
        // becomes its only tab label.
        if(null==list||list.size()==0){
            // 直接用自己
            mIndicator.setVisibility(View.GONE);
            CommonListIndicatorFragment2 fragment = CommonListIndicatorFragment2.newInstance(columnId,isShowPowerColumn);
            mFragments.add(fragment);
            initIndicator(mFragments,new String[]{title});
            return;
        }
        int l = list.size();
        String[] titles = new String[l];
        for (int i = 0; i < l; i++) {
            // resourceUrl must be a decimal integer string such as "105", or Integer.valueOf
            // throws NumberFormatException; the int then widens to the long parameter.
            CommonListIndicatorFragment2 fragment = CommonListIndicatorFragment2.newInstance(
                    Integer.valueOf(list.get(i).getResourceUrl()),isShowPowerColumn);
            mFragments.add(fragment);
            titles[i] = list.get(i).getName();
        }

        initIndicator(mFragments,titles);
    }

    /**
     * Fragments and labels share indexes, so tab i shows datas[i] and pages fragments.get(i).
     */
    private void initIndicator(List<Fragment> fragments,String[] datas){
        TabLayoutUtil.setTabLayoutFriendly(this,mIndicator,datas);
        mAdapter = new IndicatorPageAdapter(getSupportFragmentManager(),fragments,datas);
        mPager.setAdapter(mAdapter);
        // Setting the limit to the page count keeps every page alive once created; with 3 tabs the
        // limit is 3, so swiping never drops a page's loaded list.
        mPager.setOffscreenPageLimit(mAdapter.getCount());
        // Must come after setAdapter, since SlidingTabLayout reads its tabs from the pager's
        // adapter.
        mIndicator.setViewPager(mPager);
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_vp_indicator;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
