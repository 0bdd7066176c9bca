/*
 * Wraps an ExoPlayer instance in a view that draws into a TextureView, shows an animated loading
 * image while buffering and mirrors player events into its own integer state. The constructor
 * builds the player and the HTTP data source once. setPath prepares a URL, and start, pause and
 * the event listener move mState among the PREPARING to COMPLETED constants, which infoAvailable
 * and getDuration read. Starting playback schedules one 10-second timer that hides the controls of
 * the VideoPlayerView given to setViewParent, so that parent must be set before start is called.
 * Size callbacks resize the TextureView to keep the video's aspect ratio at the view's height.
 */
package com.rennedex.vellenia.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoListener;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseView;
import com.rennedex.vellenia.base.network.RxHelper;
import com.rennedex.vellenia.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * description :
 * 视频播放器
 */

public class VideoView extends BaseView {
    private static final String TAG = "VideoView";
    private SimpleExoPlayer player;
    private VideoPlayerView playerView;
    private int initSeekPosition;

    /**
     * Pending hide timer. While it is non-null, countDownStart does nothing.
     */
    private Disposable mDisposable;
    /**
     * Last video size reported by the player, in pixels. Both stay 0 until the first size
     * callback, and updateVideoSize treats a zero height as nothing to do.
     */
    private int videoHeight;
    private int videoWidth;
    /**
     * Values for mState. The field starts at 0, which matches none of them, so infoAvailable is
     * false until a state is set.
     */
    public static final int PREPARING = -1;
    public static final int IDLE = 1;
    public static final int PREPARED = 2;
    public static final int STARTED = 3;
    public static final int PAUSED = 4;
    public static final int COMPLETED = 5;
    private int mState;
    ImageView mLoadingView;
    TextureView mTextureView;
    private AnimationDrawable mDrawable;
    private MediaPlayer.OnCompletionListener mListener;
    private boolean showErrMsg = true;
    private DefaultHttpDataSource.Factory defaultHttpDataSourceFac;
    private DataSource.Factory dataSourceFactory;
    private ExtractorsFactory extractorsFactory;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All three constructors end here, so every instance builds its own player.
     */
    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public  void setViewParent(VideoPlayerView playerView){
          this.playerView=playerView;
    }

    /**
     * Runs after the superclass constructor and reads mLoadingView and mTextureView, so both must
     * already be assigned. A loading view whose background is not an AnimationDrawable fails at
     * the cast.
     */
    private void init() {
        mDrawable = (AnimationDrawable) mLoadingView.getBackground();
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(mContext).build();
        AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory();
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(mContext, videoTrackSelectionFactory);
        DefaultLoadControl loadControl = new DefaultLoadControl();
        player = new SimpleExoPlayer.Builder(mContext)
                .setTrackSelector(trackSelector)
                .setLoadControl(loadControl)
                .build();
        extractorsFactory = new DefaultExtractorsFactory();
        defaultHttpDataSourceFac = new DefaultHttpDataSource.Factory();
        // Lets HTTP requests follow redirects that switch between http and https. Connecting and
        // reading each give up after 15 seconds.
        defaultHttpDataSourceFac.setAllowCrossProtocolRedirects(true);
        defaultHttpDataSourceFac.setConnectTimeoutMs(15000);
        defaultHttpDataSourceFac.setReadTimeoutMs(15000);
        defaultHttpDataSourceFac.setUserAgent(Util.getUserAgent(getContext(), "党员口袋书"));
        // Wraps the HTTP factory so non-HTTP URIs such as local files can also be read, and
        // reports transfers to the bandwidth meter.
        dataSourceFactory = new DefaultDataSourceFactory(getContext(), bandwidthMeter, defaultHttpDataSourceFac);
        // Registering here means every source later passed to setPath reports through
        // eventListener and draws into mTextureView.
        player.addListener(eventListener);
        player.setVideoTextureView(mTextureView);
        listenVideoChange();
    }

