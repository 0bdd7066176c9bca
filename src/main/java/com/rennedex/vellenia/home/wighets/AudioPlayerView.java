/*
 * Plays one doc's audio with a MediaPlayer and prefers a finished local download over the remote
 * media URL. mState tracks the player's lifecycle so that each player call is made only in a state
 * that allows it. A 200 ms timer refreshes the time labels and progress bar and, while playing,
 * reports activity through OnLineUtil. Taps go through pauseOrPlay, and starting playback from the
 * network without mobile-data permission or a state of 2 shows a confirmation dialog. Calling
 * release stops the player and the timer together.
 */
package com.rennedex.vellenia.home.wighets;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseApplication;
import com.rennedex.vellenia.base.BaseView;
import com.rennedex.vellenia.base.network.RxHelper;
import com.rennedex.vellenia.config.NetworkConfig;
import com.rennedex.vellenia.entities.DocDownloadVO;
import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.utils.OnLineUtil;
import com.rennedex.vellenia.utils.UserUtil;
import com.rennedex.vellenia.widget.Dialog;
import com.rennedex.vellenia.widget.ProgressBar;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * @description: 音频播放器
 */
public class AudioPlayerView extends BaseView implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, ProgressBar.ProgressChangedListener, MediaPlayer.OnErrorListener {
    /**
     * mState mirrors MediaPlayer's lifecycle, which the player does not expose. Methods read it so
     * that getCurrentPosition, getDuration, seekTo and start are called only in permitted states.
     * PREPARING is set while prepareAsync is pending.
     */
    public final static int PREPARING = -1;
    public final static int IDLE = 0;
    public final static int INITIALIZED = 1;
    public final static int PREPARED = 2;
    public final static int STARTED = 3;
    public final static int PAUSED = 4;
    public final static int COMPLETED = 5;
    public final static int STOPPED = 6;
    ImageView mIvPlay;
    TextView mTvRadioTitle;
    ProgressBar mPbProgress;
    TextView mTvCurrentDuration;
    TextView mTvTotalDuration;
    ImageView mIvLoading;

    private MediaPlayer mPlayer;
    private Disposable mDisposable;

    // 当前状态
    private int mState;
    private String mPath;

    private MediaPlayer.OnCompletionListener mCompletionListener;

    private DocVO mDocInfoVO;
    private boolean isCourseAudio;
    /**
     * True when the current source is a finished download. shouldNotice and pauseOnNetworkChanged
     * skip the mobile-data checks in that case.
     */
    private boolean bIsLocalFile;
    /**
     * Set only by pauseOrPlay before it prepares the player; it tells onPrepared to start playback
     * immediately.
     */
    private boolean mPlayOnPrepared;
    /**
     * Seek target stored by seekTo before the player is ready and applied in onPrepared.
     */
    private int startPosition;

    public AudioPlayerView(Context context) {
        this(context, null);
    }

