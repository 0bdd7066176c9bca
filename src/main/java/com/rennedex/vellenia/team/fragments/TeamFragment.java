/*
 * Shows the current party branch. initData reads the logged-in user's branch id, parent id and
 * branch name into static fields and the title. initView builds three tabs (members, branch news,
 * suggestions) in a ViewPager linked to a sliding tab bar. The member and news tabs take the
 * static ids as they stand when initView runs. Tapping the branch image opens the branch switcher,
 * and onActivityResult handles its reply. It updates the statics, hands the new ids to the member
 * and news tabs, refreshes them and retitles the page.
 */
package com.rennedex.vellenia.team.fragments;

import android.content.Intent;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseApplication;
import com.rennedex.vellenia.base.BaseFragment;
import com.rennedex.vellenia.data.UserData;
import com.rennedex.vellenia.home.adapter.IndicatorPageAdapter;
import com.rennedex.vellenia.team.activities.SwitchBranchActivity;
import com.rennedex.vellenia.widget.SlidingTabLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 各个人支部首页
 */
public class TeamFragment extends BaseFragment {
    /**
     * Static, so every instance and any other class sees the same value. It is set from the user
     * record and overwritten after a branch switch.
     */
    public static String currentBranchId;//支部id
    /**
     * Starts as "-1", the value that TeamTabFragment1 treats as "no column", in which case it
     * skips the banner request.
     */
    public static String currentBranchParentId = "-1";//上级支部id

    private static final String TAG = "TeamFragment";

    private TeamTabFragment1 teamTabFragment1;
    private TeamTabFragment2 teamTabFragment2;

    TextView mTvTeamTitle;
    ViewPager mVpPager;
    SlidingTabLayout mTabLayout;
    ImageView mIvPartyBran;
    /**
     * Titles in page order; they must line up with the order of fragmentList in initView.
     */
    String[] tabArr = {"成员","支部动态","建言献策"};

    public void loadData() {

    }

    @Override
    protected void initData() {
        super.initData();

        // The branch id feeds the members tab and the parent department id feeds the news tab.
        currentBranchId = UserData.getInstance().getUser(BaseApplication.getInstance().getApplicationContext()).getPartyBranchId();
        currentBranchParentId = UserData.getInstance().getUser(BaseApplication.getInstance().getApplicationContext()).getIdParentDepartment();
        setPartyBranch(UserData.getInstance().getUser(getActivity()).getPartyBranch());

        Log.e(TAG, "initData: "+currentBranchId+" "+currentBranchParentId );
    }
    //设置支部名字
    public void setPartyBranch(String branch) {
        mTvTeamTitle.setText(branch);
    }

    @Override
    protected void initView() {
        super.initView();
        mTabLayout.setTabTextFontFamily("fonts/HuipuLight.ttf", "fonts/HuipuLight.ttf");

        ArrayList<Fragment> fragmentList = new ArrayList<>();
        // The members tab is filtered by the branch itself and the news tab by its parent. Both
        // references are kept so onActivityResult can push new ids into them.
        fragmentList.add(teamTabFragment2 = TeamTabFragment2.newInstance(currentBranchId));//支部成员
        fragmentList.add(teamTabFragment1 =TeamTabFragment1.newInstance(currentBranchParentId));//支部动态
        fragmentList.add(new TeamTabFragment3());//建言献策

        IndicatorPageAdapter mPageIndicatorAdapter = new IndicatorPageAdapter(getChildFragmentManager(), fragmentList, tabArr);
        // With three pages, a limit of 3 keeps every page alive, so no tab fragment is torn down
        // while swiping.
        mVpPager.setOffscreenPageLimit(3);
        mVpPager.setAdapter(mPageIndicatorAdapter);
        mTabLayout.setTabTextFontFamily("fonts/HuipuRegular.ttf", "fonts/HuipuLight.ttf");
        mTabLayout.setViewPager(mVpPager);
        mVpPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
    protected int getLayoutId() {
        return R.layout.fragment_team;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //解绑eventbus
        EventBus.getDefault().unregister(this);
    }

    //点击切换支部
    public void onViewClicked() {
        // The switcher's reply comes back through onActivityResult below.
        SwitchBranchActivity.start(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 切换支部页面返回的结果
        if (requestCode == 26446 && resultCode == 21359 && data != null) {
            // Missing extras default to -1, and either id at -1 counts as no valid choice.
            // Example: parentId 12 and branchId 34 make the statics "12" and "34", so the news tab
            // gets "12" and the members tab gets "34".
            int parentId = data.getIntExtra("parentId", -1);
            int branchId = data.getIntExtra("branchId", -1);
            String branchName = data.getStringExtra("branchName");
            if (parentId != -1 && branchId != -1) {
                currentBranchParentId = String.valueOf(parentId);//当前父级支部id
                currentBranchId = String.valueOf(branchId);//当前支部id

                // setColumnId only stores the id; refresh is what reloads with it, so each pair
                // must stay in this order.
                teamTabFragment1.setColumnId(currentBranchParentId);

                teamTabFragment1.refresh();
                teamTabFragment2.setColumnId(currentBranchId);
                teamTabFragment2.refresh();

                setPartyBranch(branchName);
            } else {
                // An incomplete reply blanks both ids to "" rather than "-1", and leaves the tabs
                // and title as they were.
                currentBranchParentId = "";
                currentBranchId = "";
            }
        }
    }
}
