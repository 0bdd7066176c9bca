/*
 * Plays one video from a URL passed in the launch intent and, unless the user already qualified,
 * runs a 30-step countdown that is started on the first playback, paused on pause and resumed on
 * later starts. When the countdown ends, the screen reports the activity id to the server through
 * videoComplete and opens LuckActivity. A scroll listener auto-starts playback once when the
 * player comes mostly into view on connection type 1003. The fullscreen listener swaps
 * orientation, system UI flags and player height, and onBack leaves fullscreen before releasing
 * the player.
 */
package com.rennedex.vellenia.partyschool.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.activities.LuckActivity;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.entities.VideoFlagVO;
import com.rennedex.vellenia.li.CountDownTool;
import com.rennedex.vellenia.partyschool.listeners.FullscreenListener;
import com.rennedex.vellenia.pop.TwoButtonNomalPop;
import com.rennedex.vellenia.utils.MediaManager;
import com.rennedex.vellenia.utils.NetworkUtils;
import com.rennedex.vellenia.utils.PhoneHelper;
import com.rennedex.vellenia.widget.CustomNavBar;
import com.rennedex.vellenia.widget.SharePop;
import com.rennedex.vellenia.widget.VideoPlayerView;
import com.rennedex.vellenia.widget.VideoView;
import com.rennedex.vellenia.widget.imageutils.Utils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;

public class ActivityVideoPlayerActivity extends BaseActivity implements UMShareListener {

    private static final String TAG = "VideoPlayerActivity";

    CustomNavBar mLongBar;

