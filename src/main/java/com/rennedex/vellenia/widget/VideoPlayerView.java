/*
 * Combines a video surface with a controller bar (play button, progress bar, time text, fullscreen
 * button) and with notices for no network or mobile data. Setting a path hands it to the video
 * view, starts a 200 ms timer that copies position and duration into the bar and text, and then
 * applies the network rules, which may pause playback and show a notice. Clicks and drags on the
 * bar come back through togglePlay and onProgress, while completion and player events reset the
 * play icon. The cached duration totalLength is shared by update and onProgress. Entering
 * fullscreen saves the current layout params and notifies a FullscreenListener, and exiting
 * restores them.
 */
package com.rennedex.vellenia.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseView;
import com.rennedex.vellenia.base.network.RxHelper;
import com.rennedex.vellenia.config.NetworkConfig;
import com.rennedex.vellenia.partyschool.listeners.FullscreenListener;
import com.rennedex.vellenia.utils.OnLineUtil;
import com.rennedex.vellenia.utils.UserUtil;
import com.rennedex.vellenia.widget.imageutils.Utils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * Classs explain :    组合视频播放器实现类
 * <p/>
 * 1.控制器  2.视频播放窗口
 *
 */
public class VideoPlayerView extends BaseView implements MediaPlayer.OnCompletionListener, ProgressBar.ProgressChangedListener {

    private static final String TAG = "VideoPlayerView";
    /**
     * These are package-private so the binder in this package can assign them.
     */
    TextView mTextProgress;
    ProgressBar mProgressBar;
    ImageView mIvPlay;
    ImageView mIvFullScreen;
    LinearLayout mLl4GNotice;
    LinearLayout mLlNoNetwork;
    TextView mTvFileSize;
    VideoView mVideoView;
    LinearLayout mLlControllerParent;

    private Context context;
    private MediaPlayer.OnCompletionListener mCompleteListener;
    /**
     * Holds the duration in ms as cached by update; 0 means it is not yet known, so update reads
     * it again from the video view.
     */
    private long totalLength;
    private boolean autoPlay;


    @Override
    protected int getLayoutId() {
        return R.layout.view_video_player;
    }

    public VideoPlayerView(Context context) {
        this(context, null);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Uses mVideoView and mProgressBar right after super, so they must already be bound by then.
     * onStateChanged runs before any path is set; bIsLocalPath is still false at that point, so
     * the network rules apply at once.
     */
    public VideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        // LayoutParams相关
        mParamFull = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);

        // 初始化视频窗口和进度条
        mVideoView.setListener(this);
        mProgressBar.setListener(this);
        mProgressBar.setDrawIcon(true);

        // 设置播放窗口的父视图
        mVideoView.setViewParent(this);
        mVideoView.setKeepScreenOn(true);

        onStateChanged();

