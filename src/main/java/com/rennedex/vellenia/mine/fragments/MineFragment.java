/*
 * Shows the signed-in user's page: name, organisation and avatar, the totals from getActiveRank,
 * and monthly and yearly online time, plus entries that open other screens. onResume fires four
 * network requests, each composed through t() and kept in mDisposableContainer. Their success
 * callbacks write straight into the view fields that MineFragment$$ViewBinder filled, and
 * pull-to-refresh repeats only the profile request. Clicks arrive from the binder as
 * onMessageClicked or onViewClicked, the latter gated by OneClick and dispatched on the view id.
 * The fragment registers with EventBus in onCreate and unregisters in onDestroy.
 */
package com.rennedex.vellenia.mine.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.activities.HuoLiZhiBillActivity;
import com.rennedex.vellenia.activities.LearnTime.activity.LearnTimeActivity;
import com.rennedex.vellenia.activities.LearnTime.bean.LearnTimeListVO;
import com.rennedex.vellenia.activities.MyActivityListActivity;
import com.rennedex.vellenia.activities.MyDynamicActivity;
import com.rennedex.vellenia.activities.MyPocketListActivity;
import com.rennedex.vellenia.base.BaseFragment;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.data.UserData;
import com.rennedex.vellenia.events.UnreadMessageCountUpdateEvent;
import com.rennedex.vellenia.home.entities.PartyFeeVO;
import com.rennedex.vellenia.home.entities.resp.NotificationCountVO;
import com.rennedex.vellenia.login.entities.resp.UserVO;
import com.rennedex.vellenia.main.activities.NoticeActivity;
import com.rennedex.vellenia.mine.activities.MineInfoActivity;
import com.rennedex.vellenia.mine.activities.MyEvaluationListActivity;
import com.rennedex.vellenia.mine.activities.MyLikeActivity;
import com.rennedex.vellenia.mine.activities.SettingActivity;
import com.rennedex.vellenia.mine.widgets.MineItemCell;
import com.rennedex.vellenia.partyschool.activities.MyGrowUpActivity;
import com.rennedex.vellenia.partyschool.entities.ActiveRankVO;
import com.rennedex.vellenia.utils.ChatCacheUtils;
import com.rennedex.vellenia.utils.ImgLoader;
import com.rennedex.vellenia.utils.OneClick;
import com.rennedex.vellenia.utils.PhoneHelper;
import com.rennedex.vellenia.widget.H5PayActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment {

    private static final String TAG = "MineFragment";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void initView() {
        super.initView();
        // Turns off the load-more gesture, leaving pull-to-refresh as the only refresh action on
        // this page.
        mRefreshLayout.setEnableLoadMore(false);
        // With no cached user the method returns early, so setStatusBarHeight is not called and
        // the spacer keeps the height from the layout.
        UserVO user = UserData.getInstance().getUser(getActivity());
        if (user == null)
            return;
        String identity = user.getIdentity();

        List<String> list = new ArrayList<>();
        list.add("2");
        list.add("3");
        list.add("4");
        list.add("9");
        list.add("10");

        setStatusBarHeight();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so events reach the fragment for its whole
        // lifetime, even while its view is gone. EventBus requires at least one @Subscribe method
        // on the class to accept registration, and onUnreadMessageCountEvent provides it.
        EventBus.getDefault().register(this);
    }

    public void onViewClicked(View view) {
        // This gate comes on top of the binder's debounce, and a click it rejects is dropped, not
        // queued.
        if (!OneClick.getInstance().canClick()) return;
        // An id with no case below falls through the switch and does nothing.
        switch (view.getId()) {
            case R.id.iv_avatar:
                MineInfoActivity.start(getActivity(), "0");
                break;
            case R.id.mic_question:
                // Both evaluation entries open the same activity and differ only by the code
                // string passed to it.
                MyEvaluationListActivity.start(getActivity(),"40");
                break;
            case R.id.mic_test:
                MyEvaluationListActivity.start(getActivity(),"30");
                break;
            case R.id.mic_grow_up:
                MyGrowUpActivity.start(getActivity());
                break;
            case R.id.mic_fee:
                // Opens H5PayActivity with the literal title and the text of the string resource
                // fee as its arguments.
                H5PayActivity.start(getActivity(), "缴党费", getResources().getString(R.string.fee));
                break;
            case R.id.mic_my_dynimic:
                MyDynamicActivity.start(getActivity());
                break;
            case R.id.mic_like:
                MyLikeActivity.start(getActivity());
                break;
            case R.id.mic_my_activity:
                MyActivityListActivity.start(getActivity());
                break;
            case R.id.mic_setting:
                SettingActivity.start(getActivity());
                break;
            case R.id.mic_my_pocket:
                MyPocketListActivity.start(getContext());
                break;
            case R.id.ll_my_fire:
                HuoLiZhiBillActivity.start(getActivity());
                break;
            case R.id.ll_learn:
                LearnTimeActivity.start(getActivity());
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each return to the fragment, so all four sets of figures are fetched again
        // whenever it resumes. The requests are independent, and their callbacks may arrive in any
        // order.
        loadUnreadCount();
        loadMyInfo();
        loadHuoli();

        loadOnLineTime();
    }

    /**
     * Called from the binder for both the message icon and its label, with no OneClick check.
     */
    public void onMessageClicked() {
        NoticeActivity.start(getActivity());
    }


    private void onShowCharge(PartyFeeVO res) {
    }

    private void loadMyInfo() {
        // mDisposableContainer, from BaseFragment, holds the subscription alongside the fragment's
        // others. Failures here go to onErrorCustom, while loadHuoli and loadOnLineTime use
        // onError.
        mDisposableContainer.add(NetworkManager.getRequest()
                .getMyInfo()
                .compose(t())
                .subscribe(this::onMyInfo, this::onErrorCustom, this::onComplete));
    }

    private void onUnreadCount(NotificationCountVO res) {
    }


    /**
     * Saves the response to the user cache before filling the views, so a later UserData.getUser
     * call, such as the one in initView, sees the fresh profile. The same object is then handed to
     * ChatCacheUtils.
     */
    private void onMyInfo(UserVO res) {

        //将个人信息写入缓存中
        UserData.getInstance().updateUser(getActivity(), res);
        mTvName.setText(res.getName());
        mTvOrgName.setText(res.getCompany());
        ImgLoader.loadAvatar(res.getHeadPic(), mIvAvatar);

        ChatCacheUtils.getInstance().putUser(res);
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Only the profile is reloaded on pull; the unread count, the getActiveRank totals and the
        // online time wait for the next onResume.
        loadMyInfo();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // Closes the load-more indicator after 300 ms without loading anything, since nothing here
        // supplies further pages.
        refreshLayout.finishLoadMore(300);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 获取未读消息条数
     */
    private void loadUnreadCount() {
        mDisposableContainer.add(NetworkManager.getRequest()
                .getUnreadMsgCount()
                .compose(t())
                .subscribe(this::onUnreadCount, this::onErrorCustom, this::onComplete));
    }

    /**
     * ThreadMode.MAIN makes EventBus deliver this event on the main thread, whichever thread
     * posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnreadMessageCountEvent(UnreadMessageCountUpdateEvent event) {
    }


    private void loadHuoli() {
        mDisposableContainer.add(NetworkManager.getRequest()
                .getActiveRank()
                .compose(t())
                .subscribe(this::onHuoLiData, this::onError, this::onComplete));
    }

    private void loadOnLineTime() {
        mDisposableContainer.add(NetworkManager.getRequest()
                .getOnLineTime()
                .compose(t())
                .subscribe(this::onLearnTime, this::onError, this::onComplete));
    }

    private void onLearnTime(LearnTimeListVO data) {
        // Both texts are set exactly as the response returns them, with no formatting here.
        mTvMonthTime.setText(data.getMonthOnlineTime());
        mTvYearTime.setText(data.getYearOnlineTime());
    }

    private void onHuoLiData(ActiveRankVO res) {

        // Each figure is appended to a fixed label by string concatenation, so a null value shows
        // as the text null.
        mTvAllHuoli.setText("我的年度火力值  " + res.getTotal());
        mTvTop2.setText("可用火力值   " + res.getSum());
        mTvTop3.setText("已用火力值   " + res.getConsume());
    }

    public void setStatusBarHeight() {
        // Converts the measured status bar height from pixels to dp so it can be weighed against
        // the 26 dp fallback.
        int notchHeight = PhoneHelper.px2dip(getActivity(), PhoneHelper.getStatusHeight(getActivity()));

        // Uses the measured height when positive and otherwise 26 dp, then converts back to
        // pixels; for example, a measured 0 px gives dip2px(26). The height is written into the
        // existing layout params, so it takes effect at the view's next layout pass.
        if (mStatusBar != null)
            mStatusBar.getLayoutParams().height = PhoneHelper.dip2px(getActivity(), notchHeight > 0 ? notchHeight
                    : 26);
    }


    /**
     * Package-private so MineFragment$$ViewBinder can assign them directly; they are null before
     * bind runs and again after unbind.
     */
    ImageView mIvMsg;
    TextView mTvMsg;
    CircleImageView mIvAvatar;
    TextView mTvName;
    TextView mTvOrgName;
    TextView mTvAllHuoli;
    MineItemCell mMicGrowUp;

    MineItemCell mMicFee;
    View mViewLineFee;
    MineItemCell mMicQuestion;
    MineItemCell mMicTest;

    MineItemCell mMicMyDynimic;
    MineItemCell mMicMyActivity;
    MineItemCell mMicMyPocket;
    MineItemCell mMicDynamic;
    MineItemCell mMicLike;
    MineItemCell mMicSetting;
    SmartRefreshLayout mRefreshLayout;
    TextView mTvTop2;
    TextView mTvTop3;
    View mStatusBar;

    TextView mTvMonthTime;
    TextView mTvYearTime;

}
