/*
 * Hosts two cache tabs, cached and caching, in a pager, with an edit mode switched from the right
 * title button. onRight flips bIsEditMode and posts an EditModeChangedEvent on EventBus. This
 * activity subscribes to that same event and enters or leaves edit mode when it arrives. It is
 * registered in onCreate and unregistered in onDestroy, and receives events only in between.
 */
package com.rennedex.vellenia.mine.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.BaseFragment;
import com.rennedex.vellenia.base.BaseFragmentAdapter;
import com.rennedex.vellenia.events.EditModeChangedEvent;
import com.rennedex.vellenia.mine.fragments.CachedFragment;
import com.rennedex.vellenia.mine.fragments.CachingFragment;
import com.rennedex.vellenia.widget.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCacheActivity extends BaseActivity {

    /**
     * The titles are in the same order as the fragments added in initData.
     */
    private static final String[] titles = {"已缓存", "缓存中"};
    private List<BaseFragment> mFragments;
    private BaseFragmentAdapter mAdapter;
    private boolean bIsEditMode;

    public static void start(Context context) {
        Intent intent = new Intent(context, MyCacheActivity.class);
        context.startActivity(intent);
    }

    ViewPager mPager;
    SlidingTabLayout mTab;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_cache;
    }

    @Override
    protected void initData() {
        super.initData();
        mFragments = new ArrayList<>();
        mFragments.add(new CachedFragment());
        mFragments.add(new CachingFragment());
        // The adapter is created here and attached in initView, so it must exist before initView
        // runs.
        mAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), mFragments);
    }

    @Override
    protected void initView() {
        super.initView();
        mPager.setAdapter(mAdapter);
        // The tab strip takes its tabs from the pager, so the pager needs its adapter before this
        // call.
        mTab.setViewPager(mPager);
        setRightText("编辑");
        initTab();
    }

    private void initTab() {
        setUpTab(titles[0]);
        setUpTab(titles[1]);
    }

    private void setUpTab(String title) {

    }

    @Override
    protected void onRight(View v) {
        // Only the flag changes here. The button text and control states change when the event
        // comes back through onEditModeChangedEvent.
        bIsEditMode = !bIsEditMode;
        EventBus.getDefault().post(new EditModeChangedEvent(bIsEditMode));
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, which the view calls in enterEditMode
     * and exitEditMode require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditModeChangedEvent(EditModeChangedEvent event) {
        if (event.isEditMode) {
            enterEditMode();
        } else {
            exitEditMode();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this registration, the event posted by onRight would never reach
        // onEditModeChangedEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void enterEditMode() {
        setRightText("取消");
        // The tab strip and pager are disabled while editing, and exitEditMode enables them again.
        mTab.setEnabled(false);
        mPager.setEnabled(false);
    }

    public void exitEditMode() {
        setRightText("编辑");
        mTab.setEnabled(true);
        mPager.setEnabled(true);
    }
}