        // Registers eventListener so buffering and error events update the play icon and the
        // loading display.
        addListener(eventListener);

    }

    private boolean bIsLocalPath;//设置视频路径标识

    public void setLocalPath(String path,boolean autoPlay) {
        bIsLocalPath = true;
        setVideoPath(path, autoPlay,"");
    }

    public void setRemotePath(String path, String size,boolean autoPlay) {
        bIsLocalPath = false;
        setVideoPath(path, autoPlay,size);
    }

    /**
     * Resetting totalLength to 0 forces the new video's duration to be read. The timer starts even
     * when autoPlay is false, and onStateChanged runs last, so a remote path may be paused again
     * and show a notice.
     */
    private void setVideoPath(String localPath, boolean autoPlay, String size) {
        videoPath = localPath;
        totalLength = 0;
        this.autoPlay = autoPlay;
        mTvFileSize.setText(size);
        mVideoView.setPath(localPath, autoPlay);
        startUpdateTime();
        onStateChanged();
    }

    /**
     * 定时刷新播放进度
     */
    private void update(long l) {
        // Example: a position of 30000 ms in a 120000 ms video gives a percent of 25. Until the
        // duration is positive, nothing is drawn.
        long currDuration = mVideoView.getCurrent();
        if (totalLength <= 0) {
            totalLength = mVideoView.getDuration();
        }
        if (totalLength > 0) {
            long percent = currDuration * 100 / totalLength;
            String currTime = UserUtil.translateMillisToFM(currDuration);
            String totaTime = UserUtil.translateMillisToFM(totalLength);
            mProgressBar.setProgress((int) percent);
            mTextProgress.setText(Utils.format("%s/%s", currTime, totaTime));
            //在线状态
            if (mVideoView.getState() == Player.STATE_READY) {
                // Marks the user as active only while the player reports STATE_READY, so time
                // spent buffering or paused is not counted.
                OnLineUtil.getInstance().active();
            }
        }
    }

    //params
    private RelativeLayout.LayoutParams mParamCurr;
    private ConstraintLayout.LayoutParams mParamFull;
    private boolean isFullScreen; // 记录全屏还是正常
    private boolean showErrMsg = true;
    private VideoView.OnPlayChangeListener playChangeListener;

    // 进入全屏(也是自身放大 不过不改变自身大小)
    public void enterFullscreen() {
        // save first
        mParamCurr = (RelativeLayout.LayoutParams) getLayoutParams();
        isFullScreen = true;
        mListener.onEnter();
    }

    // 退出全屏
    public void exitFullScreen() {
        // 使用旧参数
        setLayoutParams(mParamCurr);
        isFullScreen = false;
        mListener.onExit();
    }

    // 视频自身拉伸大小
    public void updateVideoSize(int scale) {
        mVideoView.updateVideoSize(scale);
    }

    // 判断是否在全屏
    public boolean getIsFullScreen() {
        return isFullScreen;
    }



    public void togglePlay(View view) {
        switch (view.getId()) {
            case R.id.iv_play:
                int state = getState();
                // When the state is 1, the path is set again with autoplay on and an empty size
                // text.
                if (1 == state) {
                    setVideoPath(videoPath, true, "");
                } else if (mProgressBar.getProgress() == 100) {
                    mVideoView.seekTo(0);
                    startPlay();
                } else {
                    if (mVideoView.isPlaying()) {
                        pausePlay();
                    } else {
                        startPlay();
                    }
                }
                break;
            case R.id.vv_video:
                // A click on the video toggles the controller bar, and showing the bar also calls
                // countDownStart on the video view.
                if (mLlControllerParent.getVisibility() == View.VISIBLE) {
                    mLlControllerParent.setVisibility(GONE);
                    mVideoView.timeTaskComplete(0);
                } else {
                    mLlControllerParent.setVisibility(VISIBLE);
                    mVideoView.countDownStart();
                }
                break;
        }
    }

    public void setControllerGone() {
        mLlControllerParent.setVisibility(GONE);
    }

    public void setControllerPlayBtnVisiable(boolean bVisiable) {
        mIvPlay.setVisibility(bVisiable ? VISIBLE : INVISIBLE);
    }

    public void setProgressBarVisibility(boolean bVisiable) {
        mTextProgress.setVisibility(bVisiable ? VISIBLE : INVISIBLE);
        mProgressBar.setVisibility(bVisiable ? VISIBLE : INVISIBLE);
    }

    public void setNotFullScreen() {
        mIvFullScreen.setVisibility(INVISIBLE);
    }

    public void showErrMsg(boolean bShow) {
        showErrMsg = bShow;
        mVideoView.showErrMsg(bShow);
    }


    public void fullScreen() {
        if (isFullScreen) {
            exitFullScreen();
        } else {
            enterFullscreen();
        }
    }

    /**
     * Stopping the timer freezes the bar and the time text at the paused position until startPlay.
     */
    public void pausePlay() {
        mVideoView.pause();
        mIvPlay.setImageResource(R.mipmap.icon_video_play);
        stopUpdateTime();
    }

    public void startPlay() {
        // Reset here so the next update reads the duration again.
        totalLength = 0;
        mVideoView.start();
        mIvPlay.setImageResource(R.mipmap.icon_video_pause);
        startUpdateTime();
    }

    public void setCompleteListener(MediaPlayer.OnCompletionListener listener) {
        mCompleteListener = listener;
    }

    public void setOnPlayChangeListener(VideoView.OnPlayChangeListener listener) {
        playChangeListener = listener;
        mVideoView.setOnPlayChangeListener(listener);
    }

    private FullscreenListener mListener;

    public void setListener(FullscreenListener listener) {
        mListener = listener;
    }

    private Disposable mDisposable;


    /**
     * 释放播放器并停止刷新进度
     */
    public void release() {
        mVideoView.release();
        stopUpdateTime();
    }

    /**
     * 每200ms刷新一次播放进度
     */
    private void startUpdateTime() {
        // The null check keeps at most one timer alive. The tick count passed to update is not
        // used there.
        if (mDisposable == null) {
            mDisposable = Observable.interval(200, TimeUnit.MILLISECONDS)
                    .compose(RxHelper.<Long>threadChange())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) {
                            update(aLong);
                        }
                    });
        }
    }

    private void stopUpdateTime() {
        if (mDisposable != null) {
            if (!mDisposable.isDisposed()) {
                // Setting the field to null lets startUpdateTime create a new timer later.
                mDisposable.dispose();
                mDisposable = null;
            }
        }
    }

    @Override
    public void onProgress(int progress) {
        // Maps the bar's 0–100 value to ms: 25 in a 120000 ms video seeks to 30000. While
        // totalLength is still 0, this seeks to 0. The update(0) call then redraws the text at
        // once instead of on the next tick.
        int newPosition = (int) ((progress * totalLength) / 100);
        mVideoView.seekTo(newPosition);
        mProgressBar.setProgress(progress);
        update(0);
        if (playChangeListener != null) {
            playChangeListener.progressFromUser(progress);
        }
    }

    public void onPlayOnMobileClick() {
        // This is a static flag, so accepting mobile playback here holds for every player until
        // the flag is cleared.
        NetworkConfig.PLAY_ON_4G = true;
        if (!isPlaying()) {
            autoStart();
        }
        this.mLl4GNotice.setVisibility(GONE);
    }

    private String videoPath = "";

    public void onStateChanged() {
        // Both notices are hidden first so that at most one ends up showing; local paths skip the
        // checks and keep both hidden.
        mLl4GNotice.setVisibility(GONE);
        mLlNoNetwork.setVisibility(GONE);

        if (!bIsLocalPath) {
            switch (NetworkConfig.networkState) {
                case 0://无网络
                    pauseOnNoNet();
                    break;
                case 1://移动网络
                    if (!NetworkConfig.PLAY_ON_4G) {
                        pauseOn4G();
                    }
                    break;
                case 2://WIFI
                    break;
                default:

            }
        }

    }


    //播放提供事件监听
    public void addListener(Player.EventListener listener) {
        mVideoView.addListener(listener);
    }


    //显示Loading
    public void showLoading() {
        mVideoView.showLoading();
    }

    //隐藏Loading
    public void hideLoading() {
        mVideoView.hideLoading();
    }

    private void pauseOn4G() {
        pausePlay();
        mLl4GNotice.setVisibility(VISIBLE);
    }

    private void pauseOnNoNet() {
        pausePlay();
        mLlNoNetwork.setVisibility(VISIBLE);
    }

    /**
     * 判断网络状态，自动播放视频
     */
    public void autoStart() {
        // Starts only for a local path, for network state 2, or once mobile playback was accepted;
        // otherwise nothing happens.
        if (bIsLocalPath || NetworkConfig.networkState == 2 || NetworkConfig.PLAY_ON_4G) {
            startPlay();
        }
    }

    public boolean isPlaying() {
        return mVideoView.isPlaying();
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Leaves the bar at 100 so that togglePlay replays from 0 on the next play click. The
        // caller's listener is told after the icon changes.
        mProgressBar.setProgress(100);
        mIvPlay.setImageResource(R.mipmap.icon_video_play);
        if (mCompleteListener != null) {
            mCompleteListener.onCompletion(mediaPlayer);
        }
    }

    public boolean infoAvailable() {
        return mVideoView.infoAvailable();
    }


    /**
     * 获取当前的播放状态
     */
    public int getState() {
        return mVideoView.getState();
    }

    /**
     * 获取当前进度
     *
     * @return
     */
    public int getCurrent() {
        // The long value from the video view is cast to int.
        return (int) mVideoView.getCurrent();
    }

    /**
     * 获取总的时长
     *
     * @return
     */
    public int getDuration() {
        return (int) mVideoView.getDuration();
    }

    public void initSeekTo(int position) {
        mVideoView.initSeekTo(position);
    }

    private Player.EventListener eventListener = new Player.EventListener() {
        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

        }

        @Override
        public void onLoadingChanged(boolean isLoading) {

        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            switch (playbackState) {
                case Player.STATE_BUFFERING:
                    Log.d("tag", "正在缓冲");
                    // With autoplay, the pause icon is shown as soon as buffering starts, before
                    // the user presses play.
                    if (autoPlay){
                        mIvPlay.setImageResource(R.mipmap.icon_video_pause);
                    }
                    showLoading();
                    break;
                case Player.STATE_READY:
                    Log.d("tag", "准备完毕");
                    break;

            }
            Log.e(TAG, "onPlayerStateChanged: "+playbackState );
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {

        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            // A player error resets the icon to play, so the next click tries to start playback
            // again.
            mIvPlay.setImageResource(R.mipmap.icon_video_play);

        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

        }
    };

}
