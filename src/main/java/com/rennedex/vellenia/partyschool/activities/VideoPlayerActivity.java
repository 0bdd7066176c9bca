/*
 * Shows one course phase on a player page. The DocVO read from the intent drives the titles, the
 * media URL and the comment feed, and it also keys the UserTrackVO that is sent to the server.
 * Auto-play in initView and the player's start callback set learnFirstDate. onStop turns that time
 * into one learning track report and resets it, so the next start opens a new viewing.
 * FullscreenListener callbacks switch the player between a 200dp portrait strip and a landscape
 * full screen, and InputPop hands typed text to the comment view.
 */
package com.rennedex.vellenia.partyschool.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.entities.UserTrackVO;
import com.rennedex.vellenia.partyschool.listeners.FullscreenListener;
import com.rennedex.vellenia.utils.MediaManager;
import com.rennedex.vellenia.utils.PhoneHelper;
import com.rennedex.vellenia.widget.InputPop;
import com.rennedex.vellenia.widget.LiveCommentView;
import com.rennedex.vellenia.widget.VideoPlayerView;
import com.rennedex.vellenia.widget.VideoView;
import com.rennedex.vellenia.widget.imageutils.Utils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Plays one course phase (a live stream or its recording) on its own page, with the live comment
 * feed of that phase under the player. The watched position is reported as the user's learning
 * track when the page leaves the foreground.
 */
public class VideoPlayerActivity extends BaseActivity implements FullscreenListener, InputPop.OnTextListener {

    /**
     * These fields are set by the generated binder, which also routes taps on mTvInput to onInput.
     */
    VideoPlayerView mPlayerView;
    TextView mTvTitle;
    TextView mTvTime;
    LiveCommentView mLcvComments;
    TextView mTvInput;

    /**
     * Read from the intent in initData; initView and userTrack both dereference it.
     */
    private DocVO mDocVO;
    private InputPop mInput;
    /**
     * Created once with the course and phase ids; each report overwrites its time fields before
     * sending.
     */
    private UserTrackVO trackVO;
    /**
     * When the current viewing started, 0 while nothing is being watched.
     */
    private long learnFirstDate;
    /**
     * Both values are captured once in initView, then read by onEnter and onExit.
     */
    private int screenWidth;
    private boolean bottomNativeIsShow;