    private void listenVideoChange() {
        player.addVideoListener(new VideoListener() {
            @Override
            public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
                // Sets the texture height to this view's current height and scales the width to
                // keep the video's ratio. For example, a 1920x1080 video in a 540-pixel-high view
                // gives 1920*540/1080 = 960 pixels wide. A zero height is skipped to avoid
                // dividing by zero.
                videoHeight = height;
                videoWidth = width;
                int vHeight = getHeight();
                if (height > 0) {
                    int i1 = width * vHeight / height;
                    ViewGroup.LayoutParams layoutParams = mTextureView.getLayoutParams();
                    if (layoutParams != null) {
                        layoutParams.width = i1;
                        layoutParams.height = vHeight;
                    } else {
                        layoutParams = new ViewGroup.LayoutParams(i1, vHeight);
                    }
                    mTextureView.setLayoutParams(layoutParams);
                }
            }

            @Override
            public void onRenderedFirstFrame() {

            }

            @Override
            public void onSurfaceSizeChanged(int width, int height) {
            }
        });
    }

    /**
     * Each call builds a new source and prepares the player with it, replacing whatever was
     * loaded. autoPlay decides whether playback begins once the player is ready or waits for
     * start.
     */
    public void setPath(String path, boolean autoPlay) {
        ExtractorMediaSource mediaSource = new ExtractorMediaSource(Uri.parse(path), dataSourceFactory, extractorsFactory, null, null);
        player.prepare(mediaSource);
        player.setPlayWhenReady(autoPlay);
    }

    /**
     * Controls only the failure toast in onPlayerError. The loading image is hidden on error
     * either way.
     */
    public void showErrMsg(boolean showErrMsg) {
        this.showErrMsg = showErrMsg;
    }

    public void addListener(Player.EventListener eventListener) {
        player.addListener(eventListener);
    }

    /**
     * Handles three cases. After playback has ended, it rewinds to 0 and plays again, leaving
     * mState to the player events, which move through PREPARING to STARTED. When play is not
     * requested, it requests play and marks STARTED. When play is already requested but buffering
     * left the state at PREPARING, it marks STARTED anyway. In any other state nothing happens, so
     * repeated calls neither restart the timer nor notify the listener twice.
     */
    public void start() {
        //播放完成后，继续播放
        if (player.getPlaybackState() == Player.STATE_ENDED || getState() == COMPLETED) {
            player.seekTo(0);
            player.setPlayWhenReady(true);
            countDownStart();
            if (playChangeListener != null) playChangeListener.start();
        } else {
            if (!player.getPlayWhenReady()) {
                player.setPlayWhenReady(true);
                setState(STARTED);
                //10秒后隐藏播放操作
                countDownStart();
                if (playChangeListener != null) playChangeListener.start();
            } else {
                if (mState == PREPARING) {
                    player.setPlayWhenReady(true);
                    setState(STARTED);
                    countDownStart();
                    if (playChangeListener != null) playChangeListener.start();
                }
            }
        }
    }

    /**
     * Does nothing unless play is requested, so the PAUSED state and the pause callback occur once
     * per pause.
     */
    public void pause() {
        //playWhenReady 暂停或播放
        if (player.getPlayWhenReady()) {
            player.setPlayWhenReady(false);
            setState(PAUSED);
            if (playChangeListener != null) playChangeListener.pause();
        }
    }

    /**
     * Returns the requested-play flag, so it is true while buffering as well as during actual
     * playback.
     */
    public boolean isPlaying() {
        return player.getPlayWhenReady();
    }

    /**
     * 释放播放器
     */
    public void release() {
        // Stops playback before releasing the player, and prints rather than throws an
        // IllegalStateException from it.
        if (player != null) {
            try {
                if (player.getPlayWhenReady()) {
                    player.setPlayWhenReady(false);
                }
                player.release();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }

        }
    }

    private OnPlayChangeListener playChangeListener;

    /**
     * Emits once after 10 seconds on the threads chosen by RxHelper.threadChange, then calls
     * timeTaskComplete. While a timer is pending, further calls are ignored, so repeated starts do
     * not reset the countdown.
     */
    public void countDownStart() {
        if (mDisposable == null) {
            mDisposable = Observable.interval(10, TimeUnit.SECONDS)
                    .take(1).compose(RxHelper.threadChange())
                    .subscribe(this::timeTaskComplete);
        }
    }

    /**
     * Hides the parent's controls, which requires setViewParent to have been called. It then
     * disposes and clears the timer so the next countDownStart can schedule a new one.
     */
    public void timeTaskComplete(long aLong) {
        playerView.setControllerGone();
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    /**
     * 播放器是否可用
     */
    public boolean infoAvailable() {
        // Gates getDuration and getBufferedPosition, which return 0 while the state is IDLE,
        // PREPARING or still unset.
        return mState == PREPARED || mState == PAUSED || mState == STARTED || mState == COMPLETED;
    }


    public long getDuration() {
        if (infoAvailable()) {
            // Value is in milliseconds, taken from the player.
            return player.getDuration();
        }
        return 0;
    }

    private int getBufferedPosition() {
        if (infoAvailable()) {
            // Converts the buffered position from milliseconds to whole seconds, truncating: 12500
            // ms gives 12.
            return (int) (player.getBufferedPosition() / 1000);
        }
        return 0;
    }

    public long getCurrent() {
        // Read straight from the player in milliseconds, with no state check, unlike getDuration.
        return player.getCurrentPosition();
    }

    public void seekTo(int postion) {
        // Position is in milliseconds, as the player's seekTo expects.
        player.seekTo(postion);
    }

    public void initSeekTo(int postion) {
        player.seekTo(postion);
    }


    public void setState(int mState) {
        this.mState = mState;
    }

    public int getState() {
        return mState;
    }

    /**
     * Both loading methods drive the AnimationDrawable taken from the loading view's background in
     * init.
     */
    public void showLoading() {
        mLoadingView.setVisibility(VISIBLE);
        mDrawable.start();
    }

    public void hideLoading() {
        mLoadingView.setVisibility(GONE);
        mDrawable.stop();

    }

    /**
     * The listener is called from the ended branch with a null MediaPlayer, so implementations
     * must not use that argument.
     */
    public void setListener(MediaPlayer.OnCompletionListener listener) {
        mListener = listener;
    }

    /**
     * 播放状态与异常监听
     */
    private Player.EventListener eventListener = new Player.EventListener() {
        @Override
        public void onLoadingChanged(boolean isLoading) {
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // Maps player states onto mState. Buffering becomes PREPARING and shows the loading
            // image. Ready becomes PREPARED, then STARTED if play is requested.
            switch (playbackState) {
                case Player.STATE_IDLE:
                    setState(IDLE);
                    break;
                case Player.STATE_BUFFERING:
                    Log.d("tag", "正在缓冲");
                    setState(PREPARING);
                    showLoading();
                    break;
                case Player.STATE_READY:
                    Log.d("tag", "准备完毕");
                    setState(PREPARED);
                    hideLoading();
                    if (player.getPlayWhenReady()) {
                        setState(STARTED);
                    }
                    break;
                case Player.STATE_ENDED:
                    // The COMPLETED check keeps a repeated ended report from notifying twice.
                    // pause runs first, so if play was still requested, the listener gets pause
                    // before complete and mState passes through PAUSED to COMPLETED.
                    if (getState() == COMPLETED) {
                        break;
                    }
                    pause();
                    setState(COMPLETED);
                    if (mListener != null) {
                        mListener.onCompletion(null);
                    }
                    if (playChangeListener != null) playChangeListener.complete();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {

        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            if (showErrMsg)
                ToastUtil.toastShortCenter(getContext(), "播放失败");
            // Clears the loading image shown during buffering whether or not the toast is enabled.
            hideLoading();
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

        }

    };


    @Override
    protected int getLayoutId() {
        return R.layout.view_video;
    }

    /**
     * Applies the same sizing rule as onVideoSizeChanged, but to a height supplied by the caller.
     * It does nothing until the player has reported a video height.
     */
    public void updateVideoSize(int vHeight) {
        if (videoHeight <= 0) {
            return;
        }
        int i1 = videoWidth * vHeight / videoHeight;
        ViewGroup.LayoutParams layoutParams = mTextureView.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = i1;
            layoutParams.height = vHeight;
        } else {
            layoutParams = new ViewGroup.LayoutParams(i1, vHeight);
        }
        mTextureView.setLayoutParams(layoutParams);
    }

    public void setOnPlayChangeListener(OnPlayChangeListener playChangeListener) {
        this.playChangeListener = playChangeListener;
    }

    /**
     * start is called from start(), pause from pause(), and complete once per end of playback.
     */
    public interface OnPlayChangeListener {
        void start();

        void pause();

        void complete();

        void progressFromUser(int progress);
    }
}