    public AudioPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPlayer = new MediaPlayer();
        mPlayer.setOnPreparedListener(this);
        mPlayer.setOnCompletionListener(this);
        mPlayer.setOnErrorListener(this);
        // The bound views are used right after super(...), so BaseView's constructor must already
        // have inflated and bound them.
        mPbProgress.setListener(this);
        mPbProgress.setDrawIcon(true);
        // Ticks every 200 ms and calls update on the thread chosen by RxHelper.threadChange. The
        // timer runs until release disposes it.
        mDisposable = Observable.interval(200, TimeUnit.MILLISECONDS)
                .compose(RxHelper.threadChange())
                .doOnNext(this::update)
                .subscribe();
        mState = IDLE;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_radio_player;
    }

    public void setData(DocVO docInfoVO, boolean isCourseAudio) {
        mDocInfoVO = docInfoVO;
        this.isCourseAudio = isCourseAudio;
        mTvRadioTitle.setText(mDocInfoVO.getTitle());
        mPath = mDocInfoVO.getMediaUrl();
        setPlayerData(mDocInfoVO.getId());
    }

    public void setPlayerData(String id) {
        if (mDocInfoVO == null) {
            return;
        }
        DocDownloadVO docDownloadVO = DocDownloadVO
                .getByDocId(id == null ? -1 : Long.parseLong(id));

        String path;
        if (docDownloadVO != null && docDownloadVO.getStatus() == DocDownloadVO.DONE) {
            path = docDownloadVO.getLocalPath();
            bIsLocalFile = true;
        } else {
            path = mPath;
            bIsLocalFile = false;
        }

        try {
            // setDataSource is allowed only on an idle player, so any earlier source is reset
            // first.
            if (mState != IDLE) {
                mPlayer.reset();
                mState = IDLE;
            }
            mPlayer.setDataSource(path);
            mState = INITIALIZED;
            mPlayer.prepareAsync();
            showLoading();
            // The state stays PREPARING until onPrepared runs. If setDataSource throws
            // IOException, the state stays IDLE and no loading indicator is shown.
            mState = PREPARING;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void update(Long aLong) {
        // Only these states allow position and duration queries; in any other state the tick does
        // nothing.
        if (mState != PAUSED && mState != STARTED && mState != PREPARED) {
            return;
        }
        String current = UserUtil.translateMillisToFM(mPlayer.getCurrentPosition());
        String total = UserUtil.translateMillisToFM(mPlayer.getDuration());
        mTvCurrentDuration.setText(current);
        mTvTotalDuration.setText(total);
        long percent;
        // A zero duration would divide by zero. For example, 45,000 ms into a 180,000 ms track
        // gives 25 percent.
        if (mPlayer.getDuration() == 0) {
            return;
        } else {
            percent = mPlayer.getCurrentPosition() * 100 / mPlayer.getDuration();
        }
        mPbProgress.setProgress((int) percent);

        // 播放音频文件 更新播放状态
        if (mState == STARTED) {
            OnLineUtil.getInstance().active();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mState = PREPARED;
        // The state must already be PREPARED here; otherwise seekTo would store startPosition
        // again instead of seeking.
        seekTo(startPosition);
        hideLoading();
        if (mPlayOnPrepared) {
            mPlayer.start();
            mState = STARTED;
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        Log.d("tag", "播放完毕");
        mState = COMPLETED;
        mIvPlay.setImageResource(R.mipmap.icon_audio_play);
        if (mCompletionListener != null) {
            mCompletionListener.onCompletion(mPlayer);
        }
        // The current-time label is set to the total, so a finished track reads as fully played.
        String total = UserUtil.translateMillisToFM(mPlayer.getDuration());
        mTvCurrentDuration.setText(total);
    }

    /**
     * 暂停或播放
     */
    public void pauseOrPlay() {
        // From INITIALIZED or STOPPED the player must be prepared first, and onPrepared then
        // starts it. Meanwhile the play icon shows a loading image.
        if (mState == INITIALIZED || mState == STOPPED) {
            mPlayOnPrepared = true;
            mPlayer.prepareAsync();
            mIvPlay.setImageResource(R.drawable.loading_img);
        } else if (mState == STARTED) {
            mPlayer.pause();
            mIvPlay.setImageResource(R.mipmap.icon_audio_play);
            mState = PAUSED;
        } else if (mState == PAUSED || mState == COMPLETED || mState == PREPARED) {
            if (shouldNotice()) return;   //弹出流量提示时返回true
            mPlayer.start();
            mIvPlay.setImageResource(R.mipmap.icon_audio_pause);
            mState = STARTED;
        }
    }

    public void setCompletionListener(MediaPlayer.OnCompletionListener completionListener) {
        mCompletionListener = completionListener;
    }

    @Override
    public void onProgress(int progress) {
        if (mState == PREPARED || mState == PAUSED || mState == STARTED) {
            // progress is a percentage; for example, 50 on a 180,000 ms track seeks to 90,000 ms.
            mPlayer.seekTo(progress * mPlayer.getDuration() / 100);
        }
    }

    public void release() {
        if (mPlayer != null) {
            // mPlayer becomes null here, and getCurrent, getDuration and pause all check for that.
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
            mState = STOPPED;
        }
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        hideLoading();
        mPlayer.reset();
        mState = IDLE;
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion. The reset player waits in IDLE for a new setPlayerData.
        return true;
    }

    private void showLoading() {
        // The background of iv_loading must be an AnimationDrawable, or the cast below throws
        // ClassCastException.
        mIvPlay.setVisibility(INVISIBLE);
        mIvLoading.setVisibility(VISIBLE);
        ((AnimationDrawable) mIvLoading.getBackground()).start();
    }

    private void hideLoading() {
        mIvPlay.setVisibility(VISIBLE);
        mIvLoading.setVisibility(INVISIBLE);
        ((AnimationDrawable) mIvLoading.getBackground()).stop();
    }

    private boolean shouldNotice() {
        boolean userClickPlay = BaseApplication.bPlayOnMobileNet;
        // Besides the two flags, a networkState of 2 is the only condition that skips the dialog.
        boolean isWifi = NetworkConfig.networkState == 2;
        boolean isLocalFile = bIsLocalFile;   //是否是本地存储的离线文件
        if (!userClickPlay && !isWifi && !isLocalFile) {   //未允许移动网络播放、当前不是wifi且不是本地文件时提示
            // The cancel button is the one that continues playback: onCancel calls
            // playOnMobileNet, while confirm adds no action here.
            Dialog.Builder.create(getContext()).title("继续播放会产生流量数据，是否继续")
                    .cancel("继续播放").confirm("立即停止")
                    .confirmColor(getResources().getColor(R.color.main_red))
                    .onCancel(() -> playOnMobileNet())
                    .build().show(this);
            return true;
        }
        return false;
    }

    private void playOnMobileNet() {
        mPlayer.start();
        mState = STARTED;
        mIvPlay.setImageResource(R.mipmap.icon_audio_pause);
        // The flag is static on BaseApplication, so once it is set, no player instance prompts or
        // pauses for mobile data again in this process.
        BaseApplication.bPlayOnMobileNet = true;
    }

    public void pauseOnNetworkChanged() {
        boolean userClickPlay = BaseApplication.bPlayOnMobileNet;
        boolean isWifi = NetworkConfig.networkState == 2;
        boolean isLocalFile = bIsLocalFile;   //是否是本地存储的离线文件
        // Pauses only active playback, and only under the same three conditions that make
        // shouldNotice show its dialog.
        if (!userClickPlay && !isWifi && !isLocalFile && mState == STARTED) {
            mPlayer.pause();
            mState = PAUSED;
            mIvPlay.setImageResource(R.mipmap.icon_audio_play);
        }
    }

    /**
     * 暂停
     */
    public void pause() {
        try {
            // The play icon is shown even when nothing was playing. isPlaying can throw
            // IllegalStateException when the player is in an invalid state; that exception is
            // caught and logged.
            mIvPlay.setImageResource(R.mipmap.icon_audio_play);
            if (mPlayer != null && mPlayer.isPlaying()) {
                mPlayer.pause();
                mState = PAUSED;
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public int getCurrent() {
        // Returns 0 after release or before the player is prepared, instead of querying the player
        // in an invalid state.
        if (mPlayer == null) {
            return 0;
        } else if (mState == PAUSED || mState == STARTED
                || mState == PREPARED || mState == COMPLETED) {
            return mPlayer.getCurrentPosition();
        } else {
            return 0;
        }
    }

    public int getDuration() {
        if (mPlayer == null) {
            return 0;
        } else if (mState == PAUSED || mState == STARTED
                || mState == PREPARED || mState == COMPLETED) {
            return mPlayer.getDuration();
        } else {
            return 0;
        }
    }

    /**
     * Seeks immediately once the player is prepared. Otherwise the position is kept for
     * onPrepared; for example, seekTo(30000) during preparation makes playback start at 30 s.
     */
    public void seekTo(int msec) {
        if (mState == PAUSED || mState == STARTED
                || mState == PREPARED || mState == COMPLETED) {
            mPlayer.seekTo(msec);
        } else {
            startPosition = msec;
        }
    }
}
