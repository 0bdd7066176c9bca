/*
 * Plays one course document's audio through a MediaPlayer, with a play/pause button, a seekable
 * progress bar, elapsed and total time labels, and a loading animation while preparing. setData
 * chooses a completed local download if there is one, otherwise the remote URL, and starts
 * asynchronous preparation. onPrepared applies any stored start position and starts playback if
 * auto play is on. mState mirrors the player's lifecycle and decides which player calls are
 * allowed, while a 200 ms ticker refreshes the labels and the bar. release must be called to free
 * the player and stop the ticker.
 */
package com.rennedex.vellenia.home.wighets;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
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
 * 课程音频播放
 */
public class CourseAudioPlayerView extends BaseView implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, ProgressBar.ProgressChangedListener,
        MediaPlayer.OnErrorListener {

    /**
     * Values kept in mState. Only PAUSED, STARTED and PREPARED allow progress updates and seeking;
     * COMPLETED is also accepted for position queries.
     */
    public static final int IDLE = 0;
    public static final int INITIALIZED = 1;
    public static final int PREPARED = 2;
    public static final int STARTED = 3;
    public static final int PAUSED = 4;
    public static final int COMPLETED = 5;
    public static final int STOPPED = 6;
    public static final int PREPARING = -1;

    private Disposable mDisposable;
    private MediaPlayer mPlayer;
    ImageView mIvPlay;
    ProgressBar mPbProgress;
    TextView mTvCurrentDuration;
    TextView mTvTotalDuration;
    ImageView mIvLoading;

    /**
     * -1 准备中
     * 0 未初始化
     * 1 已经初始化
     * 2 准备完成
     * 3 播放中
     * 4 暂停中
     * 5 播放完毕
     * 6 停止播放
     */
    private int mState;

    private String mPath;
    /**
     * When true, onPrepared starts playback at once. pauseOrPlay sets it before it prepares the
     * player again.
     */
    private boolean mPlayOnPrepared;
    //是否为本地下载文件
    private boolean bIsLocalFile;
    /**
     * A position in milliseconds that seekTo stores while the player cannot seek; onPrepared
     * applies it. It is not cleared after use, so every later preparation seeks to the same
     * position.
     */
    private int startPosition;
    private View.OnClickListener OnPlayClickListener;
    private MediaPlayer.OnCompletionListener mCompletionListener;
    private DocVO mDocInfoVO;

    private boolean isCourseAudio;

    public CourseAudioPlayerView(Context context) {
        this(context, null);
    }

    public CourseAudioPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * mPbProgress is used right after super returns, so the view fields must already be bound by
     * then.
     */
    public CourseAudioPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPlayer = new MediaPlayer();
        mPlayer.setOnPreparedListener(this);
        mPlayer.setOnCompletionListener(this);
        mPlayer.setOnErrorListener(this);
        mPbProgress.setListener(this);
        mPbProgress.setDrawIcon(true);
        // The ticker runs from construction until release, on the thread chosen by
        // RxHelper.threadChange.
        mDisposable = Observable.interval(200, TimeUnit.MILLISECONDS)
                .compose(RxHelper.threadChange())
                .doOnNext(this::update)
                .subscribe();
        mState = IDLE;
    }

    /**
     * mPath must be set before setPlayerData runs, because setPlayerData falls back to it when no
     * finished download exists.
     */
    public void setData(DocVO docInfoVO, boolean isCourseAudio) {
        mDocInfoVO = docInfoVO;
        this.isCourseAudio = isCourseAudio;
        mPath = mDocInfoVO.getMediaUrl();

        setPlayerData(mDocInfoVO.getId());
    }

    /**
     * Returns without doing anything until setData has supplied a document.
     */
    public void setPlayerData(String id) {
        if (mDocInfoVO == null) {
            return;
        }
        // A null id looks up -1. A non-numeric id throws NumberFormatException from
        // Long.parseLong.
        DocDownloadVO localData = DocDownloadVO.getByDocId(id == null ? -1 : Long.parseLong(id));
        String path;
        // 状态 1：已下载完成，使用本地文件
        if (localData != null && localData.getStatus() == DocDownloadVO.DONE) {
            path = localData.getLocalPath();
            bIsLocalFile = true;
        } else {
            path = mPath;
            bIsLocalFile = false;
        }

        try {
            // MediaPlayer accepts setDataSource only in its idle state, so any used player is
            // reset first.
            if (mState != IDLE) {
                mPlayer.reset();
                mState = IDLE;
            }
            mPlayer.setDataSource(path);
            mState = INITIALIZED;
            // mState holds INITIALIZED only between these calls. It then stays PREPARING until
            // onPrepared or onError runs.
            mPlayer.prepareAsync();
            showLoading();
            mState = PREPARING;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //自动播放
    public void setAutoPlay(boolean play) {
        mPlayOnPrepared = play;
    }

    /**
     * Runs on every tick; the argument is ignored. Example: at 30000 ms of a 120000 ms track the
     * bar gets 30000*100/120000 = 25. A zero duration returns before the division but after the
     * labels are set.
     */
    private void update(long time) {
        if (mState == PAUSED || mState == STARTED || mState == PREPARED) {
            String current = UserUtil.translateMillisToFM(mPlayer.getCurrentPosition());
            String total = UserUtil.translateMillisToFM(mPlayer.getDuration());
            mTvCurrentDuration.setText(current);
            mTvTotalDuration.setText(total);
            if (mPlayer.getDuration() == 0) {
                return;
            }
            mPbProgress.setProgress((mPlayer.getCurrentPosition() * 100) / mPlayer.getDuration());
            if (mState == STARTED) {
                OnLineUtil.getInstance().active();
            }
        }
    }

    /**
     * Seeking is allowed from this point on, so the stored startPosition (0 unless seekTo saved
     * one) is applied before playback may begin.
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        mState = PREPARED;
        seekTo(startPosition);
        hideLoading();
        if (mPlayOnPrepared) {
            mPlayer.start();
            mState = STARTED;
            mIvPlay.setImageResource(R.mipmap.icon_audio_pause);
        }
    }

    /**
     * The listener is told first. The elapsed label is then set to the total, so the display ends
     * at full length.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        Log.d("tag", "播放完毕");
        mState = COMPLETED;
        mIvPlay.setImageResource(R.mipmap.icon_audio_play);
        if (mCompletionListener != null) {
            mCompletionListener.onCompletion(mPlayer);
        }
        String duration = UserUtil.translateMillisToFM(mPlayer.getDuration());
        mTvCurrentDuration.setText(duration);
    }

    /**
     * The external click listener is notified on every press, before the state is examined. In
     * IDLE or PREPARING nothing else happens.
     */
    public void pauseOrPlay() {
        if (OnPlayClickListener != null) {
            OnPlayClickListener.onClick(mIvPlay);
        }
        // From STOPPED or INITIALIZED the player is prepared again with auto play on, so
        // onPrepared starts playback.
        if (mState == STOPPED || mState == INITIALIZED) {
            mPlayOnPrepared = true;
            mPlayer.prepareAsync();
            mIvPlay.setImageResource(R.drawable.loading_img);
        } else {
            if (mState == STARTED) {
                mPlayer.pause();
                mIvPlay.setImageResource(R.mipmap.icon_audio_play);
                mState = PAUSED;
            } else if (mState == PAUSED || mState == COMPLETED || mState == PREPARED) {
                // When the dialog is shown, playback waits. The dialog's cancel button calls
                // playOnMobileNet.
                if (shouldNotice()) {
                    return;
                }
                mPlayer.start();
                mIvPlay.setImageResource(R.mipmap.icon_audio_pause);
                mState = STARTED;
            }
        }
    }

    public void setOnPlayClickListener(OnClickListener listener) {
        this.OnPlayClickListener = listener;
    }

    public void setCompletionListener(MediaPlayer.OnCompletionListener listener) {
        this.mCompletionListener = listener;
    }

    /**
     * progress is a 0 to 100 percentage from the bar; 40 on a 200000 ms track seeks to 80000 ms.
     * It is ignored in every other state, including COMPLETED.
     */
    @Override
    public void onProgress(int progress) {
        if (mState == PREPARED || mState == PAUSED || mState == STARTED) {
            mPlayer.seekTo((progress * mPlayer.getDuration()) / 100);
        }
    }

    /**
     * After this mPlayer is null, so only methods that check for null may still be called.
     */
    public void release() {
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
            mState = STOPPED;
        }
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    /**
     * Returning true marks the error as handled, so MediaPlayer does not also call onCompletion.
     * The player is back in IDLE, where pauseOrPlay does nothing, so playing again needs a new
     * setPlayerData call.
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        hideLoading();
        mPlayer.reset();
        mState = IDLE;
        return true;
    }

    /**
     * The loading view's background must be an AnimationDrawable, or the cast throws.
     */
    private void showLoading() {
        mIvPlay.setVisibility(INVISIBLE);
        mIvLoading.setVisibility(VISIBLE);
        ((AnimationDrawable) mIvLoading.getBackground()).start();
    }

    private void hideLoading() {
        mIvPlay.setVisibility(VISIBLE);
        mIvLoading.setVisibility(INVISIBLE);
        ((AnimationDrawable) mIvLoading.getBackground()).stop();
    }

    /**
     * Shows the dialog and returns true only when all three hold: mobile playback is not yet
     * allowed, NetworkConfig.networkState is not 2, and the source is not a local file.
     */
    private boolean shouldNotice() {
        boolean allowPlayOnMobileNet = BaseApplication.bPlayOnMobileNet;
        boolean noticePlayOnMobileNet = NetworkConfig.networkState != 2;
        if (allowPlayOnMobileNet || !noticePlayOnMobileNet || bIsLocalFile) {
            return false;
        }
        Dialog.Builder
                .create(getContext())
                .title("继续播放会产生流量数据，是否继续")
                .cancel("继续播放")
                .confirm("立即停止")
                .confirmColor(getResources().getColor(R.color.main_red))
                .onCancel(this::playOnMobileNet)
                .build().show(this);

        return true;
    }

    /**
     * Sets the app-wide flag, so later starts, and pauseOnNetworkChanged in any player, no longer
     * ask or pause.
     */
    private void playOnMobileNet() {
        mPlayer.start();
        mState = STARTED;
        mIvPlay.setImageResource(R.mipmap.icon_audio_pause);
        BaseApplication.bPlayOnMobileNet = true;
    }

    /**
     * Uses the same three conditions as shouldNotice, but acts only on a playing player and pauses
     * it without showing a dialog.
     */
    public void pauseOnNetworkChanged() {
        if (!BaseApplication.bPlayOnMobileNet
                && NetworkConfig.networkState != 2
                && !bIsLocalFile
                && mState == STARTED) {
            mPlayer.pause();
            mState = PAUSED;
            mIvPlay.setImageResource(R.mipmap.icon_audio_play);
        }
    }

    /**
     * The play icon is reset even when nothing was playing; mState changes only if the player
     * really was playing. An IllegalStateException is printed and swallowed.
     */
    public void pause() {
        try {
            mIvPlay.setImageResource(R.mipmap.icon_audio_play);
            if (mPlayer != null && mPlayer.isPlaying()) {
                mPlayer.pause();
                mState = PAUSED;
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns 0 after release and in any state where the position is not meaningful.
     */
    public int getCurrent() {
        if (mPlayer == null) {
            return 0;
        }
        if (mState == PAUSED || mState == STARTED || mState == PREPARED || mState == COMPLETED) {
            return mPlayer.getCurrentPosition();
        }
        return 0;
    }

    public int getDuration() {
        if (mPlayer == null) {
            return 0;
        }
        if (mState == PAUSED || mState == STARTED || mState == PREPARED || mState == COMPLETED) {
            return mPlayer.getDuration();
        }
        return 0;
    }

    public void seekTo(int msec) {
        if (mState == PAUSED || mState == STARTED || mState == PREPARED || mState == COMPLETED) {
            mPlayer.seekTo(msec);
        } else {
            startPosition = msec;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_course_radio_player;
    }
}
