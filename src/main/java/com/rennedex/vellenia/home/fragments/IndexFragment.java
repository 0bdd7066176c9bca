/*
 * Builds the home page: it fetches the column list over the network, makes one
 * CommonListBannerFragment per column and puts them in a ViewPager tied to a sliding tab strip.
 * When no columns come back, it shows a single fallback page with the tab strip hidden. The search
 * box opens the search screen, and the scan icon asks for camera and storage permissions before
 * launching a QR scanner. The scan result is split into path segments; a document type of 30 or 40
 * opens the activity detail page, and every non-empty result is posted as a sticky event on the
 * event bus.
 */
package com.rennedex.vellenia.home.fragments;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseAdapter;
import com.rennedex.vellenia.base.BaseFragment;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.entities.ColumnVO;
import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.events.MessageEvent;
import com.rennedex.vellenia.group.activities.ActivityInfoActivity;
import com.rennedex.vellenia.home.adapter.IndicatorPageAdapter;
import com.rennedex.vellenia.home.entities.resp.BannerVO;
import com.rennedex.vellenia.main.activities.SearchActivity;
import com.rennedex.vellenia.utils.RegularUtil;
import com.rennedex.vellenia.utils.ToastUtil;
import com.rennedex.vellenia.widget.CommonCell;
import com.rennedex.vellenia.widget.H5Activity;
import com.rennedex.vellenia.widget.SearchView;
import com.rennedex.vellenia.widget.SlidingTabLayout;
import com.rennedex.vellenia.widget.commonlist.CommonListBannerFragment;
import com.youth.banner.listener.OnBannerListener;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class IndexFragment extends BaseFragment implements BaseAdapter.Delegate<DocVO>,OnBannerListener {
    private static final String TAG = "IndexFragment";
    /**
     * 搜索框
     */
    SearchView mSearchView;
    /**
     * 滑动的页码
     */
    ViewPager mVpPager;
    /**
     * 切换的栏目
     */
    SlidingTabLayout mTabLayout;
    ImageView mIvScan;

    private IndicatorPageAdapter mAdapter;
    private int zxingRequestCode = 0x20C;
    private ArrayList<Fragment> mFragments;
    private List<BannerVO> mBanners;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index;
    }

    @Override
    protected void initData() {
        super.initData();
        loadTabLayoutData();//左右滑动的tabLayout数据
    }

    private void loadTabLayoutData() {
        HashMap map = new HashMap<>() ;
        // The column request uses a fixed name code, the same one given to the fallback page when
        // no columns arrive.
        map.put("nameCode","10000000") ;

        // The subscription is added to mDisposableContainer; success builds the pages, errors go
        // to onErrorCustom and completion goes to onComplete.
        mDisposableContainer.add(NetworkManager.getRequest()
                .getMobileColumn(map)
                .compose(this.t())
                .subscribe(list -> onColumnDatas(list), this::onErrorCustom, this::onComplete));
    }

    @Override
    protected void initView() {
        super.initView();
        mSearchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivity.start(getActivity(), SearchActivity.NAME_SEARCH, "");
            }
        });
        loadShowPartyCharge();
    }

    /**
     * 栏目
     * @param list
     */
    private void onColumnDatas(List<ColumnVO> list){
        mFragments = new ArrayList<>();
        int size ;
        // A null or empty list gives one page with column id -1 and a single tab titled "title",
        // with the tab strip hidden.
        if (null == list || list.size() == 0){
            mTabLayout.setVisibility(View.GONE);
            size = 1;
            CommonListBannerFragment fragment = CommonListBannerFragment.newInstance("-1", "10000000");
            mFragments.add(fragment);
            String[] strings = new String[size] ;
            strings[0] = "title" ;
            initIndicator(mFragments, strings, list);
            return;
        }else{
            size = list.size();
        }

        String[] strings = new String[size] ;
        // Page i and tab title i both come from column i, so three columns give three fragments,
        // each titled with its column's name.
        for (int i = 0; i < size; i++) {
            CommonListBannerFragment fragment = CommonListBannerFragment.newInstance(list.get(i).getId(), list.get(i).getNameCode());
            mFragments.add(fragment);
            strings[i] = list.get(i).getName() ;
        }
        initIndicator(mFragments, strings, list);
    }

    private void initIndicator(List<Fragment> list, String strings[], List<ColumnVO> list1) {
        mAdapter = new IndicatorPageAdapter(getChildFragmentManager(), list,strings);
        mVpPager.setAdapter(mAdapter);
        // The limit equals the page count, so every column page stays in memory once created and
        // switching tabs does not rebuild it.
        mVpPager.setOffscreenPageLimit(mAdapter.getCount());

        mTabLayout.setTabTextFontFamily("fonts/HuipuRegular.ttf", "fonts/HuipuLight.ttf");
        mTabLayout.setViewPager(mVpPager);
        mVpPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public View buildView(int position) {
        return new CommonCell(getActivity());
    }

    @Override
    public void bindViewData(int position, DocVO item, View view) {
        ((CommonCell) view).setData(item);
    }

    @Override
    public void OnBannerClick(int position) {
        BannerVO vo = mBanners.get(position);
        // A banner with no URL does nothing; a URL that fails RegularUtil.isUrl shows a toast
        // instead of opening the web page.
        if (null != vo && null != vo.getDocUrl()) {
            if (!RegularUtil.isUrl(vo.getDocUrl())){
                ToastUtil.toastLongCenter(getActivity(), "跳转失败");
                return;
            }
            H5Activity.start(getActivity(),"详情", vo.getDocUrl());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void onViewClicked() {
        // Camera and storage permissions are requested with code 10 before scanning; the scanner
        // itself is launched from onPermissionAllow.
        requestPermissions(new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        }, this, 10);
    }

    @Override
    protected void onPermissionAllow(int r) {
        super.onPermissionAllow(r);
        Intent intent = new Intent(getActivity(), CaptureActivity.class);
        // Vibration and beep are turned off, and the config travels in the intent under the
        // zxingConfig key.
        ZxingConfig config = new ZxingConfig();
        config.setShake(false);
        config.setPlayBeep(false);
        intent.putExtra("zxingConfig", config);
        startActivityForResult(intent, zxingRequestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == zxingRequestCode) { // 扫码
            // A null intent ends here without any message.
            if (data == null) {
                return;
            }
            String result = data.getStringExtra("codedContent");
            if (TextUtils.isEmpty(result)) {
                toast("内容为空");
                return;
            }
            // 扫码内容末尾三段：页面类型/频道/docId
            String[] scan = result.split("/");
            // Only the last three segments are used: for ".../30/5/123", docId is 123, channelId
            // is 5 and docType is 30. With fewer than three segments or a non-number, the caught
            // exception shows a toast, and any value not yet parsed stays -1. For example, "abc/7"
            // gives docId 7 and leaves both channelId and docType at -1.
            int docId = -1;
            int docType = -1;
            int channelId = -1;
            try {
                docId = Integer.parseInt(scan[scan.length - 1]);
                channelId = Integer.parseInt(scan[scan.length - 2]);
                docType = Integer.parseInt(scan[scan.length - 3]);
            } catch (Exception e) {
                toast("不支持类型");
            }
            // Types 30 and 40 open the activity detail page with docId as text; any other type,
            // including -1 after a failed parse, opens nothing here.
            if (docType == 30 || docType == 40) {// 活动
                ActivityInfoActivity.start(getActivity(), docId + "", 1);

            }

            // This runs for every non-empty result, including unsupported ones, and because the
            // event is sticky it stays available to subscribers that register later.
            EventBus.getDefault().postSticky(MessageEvent.getInstance(result));
        }
    }

    /**
     * 查看展示党费缴纳情况
     */
    public void loadShowPartyCharge() {
    }

}
