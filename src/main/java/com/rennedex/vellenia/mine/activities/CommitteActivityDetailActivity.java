/*
 * Shows one activity's detail. start passes a long id under the "data" extra, initData reads it
 * back with -1 as the missing value, and every onResume refetches the detail. onDetail stores the
 * response and updateUI fills the text views, picks the join button's label and enabled state, and
 * loads the content page into the WebView. In onViewClicked, the join button opens the join-info
 * screen, and the address row offers installed map apps for navigation. A posted
 * ActivityFinishEvent closes the screen.
 */
package com.rennedex.vellenia.mine.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.hyphenate.util.LatLng;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.entities.Maps;
import com.rennedex.vellenia.events.ActivityFinishEvent;
import com.rennedex.vellenia.team.entity.ActivityDetailVO;
import com.rennedex.vellenia.team.entity.ActivityVO;
import com.rennedex.vellenia.utils.OneClick;
import com.rennedex.vellenia.utils.TimeUtils;
import com.rennedex.vellenia.utils.ToastUtil;
import com.rennedex.vellenia.utils.UserUtil;
import com.rennedex.vellenia.widget.ListSelector;
import com.rennedex.vellenia.widget.imageutils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommitteActivityDetailActivity extends BaseActivity{



    TextView mTvTitle;
    TextView mTvTime;
    WebView mWvContent;
    TextView mTvActivityTime;
    TextView mTvActivityAddress;
    TextView mTvActivityJoinPeople;
    TextView mTvActivityEndTime;
    Button mBtnJoin;

    /**
     * Latest detail response. It stays null until the first onDetail, and the map click checks it
     * before use.
     */
    private ActivityDetailVO mDetailVO;
    /**
     * Installed map apps in the order shown in the selector, so a selector index maps straight
     * back to a package name.
     */
    private ArrayList<Maps> myMaps;



    public static void start(Context context, long id) {
        Intent intent = new Intent(context, CommitteActivityDetailActivity.class);
        intent.putExtra("data", id);
        context.startActivity(intent);
    }

    private long mId;


    @Override
    protected int getLayoutId() {
        return R.layout.committee_activity_activity_detail;
    }
    @Override
    protected void initData() {
        super.initData();
        // The value is -1 when the extra is absent, and loadData treats that value as nothing to
        // load.
        mId = getIntent().getLongExtra("data", -1);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume, not only on create, lets sign-up counts and button state
        // refresh when the user returns from another screen.
        loadData();
    }

    @Override
    protected void initView() {
        super.initView();
        fitSystem();
    }

    private void loadData() {
        if (mId == -1)return;
        // t() comes from BaseActivity. Results go to onDetail, failures go to onError, and the
        // subscription is kept in mDisposableContainer.
        mDisposableContainer.add(NetworkManager.getRequest().getActivityDetail(mId)
                .compose(t())
                .subscribe(this::onDetail, this::onError, this::onComplete));
    }

    private void onDetail(ActivityDetailVO vo) {
        mDetailVO = vo;
        updateUI();
    }

    private void updateUI() {
        mTvTitle.setText(mDetailVO.getCmsDoc().getTitle());
        // Server timestamps arrive as yyyy-MM-dd HH:mm:ss. The publish time is cut to the day, and
        // the activity and sign-up windows are cut to the minute.
        String timeStr = TimeUtils.translateDateStr(mDetailVO.getCmsDoc().getGmtCreate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        mTvTime.setText(timeStr);
        String startTime = TimeUtils.translateDateStr(mDetailVO.getActivityInfo().getGmtActivityBegin(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
        String endTime = TimeUtils.translateDateStr(mDetailVO.getActivityInfo().getGmtActivityEnd(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
        mTvActivityTime.setText(Utils.format("【活动时间】%s", startTime + "-" + endTime ));
        mTvActivityAddress.setText(Utils.format("【活动地址】%s", mDetailVO.getActivityInfo().getActivityAddress()));
        // For 12 signed up out of a limit of 50, the text after the label reads 12人/限50人.
        mTvActivityJoinPeople.setText(Utils.format("【已报人数】%s", mDetailVO.getActivityInfo().getSignPerson() + "人/限" + mDetailVO.getActivityInfo().getLimitPeople() + "人"));
        String startTime02 = TimeUtils.translateDateStr(mDetailVO.getActivityInfo().getGmtSignBegin(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
        String endTime02 = TimeUtils.translateDateStr(mDetailVO.getActivityInfo().getGmtSignEnd(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
        mTvActivityEndTime.setText(Utils.format("【截止时间】%s", startTime02 + "-" + endTime02 ));
       // This is a decision tree over four flags. Only the case of sign-up open, not yet signed
       // and not full gives an enabled 立即报名 (sign up now) button. Every other combination shows a
       // status text with the button disabled.
       if (mDetailVO.isSignStart()){
            if (mDetailVO.isSignEnd()){
                if (mDetailVO.isActivityEnd()){
                    mBtnJoin.setText("活动已结束");
                    mBtnJoin.setEnabled(false);
                }else {
                    if (mDetailVO.isSigned()){
                        mBtnJoin.setText("已报名");
                        mBtnJoin.setEnabled(false);
                    }else {
                        mBtnJoin.setText("报名已结束");
                        mBtnJoin.setEnabled(false);
                    }
                }
            }else {
                //报名进行中
                if (mDetailVO.isSigned()){
                    mBtnJoin.setText("已报名");
                    mBtnJoin.setEnabled(false);
                }else {
                    if (mDetailVO.getActivityInfo().isJoinLimited()){
                        mBtnJoin.setText("人数已达上限");
                        mBtnJoin.setEnabled(false);
                    }else {
                        mBtnJoin.setText("立即报名");
                        mBtnJoin.setEnabled(true);
                    }
                }
            }
        }else {
            //报名未开始
           mBtnJoin.setText("报名未开始");
           mBtnJoin.setEnabled(false);
        }

        mWvContent.loadUrl(mDetailVO.getCmsDoc().getHtmlUrl());

    }
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_join:

                // Passes the id as a string. This branch has no OneClick check, so only the
                // binder's debouncing listener filters repeated taps here.
                CommiteeActivityJoinInfoActivity.start(getActivity(), String.valueOf(mId));
                break;

            case R.id.ll_address_map:
                if (!OneClick.getInstance().canClick())return;
                //进入地图
                if (mDetailVO == null || mDetailVO.getActivityInfo() == null ){
                    // mDetailVO is null until the first load succeeds, so an early tap only shows
                    // a failure toast.
                    ToastUtil.toastLongCenter(getActivity(), "加载失败");
                    return;
                }
                ActivityVO infoBean = mDetailVO.getActivityInfo();
                showMap(infoBean.getLng(), infoBean.getLat());

                break;
        }
    }

    private void showMap(String longitude, String latitude) {
        //判断手机是否安装百度，高德，腾讯地图.
        List<Maps> maps = new ArrayList<>();
        maps.add(new Maps("com.autonavi.minimap", "高德地图"));
        maps.add(new Maps("com.tencent.map", "腾讯地图"));
        maps.add(new Maps("com.baidu.BaiduMap", "百度地图"));
        myMaps = new ArrayList<>();
        for (int i = 0; i < maps.size(); i++) {
            final Maps map = maps.get(i);
            if (UserUtil.isAvilible(getActivity(), map.getPackageName())) {
                myMaps.add(map);
            }
        }
        if (myMaps.size() == 0) {
            ToastUtil.toastLongCenter(getActivity(), "手机上未安装地图");
            return;
        }
        String[] name = new String[myMaps.size()];
        for (int i = 0; i < name.length; i++) {
            name[i] = myMaps.get(i).getName();
        }
        // The selector is anchored on mBtnJoin and reports the chosen name and its index to
        // onMapSelected.
        ListSelector.create(getActivity(), name, this::onMapSelected).show(mBtnJoin);

    }

    private void onMapSelected(String s, int i) {

        // Coordinates are read again from mDetailVO as strings and parsed with Double.valueOf. The
        // index i points into myMaps, which matches the name array built in showMap.
        LatLng latLng = new LatLng(Double.valueOf(mDetailVO.getActivityInfo().getLat()), Double.valueOf(mDetailVO.getActivityInfo().getLng()));
        UserUtil.goMap(getActivity(), myMaps.get(i).getPackageName(), latLng);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so events reach the screen from creation until
        // destruction.
        EventBus.getDefault().register(this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Runs on the main thread. EventBus matches by event class, so any ActivityFinishEvent closes
     * this screen whatever its type argument.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(ActivityFinishEvent<CommitteActivityDetailActivity> event) {
        finish();
    }


}