    /**
     * The DocVO (courseId, phaseId, mediaUrl, phaseName, startDate, isLive) travels as JSON under
     * "data".
     */
    public static void start(Context context, DocVO docVO) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra("data", docVO.toJson());
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();
        // initView reads mDocVO, so this step has to run before initView.
        mDocVO = DocVO.fromJson(getIntent().getStringExtra("data"));
        trackVO = new UserTrackVO();
        trackVO.setCourseId(mDocVO.getCourseId());
        trackVO.setPhaseId(mDocVO.getPhaseId());
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(mDocVO.getPhaseName());
        mTvTitle.setText(mDocVO.getPhaseName());
        mTvTime.setText(mDocVO.getStartDate());
        // The pop returns entered text through onText, and its padding follows the keyboard
        // through onKeyboardHeightChanged.
        mInput = InputPop.create(this);
        mInput.setListener(this);
        mInput.forceHidekeyboard(true);
        // The activity receives onEnter and onExit when the player switches full screen.
        mPlayerView.setListener(this);
        mPlayerView.setOnPlayChangeListener(new VideoView.OnPlayChangeListener() {
            @Override
            public void start() {
                // A new viewing starts after the last one was reported in onStop.
                if (learnFirstDate == 0) {
                    learnFirstDate = System.currentTimeMillis();
                }
            }

            @Override
            public void pause() {
            }

            @Override
            public void complete() {
            }

            @Override
            public void progressFromUser(int progress) {
            }
        });
        // Runs during initView, before the player can enter full screen.
        initVideoScreenSize();
        String url = mDocVO.getMediaUrl();
        // With an empty URL the player gets no source and learnFirstDate stays 0. Nothing is
        // reported for this visit unless the start callback fires.
        if (TextUtils.isEmpty(url)) {
            toast("播放地址错误!");
        } else {
            mPlayerView.setLocalPath(url, true);
            mPlayerView.onStateChanged();
            // Auto-play starts the first viewing.
            learnFirstDate = System.currentTimeMillis();
        }
        // The comment view needs the context and the DocVO before loadComments; onRefresh and
        // onDestroy later forward to it.
        mLcvComments.setContext(this);
        mLcvComments.setDocVO(mDocVO);
        mLcvComments.loadComments();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_player;
    }

    public void onInput() {
        mInput.show(mTvInput);
    }

    @Override
    public void onText(String text) {
        mLcvComments.addComment(text);
    }

    @Override
    protected void onKeyboardHeightChanged(int newHeight) {
        mInput.setPadding(newHeight);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        mLcvComments.onRefresh(refreshLayout);
    }

    /**
     * Sends the watched position of this phase. For a live phase the time spent watching (ms) is
     * sent as liveLearnValid. Nothing is sent while nothing has been watched.
     */
    private void userTrack() {
        // With no open viewing there is no time span to report, and the null check keeps a missing
        // player from throwing.
        if (learnFirstDate == 0 || mPlayerView == null) {
            return;
        }
        trackVO.setLearnFirstDate(learnFirstDate);
        trackVO.setLearnLastTime(mPlayerView.getCurrent());
        // For example, a live phase watched for 90 seconds sends 90000; a recorded phase always
        // sends 0.
        trackVO.setLiveLearnValid(mDocVO.getIsLive() == 1 ? System.currentTimeMillis() - learnFirstDate : 0);
        // Reset before the request is made, so a second onStop without a new start sends nothing,
        // and the next start callback records a fresh time.
        learnFirstDate = 0;
        // The subscription is kept in mDisposableContainer; the empty handlers ignore both the
        // reply and any error.
        mDisposableContainer.add(NetworkManager.getRequest()
                .setUserTrack(trackVO)
                .compose(t())
                .subscribe(this::onTrack, this::onTrackError, this::onComplete));
    }

    private void onTrack(String ret) {
    }

    private void onTrackError(Throwable throwable) {
    }

    private void initVideoScreenSize() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Captured in portrait; onEnter uses it as the landscape height.
        screenWidth = dm.widthPixels;
        // Remembered so onExit can restore the navigation bar state the page found.
        bottomNativeIsShow = PhoneHelper.isNavigationBarShowing(this);
    }

    @Override
    public void onEnter() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // The flags hide the status and navigation bars and lay the content under them.
        // IMMERSIVE_STICKY lets a swipe show the bars only for a short while.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        ViewGroup.LayoutParams llp = mPlayerView.getLayoutParams();
        llp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // For example, a 1080 by 1920 portrait screen gives a 1080-pixel-high player that fills
        // the landscape screen.
        llp.height = screenWidth;
        mPlayerView.setLayoutParams(llp);
        mPlayerView.updateVideoSize(llp.height);
    }

    @Override
    public void onExit() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            // If the navigation bar was showing when the page opened, only IMMERSIVE_STICKY is
            // set. Otherwise all flags are cleared.
            if (bottomNativeIsShow) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            } else {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
            getWindow().setStatusBarColor(Color.BLACK);
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ViewGroup.LayoutParams llp = mPlayerView.getLayoutParams();
        llp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // In portrait the player is a 200dp strip, converted to pixels for the device density.
        llp.height = Utils.dip2px(this, 200);
        mPlayerView.setLayoutParams(llp);
        mPlayerView.updateVideoSize(llp.height);
    }

    /**
     * Back (nav bar or key) leaves full screen first; otherwise the player is released and the
     * page closes.
     */
    @Override
    protected void onBack(View view) {
        if (mPlayerView.getIsFullScreen()) {
            mPlayerView.exitFullScreen();
            return;
        }
        mPlayerView.release();
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-applies the full-screen flags so the bars stay hidden when the page comes back while
        // still in landscape.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback stops when the page leaves the foreground, but the watched span stays open
        // until onStop reports it.
        mPlayerView.pausePlay();
    }

    /**
     * Reported after super.onStop, so the ON_STOP event that ends t() streams has already passed.
     */
    @Override
    protected void onStop() {
        super.onStop();
        userTrack();
    }

    @Override
    protected void onDestroy() {
        // Stops the comment polling and the player before the views are unbound.
        mLcvComments.onDestory();
        MediaManager.release();
        mPlayerView.release();
        super.onDestroy();
    }
}
