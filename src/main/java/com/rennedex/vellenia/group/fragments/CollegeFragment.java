/*
 * Builds a tabbed page whose tabs come from the server. loadData requests the columns under a
 * parent nameCode, onColumnDatas turns each column into a child fragment chosen by its nameCode,
 * and initIndicator hands them to a ViewPager tied to the sliding tab strip. The scan icon asks
 * for camera and storage permissions, then onPermissionAllow starts a QR scanner whose result
 * onActivityResult parses to open an activity detail and post a sticky EventBus message. The
 * fragment stays registered on EventBus from onCreate to onDestroy and refreshes the classroom tab
 * whenever it becomes visible.
 */
package com.rennedex.vellenia.group.fragments;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseFragment;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.entities.ColumnVO;
import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.events.DocUpdateEvent;
import com.rennedex.vellenia.events.MessageEvent;
import com.rennedex.vellenia.group.activities.ActivityInfoActivity;
import com.rennedex.vellenia.group.activities.MyTaskActivity;
import com.rennedex.vellenia.home.adapter.IndicatorPageAdapter;
import com.rennedex.vellenia.main.activities.SearchActivity;
import com.rennedex.vellenia.mine.activities.MyEvaluationListActivity;
import com.rennedex.vellenia.partyschool.fragments.ActivityTrackFragment;
import com.rennedex.vellenia.utils.DataUtils;
import com.rennedex.vellenia.utils.DateUtil;
import com.rennedex.vellenia.widget.SearchView;
import com.rennedex.vellenia.widget.SlidingTabLayout;
import com.rennedex.vellenia.widget.commonlist.CommonListIndicatorFragment;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollegeFragment extends BaseFragment {

    private static final String TAG = "CollegeFragment";

    /**
     * These fields are package-private rather than private because the view binder assigns them
     * directly in bind and nulls them in unbind.
     */
    SearchView mSearchView;
    SlidingTabLayout mTabLayout;
    ViewPager mVpPager;
    ImageView mIvScan;
    ImageView mIvTask;
    TextView mTvTest;
    private ArrayList<Fragment> mFragments;
    private IndicatorPageAdapter mAdapter;
    private List<DocVO> mGroupHomePages;

    @Override
    protected void initData() {
        super.initData();
        mGroupHomePages = new ArrayList<>();
        loadData();
    }

    @Override
    protected void initView() {
        super.initView();
        mSearchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SearchActivity.start(getActivity(), SearchActivity.NAME_SEARCH, "");
            }
        });
        mIvScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request code 1 is not checked on the way back, since onPermissionAllow opens
                // the scanner for any allowed request from this fragment.
                requestPermissions(
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        CollegeFragment.this,
                        1
                );
            }
        });
        mIvTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyTaskActivity.start(getActivity());
            }
        });
        mTvTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the evaluation list with a fixed "30" argument.
                MyEvaluationListActivity.start(getActivity(),"30");
            }
        });
    }

    /**
     * Pairs the scanner launch in onPermissionAllow with the check in onActivityResult, so results
     * for other requests skip the scan handling.
     */
    private int zxingRequestCode = 0x20C;

    @Override
    protected void onPermissionAllow(int requestCode) {
        super.onPermissionAllow(requestCode);
        Intent intent = new Intent(getActivity(), CaptureActivity.class);
        ZxingConfig config = new ZxingConfig();
        // Vibration and beep are turned off for the scan, and the config is passed to
        // CaptureActivity under the "zxingConfig" extra.
        config.setShake(false);
        config.setPlayBeep(false);
        intent.putExtra("zxingConfig", config);
        startActivityForResult(intent, zxingRequestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //扫描二维码

        if (requestCode == zxingRequestCode) {
            // A null Intent ends handling quietly, with no toast.
            if (data == null) {
                return;
            }

            final String s = data.getStringExtra("codedContent");
            if (TextUtils.isEmpty(s)) {
                toast("内容为空");
                return;
            }

            //从字符串末尾三段数字中取出类型和id，类型为30或40时跳转活动详情

            String[] s1 = s.split("/");
            int type = -1;
            int id = -1;
            try {
                // Reads the last three "/"-separated segments from the end. For "x/30/7/125", id
                // becomes 125, the middle 7 is only checked to be numeric, and type becomes 30.
                // Fewer than three segments, or a non-numeric one, throws and is caught below.
                // Because id is parsed first, a later failure leaves type at -1, so no activity
                // opens.
                id = Integer.parseInt(s1[s1.length - 1]);
                Integer.parseInt(s1[s1.length - 2]);
                type = Integer.parseInt(s1[s1.length - 3]);
            } catch (Exception e) {
                toast("不支持类型");
            }

            // Only types 30 and 40 open ActivityInfoActivity, passing the id as a string with a
            // fixed mode of 1.
            if (type == 30 || type == 40) {
                ActivityInfoActivity.start(getActivity(), id + "", 1);
            }

            // Posted sticky for every non-empty scan, including unsupported or unparsable ones, so
            // a subscriber that registers later still receives the last scanned text.
            EventBus.getDefault().postSticky(MessageEvent.getInstance(s));
        }
    }

    /**
     * Kept so setUserVisibleHint can refresh the classroom tab. If several columns carried its
     * nameCode, only the last one created is held here.
     */
    private ClassroomFragment classroomFragment;

    //获取频道数据
    private void onColumnDatas(List<ColumnVO> list) {
        //number of tabs
        mFragments = new ArrayList<>();

        //设置tab字体
        mTabLayout.setTabTextFontFamily("fonts/HuipuLight.ttf", "fonts/HuipuLight.ttf");

        // With no columns, the tab strip is hidden and a single list page for the parent code
        // 20000000 fills the pager under a placeholder title. The list itself is still passed on
        // as null or empty.
        if (list == null || list.size() == 0) {
            mTabLayout.setVisibility(View.GONE);
            CommonListIndicatorFragment instance = CommonListIndicatorFragment.newInstance(Long.parseLong("20000000"));
            mFragments.add(instance);
            initIndicator(mFragments, new String[]{"title"}, list);
            return;
        }

        int size = list.size();
        String[] mTitles = new String[size];
        for (int i = 0; i < size; i++) {
            ColumnVO columnVO = list.get(i);
            String nameCode = columnVO.getNameCode();
            String id = columnVO.getId();
            // Each column's nameCode picks its page type. Any code not matched here must parse as
            // a long, because the generic list page receives it that way. Titles stay
            // index-aligned with mFragments, one per column.
            if ("20300000".equals(nameCode)) {
                classroomFragment = ClassroomFragment.newInstance(Long.parseLong(nameCode),id);
                mFragments.add(classroomFragment);
            } else if ("20500000".equals(nameCode)) {
                MagazineFragment magazineFragment = MagazineFragment.newInstance(nameCode);
                mFragments.add(magazineFragment);
            } else if ("20400000".equals(nameCode)) {
                ActivityTrackFragment instance = ActivityTrackFragment.newInstance(1, id);
                mFragments.add(instance);
            } else {
                CommonListIndicatorFragment instance = CommonListIndicatorFragment.newInstance(Long.parseLong(nameCode));
                mFragments.add(instance);
            }

            mTitles[i] = list.get(i).getName();
        }

        initIndicator(mFragments, mTitles, list);
        // Runs after initIndicator so the pager already has its adapter when the starting tab is
        // selected.
        mVpPager.setCurrentItem(getClassRommIndex(list));
    }

    /**
     * Picks the starting tab. While the current time lies strictly inside the hard-coded window,
     * the first column with code 20400000 wins. Outside it, including either boundary instant, the
     * first column with code 20300000 wins. A null list or no match gives tab 0. Example: columns
     * [A, 20300000, 20400000] return 1 outside the window and 2 inside it.
     */
    private int getClassRommIndex(List<ColumnVO> list){
        if(list == null){
            return 0;
        }
        long time = System.currentTimeMillis();
        long timeStart = DateUtil.getDateTimeMillis("2024-06-06 00:00:00","yyyy-MM-dd HH:mm:ss");
        long timeEng = DateUtil.getDateTimeMillis("2024-06-13 00:00:00","yyyy-MM-dd HH:mm:ss");
        for (int i = 0; i < list.size(); i++) {
            String nameCode = list.get(i).getNameCode();
            if(time > timeStart && time < timeEng && "20400000".equals(nameCode)){
                return i;
            }else if((timeStart>= time || time>=timeEng)&& "20300000".equals(nameCode)){
                return i;
            }
        }
        return  0;
    }



    public void loadShowPartyCharge() {
    }

    private void initIndicator(List<Fragment> list, String[] title, List<ColumnVO> columnVOS) {
        // These fonts replace the ones set at the top of onColumnDatas, because this runs later on
        // both the empty and the non-empty path.
        mTabLayout.setTabTextFontFamily("fonts/HuipuRegular.ttf", "fonts/HuipuLight.ttf");
        mAdapter = new IndicatorPageAdapter(getChildFragmentManager(), list, title);
        mVpPager.setAdapter(mAdapter);
        // The offscreen limit equals the page count, so every tab's fragment is kept alive rather
        // than recreated when swiped away.
        mVpPager.setOffscreenPageLimit(mAdapter.getCount());
        mTabLayout.setViewPager(mVpPager);
        mVpPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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

    private void loadData() {
        final HashMap map = new HashMap<>();
        // Columns are requested under the parent nameCode 20000000, the same code the empty-list
        // fallback page uses. The subscription is held in mDisposableContainer, and errors go to
        // onErrorCustom.
        map.put("nameCode", "20000000");
        mDisposableContainer.add(NetworkManager.getRequest()
                .getMobileColumn(map)
                .compose(t())
                .subscribe(this::onColumnDatas, this::onErrorCustom, this::onComplete));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_college;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here and removal in onDestroy bracket the whole fragment lifetime, so doc
        // updates arrive even while the view is not shown.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDocUpdateEvent(DocUpdateEvent event) {
        DataUtils.updateDocList(mGroupHomePages, event.docVO);
    }

    //是否显示给用户了
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the columns arrive, classroomFragment is still null, so becoming visible then
        // triggers no refresh.
        if (isVisibleToUser && classroomFragment != null) {
            classroomFragment.onRefreshView();
        }
    }
}