    /**
     * The three extras are read back in initData under the same keys; passing isUserComplete as
     * true skips the countdown entirely.
     */
    public static void start(Context context, String id, String vedioUrl, boolean isUserComplete) {
        Intent intent = new Intent(context, ActivityVideoPlayerActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("vedioUrl", vedioUrl);
        intent.putExtra("isUserComplete", isUserComplete);
        context.startActivity(intent);
    }


    /**
     * Navigation bar state captured in initVideoScreenSize; onExit uses it to choose between
     * immersive-sticky and visible system UI.
     */
    private boolean bottomNativeIsShow;

    /**
     * Display width in pixels saved in initVideoScreenSize; onEnter uses it as the player height
     * once the screen is forced to landscape.
     */
    private int screenWidth;

    VideoPlayerView mPlayerView;

    TextView mTvProgress;
    View mViewBtnPlay;
    LinearLayout mLlBtnPlay;
    LinearLayout mLlMain;

    private CountDownTool tool;
    /**
     * Last count passed to onTick, preset to 30 by intiCountDown. onViewClicked treats 1 or less
     * as done, and a user who arrived already complete keeps it at 0, so iv_luck goes straight to
     * LuckActivity.
     */
    private long timing = 0l;
    /**
     * Counts playback starts: at 0 the countdown has never run, so the first start calls
     * tool.start() and every later one calls tool.resume().
     */
    private int start = 0;

    private String id;
    private String vedioUrl;
    private boolean isUserComplete;
    private int screenHeight;
    private SharePop mSharePop;

    TextView mTvPlay;
    ImageView mIvLuck;
    ScrollView mSvVideo;

    /**
     * Set after the scroll rule starts playback, so that rule fires at most once per activity even
     * if the user pauses and scrolls again.
     */
    private boolean isPlayed = false;

    @Override
    protected void initData() {
        super.initData();
        mSharePop = new SharePop(getActivity(), this);
        mSharePop.setActivity(getActivity());
        mLongBar.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        id = getIntent().getStringExtra("id");
        vedioUrl = getIntent().getStringExtra("vedioUrl");
        isUserComplete = getIntent().getBooleanExtra("isUserComplete", false);
        // Only users who have not completed get a countdown, so tool stays null otherwise. Every
        // tool call below is behind the same isUserComplete check or a null check.
        if (!isUserComplete) {
            intiCountDown();
        } else {
            mTvProgress.setText("已获得抽奖资格");
        }
    }

    @Override
    protected void initView() {
        super.initView();

        // Read once here and captured by the scroll listener, so a later change of connection is
        // not seen by it.
        int connectedType = NetworkUtils.getConnectedType(getActivity());

        mSvVideo.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Worked case: player top at 1500 px, height 600, real screen height 2000 gives
                // 1500 + 480 = 1980 < 2000, so playback may start.
                int[] location = new int[2];
                mPlayerView.getLocationOnScreen(location);
                int screenHeight = PhoneHelper.getScreenHeightReal(getActivity());
                int height = mPlayerView.getMeasuredHeight();

                // auto-play once the player is mostly on screen, only for connection type 1003
                if (location[1] + height * 0.8 < screenHeight && connectedType == 1003) {
                    Log.e("VideoPlayerActivity", "onScrollChange: 开始----------------播放" + screenHeight);
                    // isPlayed, not just isPlaying, gates this, so a paused video is not restarted
                    // by further scrolling.
                    if (!mPlayerView.isPlaying() && !isPlayed) {
                        mPlayerView.startPlay();

                        isPlayed = true;
                    }
                }
            }
        });

        // fullscreenListener is a field initializer, so it already exists when initView runs.
        mPlayerView.setListener(fullscreenListener);
        mPlayerView.setOnPlayChangeListener(new VideoView.OnPlayChangeListener() {
            @Override
            public void start() {
                if (!isUserComplete) {
                    if (ActivityVideoPlayerActivity.this.start == 0) {
                        tool.start();
                    } else {
                        tool.resume();
                    }
                    ActivityVideoPlayerActivity.this.start++;
                }
                // Start, pause and user seeking all hide the replay overlay; only complete() shows
                // it again.
                mLlBtnPlay.setVisibility(View.GONE);
            }

            @Override
            public void pause() {
                if (!isUserComplete) {
                    tool.pause();
                }
                mLlBtnPlay.setVisibility(View.GONE);
            }

            @Override
            public void complete() {
                // After completion, the overlay's view_btn_play restarts playback through
                // onViewClicked.
                mLlBtnPlay.setVisibility(View.VISIBLE);
                mViewBtnPlay.setBackgroundResource(R.mipmap.view_btn_play);
                mTvPlay.setVisibility(View.VISIBLE);
            }

            @Override
            public void progressFromUser(int progress) {
                mLlBtnPlay.setVisibility(View.GONE);
            }
        });

        Log.i(TAG, "initView: " + mPlayerView.getState());

        // Fills screenWidth and bottomNativeIsShow, which onEnter and onExit read later.
        initVideoScreenSize();
        mPlayerView.setNotFullScreen();
        // Loads the URL, refreshes the player state and leaves it paused, so playback waits for a
        // tap or the scroll rule.
        mPlayerView.setLocalPath(vedioUrl, false);
        mPlayerView.onStateChanged();
        mPlayerView.pausePlay();
        // 16:9 height from the real screen width, e.g. 1080 px wide gives 1080 * 0.5625 = 607.5,
        // truncated to 607. The params object is changed in place rather than passed to
        // setLayoutParams, so it applies when the view is next laid out.
        int screenWidthReal = PhoneHelper.getScreenWidthReal(getActivity());
        ViewGroup.LayoutParams layoutParams = mPlayerView.getLayoutParams();
        layoutParams.height = (int) (screenWidthReal * 0.5625f);
    }

    private void intiCountDown() {
        // Matches the CountDownTool length, so timing reads 30 until the first tick.
        timing = 30;
        tool = new CountDownTool(30) {
            @Override
            protected void onTick(long count) {
                // Copies each tick into timing so the iv_luck click can tell whether the wait is
                // over.
                ActivityVideoPlayerActivity.this.timing = count;
                mTvProgress.setText(count + " 秒后可获得抽奖资格");
            }

            // Sends idActive to the server, then sets the qualified text and opens LuckActivity at
            // once, without waiting for the server reply.
            @Override
            protected void finish() {
                HashMap<String, String> params = new HashMap<>();
                params.put("idActive", id);

                CountDownTool countDownTool = this;

                // The subscription is kept in mDisposableContainer together with the activity's
                // other subscriptions.
                mDisposableContainer.add(NetworkManager
                        .getRequest()
                        .videoComplete(params)
                        .compose(ActivityVideoPlayerActivity.this.<VideoFlagVO>t())
                        .subscribe(videoComplete -> videoComplete(videoComplete),
                                throwable -> onErrorCustom(throwable),
                                () -> onComplete()));

                mTvProgress.setText("已获得抽奖资格");
                LuckActivity.start(getActivity(), id);
            }

            private void videoComplete(VideoFlagVO videoComplete) {
                // Success marks the user complete, which stops later play-state callbacks from
                // touching the countdown.
                isUserComplete = true;
            }

            private void onErrorCustom(Throwable throwable) {
            }

            private void onComplete() {
            }
        };
    }

    FullscreenListener fullscreenListener = new FullscreenListener() {
        // Forces landscape, and on API 21 and up hides the status and navigation bars with
        // immersive-sticky flags and a transparent status bar. It then stretches the player to
        // full width with the saved screenWidth as its height, e.g. 1080 px.
        @Override
        public void onEnter() {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                window.setStatusBarColor(Color.TRANSPARENT);
            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mPlayerView.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = screenWidth;
            mPlayerView.setLayoutParams(layoutParams);
            mPlayerView.updateVideoSize(layoutParams.height);
        }

        @Override
        public void onExit() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                View decorView = getWindow().getDecorView();
                if (bottomNativeIsShow) {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                } else {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                }
                getWindow().setStatusBarColor(Color.BLACK);
            }

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mPlayerView.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = Utils.dip2px(getActivity(), 200);
            mPlayerView.setLayoutParams(layoutParams);
            mPlayerView.updateVideoSize(layoutParams.height);
        }
    };


    /**
     * view_btn_play replays and hides the overlay. iv_luck opens the lottery only when timing is 1
     * or less; for example, at 12 it shows the notice dialog instead.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_btn_play:
                mPlayerView.startPlay();
                mLlBtnPlay.setVisibility(View.GONE);
                break;
            case R.id.iv_luck:
                if (timing <= 1) {
                    LuckActivity.start(getActivity(), id);
                } else {
                    cancelDialog();
                }
                break;
        }
    }

    /**
     * One-button notice anchored to mLlMain: the cancel button is hidden, and a click on
     * tv_queding dismisses the popup.
     */
    private void cancelDialog() {
        TwoButtonNomalPop nomalPop = new TwoButtonNomalPop(mLlMain, getActivity(), R.layout.pop_two_button_normal);
        nomalPop.setTitle("温馨提示");
        nomalPop.setContent("需要先完成视频观看任务才可参与本次抽奖活动哦！");
        nomalPop.setGoneCancelBtn();
        nomalPop.setButtonName("知道了", "");
        nomalPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_queding:
                        nomalPop.dismiss();
                        break;
                }
            }
        });
        nomalPop.showAtLocation();
    }

    private void initVideoScreenSize() {
        // Uses the display metrics from getWidth, not the PhoneHelper real width used in initView.
        screenWidth = this.getWidth();
        bottomNativeIsShow = PhoneHelper.isNavigationBarShowing(this);
    }


    @Override
    protected void onBack(View v) {
        // Back while fullscreen only leaves fullscreen and keeps the activity open; a second back
        // releases the player and finishes.
        if (mPlayerView.getIsFullScreen()) {
            mPlayerView.exitFullScreen();
            return;
        }
        if (mPlayerView != null) {
            mPlayerView.release();
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Releases the shared MediaManager and the player, and stops the countdown when one was
        // created.
        super.onDestroy();
        MediaManager.release();
        if (mPlayerView != null) {
            mPlayerView.pausePlay();
            mPlayerView.release();
        }
        if (tool != null) {
            tool.stop();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the player whenever the activity leaves the foreground.
        mPlayerView.pausePlay();
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        if (!TextUtils.isEmpty(vedioUrl)) {
            mPlayerView.setLocalPath(vedioUrl, false);
            mPlayerView.onStateChanged();
        }
    }

    /**
     * 获取屏幕高度
     */
    private int getHeight() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * 获取屏幕宽度
     */
    private int getWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * 继续显示状态栏
     */
    private void setStatusBarVisible() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            window.setStatusBarColor(Color.BLACK);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the landscape system UI flags on each resume, so a landscape session comes
        // back without the status and navigation bars.
        updateScreenSize();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void updateScreenSize() {
        Log.d("tag", "刷新屏幕信息");
        Configuration mConfiguration = getResources().getConfiguration(); //获取设置的配置信息
        int orientation = mConfiguration.orientation; //获取屏幕方向
        // Acts only in landscape; in portrait the flags last set by onExit are left as they are.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                View decorView = getWindow().getDecorView();
                int uiOptions = View.SYSTEM_UI_FLAG_LOW_PROFILE
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                decorView.setSystemUiVisibility(uiOptions);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_player_activity;
    }


    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {

    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }

}
