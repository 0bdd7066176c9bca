/*
 * Hosts the five-tab home screen: a ViewPager of five fragments driven by a CustomRadioGroup
 * bottom bar, with a party-fee entry, a bubble and a red dot laid over it. onCreate registers with
 * EventBus, starts DownloadService and logs the saved user into the chat server; initView checks
 * for a newer version and starts a 30-second online-time report, and initData builds the pages and
 * records the login. Each onResume re-fetches bubble, red-dot and anniversary state. Network
 * results come back through Rx subscriptions added to mDisposableContainer, and login or logout
 * events arrive on the main thread through EventBus.
 */
package com.rennedex.vellenia.main.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.OnClick;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.activities.LuckActivity;
import com.rennedex.vellenia.activities.PocketHelpActivity;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.BaseFragment;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.callback.OnPermissionsRequestListener;
import com.rennedex.vellenia.data.UserData;
import com.rennedex.vellenia.entities.AnniversaryVO;
import com.rennedex.vellenia.entities.CommonVO;
import com.rennedex.vellenia.entities.DangXiaoYoVO;
import com.rennedex.vellenia.entities.OnlineVO;
import com.rennedex.vellenia.entities.VersionVO;
import com.rennedex.vellenia.entities.VideoFlagVO;
import com.rennedex.vellenia.events.LoginEvent;
import com.rennedex.vellenia.events.LogoutEvent;
import com.rennedex.vellenia.fragment.MsgMainFragment;
import com.rennedex.vellenia.group.fragments.CollegeFragment;
import com.rennedex.vellenia.home.entities.PartyFeeVO;
import com.rennedex.vellenia.home.fragments.IndexFragment;
import com.rennedex.vellenia.login.activities.LoginPwdActivity;
import com.rennedex.vellenia.login.entities.resp.UserVO;
import com.rennedex.vellenia.main.adapters.MainFragmentAdapter;
import com.rennedex.vellenia.main.services.DownloadService;
import com.rennedex.vellenia.mine.fragments.MineFragment;
import com.rennedex.vellenia.partyschool.activities.ActivityVideoPlayerActivity;
import com.rennedex.vellenia.pop.OneButtonImagePop;
import com.rennedex.vellenia.pop.TwoButtonNomalPop;
import com.rennedex.vellenia.team.fragments.TeamFragment;
import com.rennedex.vellenia.utils.OnLineUtil;
import com.rennedex.vellenia.utils.TimeUtils;
import com.rennedex.vellenia.utils.UpdateUtil;
import com.rennedex.vellenia.widget.CustomRadioGroup;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements CustomRadioGroup.OnCheckedChangeListener, EMCallBack {
    private static final String TAG = "MainActivity";
    @Bind(R.id.vp_main)
    ViewPager mMainPager;
    @Bind(R.id.bnv_navigation)
    CustomRadioGroup mBottomNavigation;
    @Bind(R.id.ll_party_fee)
    LinearLayout mLlPartyFee;
    @Bind(R.id.tv_bubble)
    TextView mTvBubble;
    @Bind(R.id.tv_small_red)
    TextView mTvSmallRed;
    /**
     * Page order is fixed in initData (0 index, 1 messages, 2 college, 3 team, 4 mine);
     * onCheckedChanged casts by this index, so reordering the list breaks those casts.
     */
    private List<BaseFragment> mFragments;
    private MainFragmentAdapter mFragmentAdapter;
    /**
     * Posts mRun on the thread that created it; onDestroy removes pending posts so no report runs
     * after the screen is gone.
     */
    private Handler mHandler;
    /**
     * Created in initData and also used by onPermissionAllow, which guards against it still being
     * null.
     */
    private UpdateUtil updateUtil;

    /**
     * FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing MainActivity instead of
     * stacking a second copy on top.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        super.initView();
        checkNewVersion();

        // Stores 85, the same number onVersion compares the server's version against.
        UserData.getInstance().setversionCodePre(getActivity(), 85);

        mHandler = new Handler();
        // The first online report fires 30 seconds after the view is set up; mRun then keeps
        // rescheduling itself.
        mHandler.postDelayed(mRun, 30 * 1000);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mBottomNavigation.setListener(this);
    }

    @Override
    protected void initData() {
        mFragments = new ArrayList<>();
        IndexFragment indexFragment = new IndexFragment();
        mFragments.add(indexFragment);
        mFragments.add(new MsgMainFragment());
        mFragments.add(new CollegeFragment());
        mFragments.add(new TeamFragment());
        mFragments.add(new MineFragment());
        mFragmentAdapter = new MainFragmentAdapter(getSupportFragmentManager(), mFragments);
        mMainPager.setAdapter(mFragmentAdapter);
        // A limit equal to the page count keeps every fragment alive, so switching tabs does not
        // rebuild pages.
        mMainPager.setOffscreenPageLimit(mFragments.size());
        // Opening page is index 2, the college fragment; the next line moves the bottom bar to
        // match it.
        mMainPager.setCurrentItem(2);

        mBottomNavigation.OnCheckChanged(mMainPager.getCurrentItem());

        MainActivity activity = this;
        // Reports this login to the server once per creation; the result goes to the inherited
        // onRet.
        mDisposableContainer.add(
                NetworkManager.getRequest()
                        .recordLogin()
                        .compose(t())
                        .subscribe(v -> activity.onRet(v),
                                this::onErrorCustom,
                                this::onComplete)
        );
        updateUtil = new UpdateUtil(this);
    }

    /**
     * Reposts itself before reporting, so it repeats every 30 seconds until onDestroy removes it;
     * after 90 seconds on screen three reports of 30 have been sent.
     */
    Runnable mRun = new Runnable() {
        @Override
        public void run() {
            mHandler.postDelayed(mRun, 30 * 1000);
            recordOnline(30);

        }
    };

    /**
     * Sends activeTime seconds for today's date (yyyy-MM-dd), but only while OnLineUtil reports
     * the app as active; otherwise the interval goes unrecorded.
     */
    protected void recordOnline(int activeTime) {
        // 上报在线时长
        if (!OnLineUtil.getInstance().isActive(this)) return;
        OnlineVO onlineVO = new OnlineVO(TimeUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd"), activeTime);
        MainActivity activity = this;
        mDisposableContainer.add(
                NetworkManager.getRequest()
                        .saveActivelog(onlineVO)
                        .compose(t())
                        .subscribe(v -> activity.onRet(v),
                                this::onErrorCustom,
                                this::onComplete)
        );
    }

    /**
     * checkedId is used directly as the pager index and as the index into mFragments.
     */
    @Override
    public void onCheckedChanged(int checkedId) {
        if (checkedId == 3) {
            UserVO userVO = UserData.getInstance().getUser(getActivity());
            // The team tab needs a non-empty party branch and identity "4" or "5"; for example
            // identity "3" with a branch is refused.
            if (TextUtils.isEmpty(userVO.getPartyBranch())
                    || (!userVO.getIdentity().equals("4") && !userVO.getIdentity().equals("5"))) {
                toast("您没有权限查看");
                // Returning here skips setCurrentItem, so the bar is reset to the page still
                // showing and the view stays where it was.
                mBottomNavigation.OnCheckChanged(mMainPager.getCurrentItem());
                return;
            } else {
                ((TeamFragment) mFragments.get(checkedId)).loadData();
            }
        }

        if (checkedId == 2) {
            ((CollegeFragment) mFragments.get(checkedId)).loadShowPartyCharge();
        }
        if (checkedId == 0) {
            ((IndexFragment) mFragments.get(checkedId)).loadShowPartyCharge();
        }

        // The party-fee entry is hidden on the messages (1) and mine (4) tabs and shown on the
        // other three.
        if (checkedId == 1 || checkedId == 4) {
            mLlPartyFee.setVisibility(View.GONE);
        } else
            mLlPartyFee.setVisibility(View.VISIBLE);

        mMainPager.setCurrentItem(checkedId);
    }

    /**
     * Runs on the main thread, so chat login and fragment refreshes happen after a login without a
     * thread switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        loginChat();
        // 登录成功，刷新各fragment
        for (BaseFragment baseFragment : mFragments) {
            baseFragment.refresh();
        }

    }

    /**
     * The isRegistered check keeps a second register call from throwing if this runs again on the
     * same instance; onDestroy unregisters.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(MainActivity.this)) {
            EventBus.getDefault().register(MainActivity.this);
        }
        startService();
        loginChat();
    }

    /**
     * Does nothing when no user is logged in; onLoginEvent calls it again after a later login.
     */
    private void loginChat() {
        if (!UserData.getInstance().isLogin(this)) {
            return;
        }
        UserVO user = UserData.getInstance().getUser(this);
        // The numeric user id, as a string, is the chat account name; this activity receives the
        // result through onSuccess or onError.
        long userId = user.getId();

        // 调用sdk登陆方法登陆聊天服务器
        EMClient.getInstance().login(String.valueOf(userId), "YOUR_CHAT_PASSWORD", this);
    }

    /**
     * The chat login result is only logged; nothing on screen changes on success or failure.
     */
    @Override
    public void onSuccess() {
        Log.e(TAG, "环信登录成功");
    }

    @Override
    public void onError(int i, String s) {
        Log.e(TAG, "环信登录失败" + s);
    }

    @Override
    public void onProgress(int i, String s) {
    }

    /**
     * Starts DownloadService by explicit intent each time the activity is created.
     */
    private void startService() {
        Intent intent = new Intent(this, DownloadService.class);
        startService(intent);
    }


    private void stopService() {
        Intent intent = new Intent(this, DownloadService.class);
        stopService(intent);
    }

    /**
     * Back goes through the inherited exit() instead of the default finish.
     */
    @Override
    public void onBackPressed() {
        exit();
    }

    /**
     * 检测新版本
     */
    private void checkNewVersion() {
        MainActivity activity = this;
        mDisposableContainer.add(
                NetworkManager.getRequest()
                        .getNewVersion(2)
                        .compose(t())
                        .subscribe(vo -> activity.onVersion(vo),
                                this::onErrorCustom,
                                this::onComplete)
        );
    }

    /**
     * Returns quietly when the response or its version or download path is empty, so no update
     * prompt is shown.
     */
    private void onVersion(VersionVO versionVO) {
        if (versionVO == null || TextUtils.isEmpty(versionVO.getVersionInside()) || TextUtils.isEmpty(versionVO.getDownloadPath())) {
            return;
        }

        int versionCode = Integer.parseInt(versionVO.getVersionInside());
        // Only a server version above 85 shows the prompt; for example "86" prompts and "85"
        // returns.
        if (versionCode <= 85) {
            return;
        }

        // When the update pop needs storage access it asks through requestStorePermissions; the
        // answer comes back through onPermissionAllow.
        updateUtil.showUpDatePop(versionVO, new OnPermissionsRequestListener() {
            @Override
            public void requestPermission(String[] permissions, int requestCode) {
                requestStorePermissions(MainActivity.this, requestCode);
            }
        });
    }

    @Override
    protected void onPermissionDeny(int requestCode) {
        super.onPermissionDeny(requestCode);
    }

    @Override
    protected void onPermissionAllow(int requestCode) {
        super.onPermissionAllow(requestCode);
        // Passes the granted request code on, so the update pop can continue what was waiting for
        // the permission.
        if (updateUtil != null) updateUtil.onPermissionAllow(requestCode);
    }

    /**
     * On logout, opens the password login screen on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent event) {
        LoginPwdActivity.start(this, true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e(TAG, "onPause: ");

    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e(TAG, "onStop: ");

    }

    /**
     * These three requests run on every resume, so returning to this screen refreshes the bubble
     * and red dot and can show the anniversary pop again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MainActivity activity = this;
        mDisposableContainer.add(
                NetworkManager.getRequest()
                        .bubble()
                        .compose(t())
                        .subscribe(vo -> activity.onBubble(vo),
                                this::onErrorCustom,
                                this::onComplete)
        );
        mDisposableContainer.add(
                NetworkManager.getRequest()
                        .redDot()
                        .compose(t())
                        .subscribe(vo -> activity.onRedDot(vo),
                                this::onErrorCustom,
                                this::onComplete)
        );
        // Unlike the other two, this request ends with onCompleteCustom.
        mDisposableContainer.add(
                NetworkManager.getRequest()
                        .anniversary()
                        .compose(t())
                        .subscribe(vo -> activity.onanniversary(vo),
                                this::onErrorCustom,
                                this::onCompleteCustom)
        );
    }

    /**
     * A null result shows nothing; any other result shows the anniversary pop.
     */
    private void onanniversary(AnniversaryVO vo) {
        if (vo == null) return;
        BackgroundPop(vo);
    }

    /**
     * The flag alone decides whether the small red dot shows.
     */
    private void onRedDot(DangXiaoYoVO vo) {
        mTvSmallRed.setVisibility(vo.isFlag() ? View.VISIBLE : View.GONE);
    }

    /**
     * The text is set even when the bubble is hidden, so it is ready if a later status shows it.
     */
    private void onBubble(DangXiaoYoVO vo) {
        mTvBubble.setVisibility(vo.isStatus() ? View.VISIBLE : View.GONE);
        mTvBubble.setText(vo.getToastText());
    }

    private void onhaveActive(CommonVO commonVO) {
        if (commonVO == null || TextUtils.isEmpty(commonVO.getName()) || TextUtils.isEmpty(commonVO.getDocUrl()))
            return;
        luckTipPop(commonVO);
    }

    /**
     * Anchored on the pager, the pop shows the returned photo as its background, a greeting with
     * the login name, and the date with a line built from the year value.
     */
    private void BackgroundPop(AnniversaryVO vo) {
        OneButtonImagePop imagePop = new OneButtonImagePop(mMainPager, getActivity(), R.layout.pop_one_button_image);
        imagePop.setDownBtn();
        imagePop.setLlMassageShow();
        imagePop.setPopBg(getActivity(), vo.getPoPhoto());
        imagePop.setName("亲爱的" + vo.getLoginname());
        imagePop.setThank(vo.getDate(), "今天是你入职" + vo.getYear() + "的日子");
        // Only the close icon dismisses the pop; clicks on any other view are ignored.
        imagePop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.iv_right_quxiao:
                        imagePop.dismiss();
                        break;
                }

            }
        });
        imagePop.showAtLocation();

    }

    /**
     * Unregistering here pairs with the register in onCreate, so events stop reaching a destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(MainActivity.this)) {
            EventBus.getDefault().unregister(MainActivity.this);
        }
        Log.e(TAG, "onDestroy: ");
        // mHandler is null if initView never ran, hence the check.
        if (mHandler != null)
            mHandler.removeCallbacks(mRun);
    }

    private void luckTipPop(CommonVO vo) {
        String[] split = vo.getDocUrl().split("/");
        final String id = split[split.length - 1];
        String type = split[split.length - 2];
        String digest = split[split.length - 3];
        String activeUrl = vo.getActiveUrl();
        vo.getEpidemicPrevent();
        vo.getSpecialQa();
        final String vedioUrl = vo.getVedioUrl();

        TwoButtonNomalPop nomalPop = new TwoButtonNomalPop(mMainPager, getActivity(), R.layout.pop_luck);
        nomalPop.setTitle("温馨提示");
        nomalPop.setContent(vo.getName());
        nomalPop.setGoneCancelBtn();
        nomalPop.setButtonName("立即参与", "取消");
        if (!TextUtils.isEmpty(activeUrl)) {
            nomalPop.setPopBg(getActivity(), activeUrl);
            nomalPop.setGoneLlPop(true);
        }
        nomalPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                switch (v.getId()) {

                    case R.id.iv_quit:
                    case R.id.tv_quxiao:
                        nomalPop.dismiss();
                        break;
                    case R.id.tv_queding:
                        nomalPop.dismiss();
                        LuckActivity.start(getActivity(), id);
                        break;
                    case R.id.iv_top_bg1:
                        nomalPop.dismiss();
                        videoPlayerStart(id, vedioUrl);
                        break;
                    default:
                        break;
                }
            }
        });
        nomalPop.showAtLocation();
    }

    private void videoPlayerStart(String id, String vedioUrl) {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("idActive", id);

        mDisposableContainer.add(
                NetworkManager.getRequest()
                        .videoFlag(stringObjectHashMap)
                        .compose(t())
                        .subscribe(new Consumer<VideoFlagVO>() {
                                       @Override
                                       public void accept(VideoFlagVO vo) throws Exception {
                                           ActivityVideoPlayerActivity.start(getActivity(), id, vedioUrl, vo.isFlag());
                                       }
                                   },
                                this::onError,
                                this::onCompleteCustom)
        );
    }

    private void loadShowPartyCharge() {
        MainActivity activity = this;
        mDisposableContainer.add(NetworkManager.getRequest()
                .showPartyCharge()
                .compose(t())
                .subscribe(vo -> activity.onShowCharge(vo),
                        e -> activity.onError2(e),
                        this::onComplete)
        );
    }

    private void onError2(Throwable e) {
        Log.e(TAG, "onError2 交党费接口失败: ");
    }

    private void onShowCharge(PartyFeeVO vo) {
        mLlPartyFee.setVisibility(vo.show() ? View.VISIBLE : View.GONE);
    }

    /**
     * Reached through the debounced listener bound to the party-fee layout; opens
     * PocketHelpActivity.
     */
    @OnClick(R.id.ll_party_fee)
    public void onPartyFeeClick(View view) {
        PocketHelpActivity.start(getActivity());
    }

}
