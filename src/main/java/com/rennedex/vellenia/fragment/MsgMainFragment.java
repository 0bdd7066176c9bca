/*
 * Shows a screen with two message lists in swipeable tabs, a search box, a publish button and a QR
 * scan button. initView builds two MsgFragment pages and opens the second one. A MsgUpdateEvent on
 * the event bus switches back to that page and refreshes. Tapping scan asks for camera and storage
 * permissions, and onPermissionAllow then starts the scanner. onActivityResult reads the scanned
 * text, opens an activity page when the last path segments match a supported type, and posts the
 * text as a sticky MessageEvent.
 */
package com.rennedex.vellenia.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.activities.AddMsgActivity;
import com.rennedex.vellenia.activities.MsgSearchActivity;
import com.rennedex.vellenia.base.BaseFragment;
import com.rennedex.vellenia.events.MessageEvent;
import com.rennedex.vellenia.events.MsgUpdateEvent;
import com.rennedex.vellenia.group.activities.ActivityInfoActivity;
import com.rennedex.vellenia.home.adapter.IndicatorPageAdapter;
import com.rennedex.vellenia.widget.SearchView;
import com.rennedex.vellenia.widget.SlidingTabLayout;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MsgMainFragment extends BaseFragment {
    SearchView mSearchView;
    ImageView mIvPublish;
    SlidingTabLayout mTabLayout;
    ViewPager mVpPager;
    ImageView mIvScan;

    private IndicatorPageAdapter mAdapter;
    private MsgFragment msgFragment1, msgFragment2;
    private ArrayList<Fragment> mFragments;
    /**
     * Tab titles, one per page in mFragments order: index 0 labels msgFragment1 and index 1 labels
     * msgFragment2.
     */
    private String[] titleArr = new String[]{"热点", "最新"};

    private static final String TAG = "MsgMainFragment";
    /**
     * Request code for the scanner launch; onActivityResult compares against it to pick out the
     * scan result.
     */
    private int zxingRequestCode = 0x20c;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_msg_main;
    }

    @Override
    protected void initData() {
        super.initData();
        // The whole search view acts as a button that opens the search screen instead of taking
        // input here.
        mSearchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MsgSearchActivity.start(getActivity());
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();
        initTabLayout();
    }

    private void initTabLayout() {
        mFragments = new ArrayList<Fragment>();
        //设置TabLayout选中和未选中时的字体
        mTabLayout.setTabTextFontFamily("fonts/HuipuLight.ttf", "fonts/HuipuLight.ttf");
        // The two pages differ only in the first argument passed to newInstance, "1" or "0".
        msgFragment1 = MsgFragment.newInstance("1","");
        msgFragment2 = MsgFragment.newInstance("0","");
        mFragments.add(msgFragment1);
        mFragments.add(msgFragment2);
        initIndicator(mFragments, titleArr);
    }

    /**
     * 初始化页签
     *
     * @param mFragments
     * @param titles
     */
    private void initIndicator(List<Fragment> mFragments, String[] titles) {
        // This font call runs after the one in initTabLayout, so its pair of fonts is the last one
        // applied.
        mTabLayout.setTabTextFontFamily("fonts/HuipuRegular.ttf", "fonts/HuipuLight.ttf");
        mAdapter = new IndicatorPageAdapter(getChildFragmentManager(), mFragments, titles);
        mVpPager.setAdapter(mAdapter);
        // The offscreen limit equals the page count (2), so both lists stay alive when the user
        // swipes between them.
        mVpPager.setOffscreenPageLimit(mAdapter.getCount());
        // The tab strip is attached after the pager has its adapter, so it can read the page count
        // and titles.
        mTabLayout.setViewPager(mVpPager);
        // Index 1 opens on msgFragment2, the page titled "最新".
        mVpPager.setCurrentItem(1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is paired with unregister in onDestroy; EventBus throws if the same
        // subscriber registers twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDocUpdateEvent(MsgUpdateEvent event) {
        // Events without refreshList set are ignored; otherwise the pager returns to the second
        // tab before refresh() runs.
        if (event != null && event.refreshList) {
            mVpPager.setCurrentItem(1);
            refresh();
        }
    }


    @Override
    protected void onPermissionAllow(int requestCode) {
        // requestCode is not checked, so any granted request from this fragment launches the
        // scanner.
        super.onPermissionAllow(requestCode);

        Intent intent = new Intent(getActivity(), CaptureActivity.class);
        ZxingConfig zxingConfig = new ZxingConfig();
        // The scanner is configured to neither vibrate nor beep when it reads a code.
        zxingConfig.setShake(false);
        zxingConfig.setPlayBeep(false);
        intent.putExtra("zxingConfig", zxingConfig);
        startActivityForResult(intent, zxingRequestCode);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A scan that is cancelled or returns no intent ends here with nothing posted.
        if (requestCode == zxingRequestCode) {
            if (data == null) {
                return;
            }
            String content = data.getStringExtra("codedContent");
            if (TextUtils.isEmpty(content)) {
                toast("内容为空");
                return;
            }

            // The last three path segments are read from the end: last is the id, second-last only
            // has to parse as a number, third-last is the type. For example, "a/30/5/17" gives id
            // 17 and type 30.
            String[] split = content.split("/");
            int type = -1;
            int id = -1;
            // Text with fewer than three segments, or with non-numeric ones, throws here. The
            // catch shows a toast and type stays -1, so no activity page opens.
            try {
                id = Integer.parseInt(split[split.length - 1]);
                Integer.parseInt(split[split.length - 2]);
                type = Integer.parseInt(split[split.length - 3]);
            } catch (Exception e) {
                toast("不支持类型");
            }

            // Only types 30 and 40 open the activity page, with the parsed id as a string and 1 as
            // the third argument.
            if (type == 30 || type == 40) {
                ActivityInfoActivity.start(getActivity(), id + "", 1);
            }

            // The sticky event is posted for every non-empty scan, whether or not the type was
            // supported.
            EventBus.getDefault().postSticky(MessageEvent.getInstance(content));
        }
    }

    /**
     * Handles clicks on both icons that the view binder wires up to this method.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_publish:
                AddMsgActivity.startVC(getActivity());
                break;
            case R.id.iv_scan1:
                // All three permissions are requested together with this fragment as the callback,
                // and onPermissionAllow runs once they are granted.
                requestPermissions(new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"}, this, 1);
                break;
        }
    }

}
