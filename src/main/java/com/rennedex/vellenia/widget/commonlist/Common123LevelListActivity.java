/*
 * Shows the child columns of one column as swipeable tabs, each tab being a
 * CommonListIndicatorFragment. A caller starts it through one of the start overloads, which pack
 * the column id, title and optional extras into the Intent. initData unpacks them and requests the
 * child column list, and onColumnDatas turns the result into pages that initIndicator attaches to
 * the pager and tab strip. initView and onRight both read the rightDataVO that initData decodes,
 * and they show or act on the right-hand navigation text only when its icon type is "1".
 */
package com.rennedex.vellenia.widget.commonlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.entities.ColumnVO;
import com.rennedex.vellenia.entities.CommonReq;
import com.rennedex.vellenia.entities.RightDataVO;
import com.rennedex.vellenia.home.adapter.IndicatorPageAdapter;
import com.rennedex.vellenia.utils.TabLayoutUtil;
import com.rennedex.vellenia.widget.CustomNavBar;
import com.rennedex.vellenia.widget.H5Activity;

import java.util.ArrayList;
import java.util.List;

public class Common123LevelListActivity extends BaseActivity {

    ViewPager mPager;
    SlidingTabLayout mIndicator;
    CustomNavBar mCustomNavBar;

    private IndicatorPageAdapter mAdapter;
    private List<Fragment> mFragments;
    /**
     * Defaults to true, and initData uses the same default when the extra is absent.
     */
    private boolean isShowPowerColumn = true;
    /**
     * Only the first entry is used, as the resourceUrl of the tab to open first.
     */
    private String[] indexs;
    private long columnId;
    private String title;
    private RightDataVO rightDataVO;

    public static void start(Context context, long columnId, String title) {
        Intent starter = new Intent(context, Common123LevelListActivity.class);
        starter.putExtra("columnId", columnId);
        starter.putExtra("title", title);
        context.startActivity(starter);
    }

    public static void start(Context context, long columnId, String title, String[] indexs) {
        Intent starter = new Intent(context, Common123LevelListActivity.class);
        starter.putExtra("columnId", columnId);
        starter.putExtra("title", title);
        starter.putExtra("indexs", indexs);
        context.startActivity(starter);
    }
    public static void start(Context context, long columnId, String title,boolean isShowPowerColumn) {
        Intent starter = new Intent(context, Common123LevelListActivity.class);
        starter.putExtra("columnId", columnId);
        starter.putExtra("title", title);
        starter.putExtra("isShowPowerColumn",isShowPowerColumn);
        context.startActivity(starter);
    }
    /**
     * rightDataVO travels as a Gson JSON string and is decoded again in initData.
     */
    public static void start(Context context, long columnId, String title,boolean isShowPowerColumn,RightDataVO rightDataVO) {
        Intent starter = new Intent(context, Common123LevelListActivity.class);
        starter.putExtra("columnId", columnId);
        starter.putExtra("title", title);
        starter.putExtra("isShowPowerColumn",isShowPowerColumn);
        starter.putExtra("rightDataVO", new Gson().toJson(rightDataVO));
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_vp_indicator;
    }

    @Override
    protected void initData() {
        super.initData();
        // A missing extra gives -1; the id is sent as a decimal string, so 42 becomes "42".
        columnId = getIntent().getLongExtra("columnId", -1L);
        title = getIntent().getStringExtra("title");
        indexs = getIntent().getStringArrayExtra("indexs");
        isShowPowerColumn = getIntent().getBooleanExtra("isShowPowerColumn",true);
        String rightDataVOJson = getIntent().getStringExtra("rightDataVO");
        // Without the JSON extra rightDataVO stays null, so the right-hand text is neither shown
        // nor acted on.
        if (!TextUtils.isEmpty(rightDataVOJson)){
            rightDataVO = new Gson().fromJson(rightDataVOJson,RightDataVO.class);
        }

        mDisposableContainer.add(NetworkManager.getRequest()
                .getChildColumnListByCode(new CommonReq(columnId + ""))
                .compose(t())
                .subscribe(this::onColumnDatas, this::onError, this::onComplete));
        mCustomNavBar.setTitle(title);

    }

    @Override
    protected void initView() {
        super.initView();
        if (rightDataVO != null && "1".equals(rightDataVO.getRightIconType())){
            setRightText("品牌介绍");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are assigned to the fields only from here, after super.onCreate has returned.
        ButterKnife.bind(this);
    }

    @Override
    protected void onRight(View view) {
        super.onRight(view);
        if (rightDataVO != null && "1".equals(rightDataVO.getRightIconType())){
            H5Activity.start(getActivity(), "品牌介绍", rightDataVO.getHtmlurl());
        }
    }

    private void onColumnDatas(List<ColumnVO> list) {
        mFragments = new ArrayList<>();
        CommonListIndicatorFragment f ;

        // With no child columns the column itself becomes the single page, titled with the
        // activity title, and the tab strip is hidden.
        if (list == null || list.size() == 0) {
            mIndicator .setVisibility(View.GONE);
            f = CommonListIndicatorFragment.newInstance(columnId);
            mFragments.add(f);
            initIndicator(mFragments, new String[]{title},list) ;

        } else {
            int size = list.size();
            String[] titles = new String[size];

            for (int i = 0; i < size; i++) {
                // Each child's resourceUrl must parse as an integer; it becomes the child
                // fragment's nameCode, so "205" gives 205. Page i and titles[i] come from the same
                // list entry, so tabs and pages stay aligned.
                f = CommonListIndicatorFragment.newInstance(Integer.parseInt(list.get(i).getResourceUrl()));

                mFragments.add(f);
                titles[i] = list.get(i).getName();
            }

            initIndicator(mFragments, titles,list);
        }
    }
    private void initIndicator(List<Fragment> fragmentList, String[] titles,List<ColumnVO> list) {
        TabLayoutUtil.setTabLayoutFriendly(this,mIndicator,titles);
        mAdapter = new IndicatorPageAdapter(getSupportFragmentManager(), fragmentList, titles);
        mPager.setAdapter(mAdapter);
        // The limit equals the page count, so with 4 pages all 4 stay alive and each page loads
        // its data only once.
        mPager.setOffscreenPageLimit(mAdapter.getCount());
        mIndicator.setViewPager(mPager);
        // Selects the first tab whose resourceUrl equals indexs[0] and stops there; with no match,
        // no indexs or an empty list, the pager stays on tab 0.
        if ((indexs != null && indexs.length > 0)) {
            if ((list != null && list.size() > 0)) {
                for (int i = 0; i < list.size(); i++) {
                    ColumnVO columnVO = list.get(i);
                    if (indexs[0].equals(columnVO.getResourceUrl())) {
                        mIndicator.setCurrentTab(i);
                        return;
                    }
                }
            }
        }
    }
}
