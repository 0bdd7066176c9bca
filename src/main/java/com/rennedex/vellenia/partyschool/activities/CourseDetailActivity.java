/*
 * Shows one course. The course arrives as Gson JSON in the intent, the screen builds four tabs,
 * and it fetches the intro record from the server. onIntroData then sets up the header for a live,
 * on-demand or audio lesson. onPlay chooses between a separate video screen, the inline video
 * player and the audio player. Watch progress is posted through userTrack when a new playback
 * starts, on stop and on back. When back is pressed during video or audio, finishing waits until
 * the track request ends. A handler fires a one-off class-hour request sixty seconds after start.
 */
package com.rennedex.vellenia.partyschool.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.adapter.CommonViewPageAdapter;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.entities.CourseIntroVO;
import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.entities.UserTrackVO;
import com.rennedex.vellenia.events.NetworkStateChangeEvent;
import com.rennedex.vellenia.home.wighets.CourseAudioPlayerView;
import com.rennedex.vellenia.partyschool.entities.ShareVO;
import com.rennedex.vellenia.partyschool.fragments.CourseCatalogueTestFragment;
import com.rennedex.vellenia.partyschool.fragments.CourseCommentFragment;
import com.rennedex.vellenia.partyschool.fragments.CourseIntroFragment;
import com.rennedex.vellenia.partyschool.listeners.FullscreenListener;
import com.rennedex.vellenia.utils.ImgLoader;
import com.rennedex.vellenia.utils.MediaManager;
import com.rennedex.vellenia.utils.PhoneHelper;
import com.rennedex.vellenia.utils.ToastUtil;
import com.rennedex.vellenia.utils.UserUtil;
import com.rennedex.vellenia.widget.SharePop;
import com.rennedex.vellenia.widget.SlidingTabLayout;
import com.rennedex.vellenia.widget.VideoPlayerView;
import com.rennedex.vellenia.widget.imageutils.Utils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseDetailActivity extends BaseActivity {
    private static final String TAG = "CourseDetailActivity";

    /**
     * Callback that gets the activity's ViewPager; forSkip hands the pager to whichever
     * implementation was last registered through setFragment.
     */
    public interface FragmentToFragment {
        void getFragment(ViewPager mViewPager);
    }

    /**
     * The DocVO travels as JSON under the key "data", and initData parses it back from that same
     * key.
     */
    public static void start(Context context, DocVO vo) {
        Intent intent = new Intent(context, CourseDetailActivity.class);
        intent.putExtra("data", new Gson().toJson(vo));
        context.startActivity(intent);
    }

    /**
     * Set only when the intro type is 2. Together with isAudio it decides whether userTrack posts
     * progress and whether back waits for that post before finishing.
     */
    private boolean isVideo = false;

    /**
     * Set only when the intro type is 4. It also makes userTrack read the position from the audio
     * view instead of the video player.
     */
    private boolean isAudio = false;

    ImageView mIvCourseBg;

    ImageView mIvBack;

    RelativeLayout mRrTop;

    SlidingTabLayout mTabLayout;

    ViewPager mVpPager;

    TextView mTvCourseTitle;

    ImageView mIvLiveStatus;

    TextView mTvLiveStatus;

    TextView mTvPalyStatus;

    View mViewBtnPlay;

    CourseAudioPlayerView mAudioView;

    ImageView mIvShare;

    VideoPlayerView mPlayerView;

    private Handler handler;

    /**
     * Posted once, sixty seconds after initData; onDestroy removes it so it cannot run on a
     * destroyed activity.
     */
    Runnable userTimesRunnable = new Runnable() {
        @Override
        public void run() {
            userTime();
        }
    };

    private DocVO mDocVO;

    private String mId;

    /**
     * Phase currently shown or playing. The intro sets it first, then each playVideo or playAudio
     * call replaces it; userTrack sends nothing while it is empty.
     */
    private String currentPhaseId;

    /**
     * Stays 0 until the first playVideo or playAudio, so nothing is tracked before the user has
     * started playback.
     */
    private long currentLearnDate;

    /**
     * Captured once in initView, while the screen is still in portrait. onEnter then uses it as
     * the player height after rotating to landscape.
     */
    private int screenWidth;

    private boolean bottomNativeIsShow;

    private UserTrackVO trackVO;

    /**
     * Set by onBack so that whichever track callback ends the request, or userTrack's early
     * return, finishes the activity.
     */
    private boolean willFinish = false;

    /**
     * Only a successful share gives feedback, a centered toast; start, error and cancel are
     * ignored.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtil.toastLongCenter(getActivity(), "分享成功了!");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    FullscreenListener fullscreenListener = new FullscreenListener() {
        @Override
        public void onEnter() {
            // Rotates to landscape first and then hides the status and navigation bars with
            // immersive sticky flags, so a swipe shows the bars only for a moment.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = getWindow();
                View decorView = window.getDecorView();
                int uiOptions =
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LOW_PROFILE |
                                View.SYSTEM_UI_FLAG_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                decorView.setSystemUiVisibility(uiOptions);
                window.setStatusBarColor(Color.TRANSPARENT);
            }
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mPlayerView.getLayoutParams();
            params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            // The player fills the width and takes screenWidth as its height, so it covers the
            // landscape screen. updateVideoSize is given the same height so the video surface
            // matches the layout.
            params.height = screenWidth;
            mPlayerView.setLayoutParams(params);
            mPlayerView.updateVideoSize(params.height);
        }

        @Override
        public void onExit() {
            int options;
            if (Build.VERSION.SDK_INT >= 21) {
                View decorView = getWindow().getDecorView();
                // Restores the system bars according to whether the navigation bar was showing
                // when the screen was set up, then puts back the red status bar color.
                if (bottomNativeIsShow) {
                    options = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                    decorView.setSystemUiVisibility(options);
                } else {
                    options = View.SYSTEM_UI_FLAG_VISIBLE;
                    decorView.setSystemUiVisibility(options);
                }
                getWindow().setStatusBarColor(Color.parseColor("#D01815"));
            }
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mPlayerView.getLayoutParams();
            params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            // Back in portrait the player returns to a fixed height of 200dp, converted to pixels
            // for this screen's density.
            params.height = Utils.dip2px(getActivity(), 200.0F);
            mPlayerView.setLayoutParams(params);
            mPlayerView.updateVideoSize(params.height);
        }
    };

    private SharePop mSharePop;

    MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {

        }
    };

    private FragmentToFragment fragmentToFragment;
    private String mDocId;
    private CourseIntroFragment introFragment;
    private CourseCatalogueTestFragment catalogueFragment;
    private CourseCommentFragment commentFragment;
    private CourseIntroVO introData;
    /**
     * Retry budget for userTime. It is decremented before each attempt, so starting from 10 it
     * allows at most nine class-hour requests.
     */
    private int times = 10;

    @Override
    protected void initData() {
        super.initData();
        String docData = getIntent().getStringExtra("data");
        // If the extra is missing, fromJson yields null and mId stays null, so trackVO and the
        // fragments are created with a null course id.
        mDocVO = new Gson().fromJson(docData, DocVO.class);

        if (mDocVO != null) {
            mDocId = mDocVO.getDocId() + "";
            mId = mDocVO.getId() + "";
        }

        trackVO = new UserTrackVO();
        trackVO.setCourseId(mId);

        handler = new Handler();
        // Delays the first class-hour request by one minute after the screen opens; nothing here
        // posts the runnable again.
        handler.postDelayed(userTimesRunnable, 60 * 1000);
    }

    @Override
    protected void initView() {
        super.initView();
        setStatusBarVisible();
        mSharePop = new SharePop(this, umShareListener);

        mSharePop.setActivity(this);

        // The tabs must exist before loadIntro, because onIntroData writes into introFragment.
        initTablayout();

        // The live-status badge, status texts and play overlay start hidden; only onIntroData
        // shows them, once the course type is known.
        mIvLiveStatus.setVisibility(View.GONE);
        mTvLiveStatus.setVisibility(View.GONE);
        mTvPalyStatus.setVisibility(View.GONE);
        mViewBtnPlay.setVisibility(View.GONE);

        mPlayerView.setListener(fullscreenListener);
        mPlayerView.setCompleteListener(completionListener);
        // Reads the screen width and navigation bar state before any fullscreen switch, because
        // both fullscreen handlers rely on them.
        initVideoScreenSize();

        loadIntro();

        // Tapping play inside the audio view hides the overlay play button and refreshes the
        // catalogue's playing icon for the current phase.
        mAudioView.setOnPlayClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewBtnPlay.setVisibility(View.GONE);
                if (catalogueFragment != null){
                    catalogueFragment.resetVideoPlayingIcon(Integer.parseInt(UserUtil.emptyReplace(currentPhaseId, "-1")));
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_detail;
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Pauses both players whenever the activity leaves the foreground; progress itself is
        // reported later in onStop.
        mPlayerView.pausePlay();
        mAudioView.pause();
    }

    @Override
    protected void onBack(View view) {
        // While the video is fullscreen, back only leaves fullscreen and keeps the activity open.
        if (mPlayerView.getIsFullScreen()) {
            mPlayerView.exitFullScreen();
            return;
        }
        if (mPlayerView != null) {
            mPlayerView.release();
        }
        // For video or audio courses the activity does not finish here. userTrack first posts
        // progress, and willFinish lets its callbacks call finish afterwards. Other course types
        // finish at once.
        if (isVideo || isAudio) {
            willFinish = true;
            userTrack(trackVO);
        } else {
            finish();
        }
    }

    /**
     * Delivered by EventBus on the main thread, so the player can update its views directly when
     * connectivity changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkChanged(NetworkStateChangeEvent message) {
        mPlayerView.onStateChanged();
    }

    private void initTablayout() {

        mTabLayout.setTabTextFontFamily("fonts/HuipuLight.ttf", "fonts/HuipuLight.ttf");
        String[] titles = {"介绍", "目录", "测验", "评论"};

        List<Fragment> fragments = new ArrayList<>();
        introFragment = CourseIntroFragment.newInstance(mId);

        // The catalogue and test tabs are the same fragment class in modes 1 and 2. Only the
        // catalogue instance is kept, because playback updates its playing icon.
        catalogueFragment = CourseCatalogueTestFragment.newInstance(mId, 1);

        CourseCatalogueTestFragment ctFragment = CourseCatalogueTestFragment.newInstance(mId, 2);

        commentFragment = new CourseCommentFragment(this);

        commentFragment.setDocId(mDocId);

        fragments.add(introFragment);
        fragments.add(catalogueFragment);
        fragments.add(ctFragment);
        fragments.add(commentFragment);

        CommonViewPageAdapter mAdapter = new CommonViewPageAdapter(getSupportFragmentManager(), fragments, titles);
        mVpPager.setAdapter(mAdapter);
        // Setting the offscreen limit to the page count keeps all four fragments alive, so
        // switching tabs does not recreate them.
        mVpPager.setOffscreenPageLimit(mAdapter.getCount());
        // The screen opens on the catalogue tab, index 1, not on the intro.
        mVpPager.setCurrentItem(1);
        mTabLayout.setViewPager(mVpPager);

        mVpPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Index 3 is the comment tab. Its doc id is set again before each reload because
                // onIntroData may have replaced mDocId after the fragment was created.
                if (position == 3) {
                    commentFragment.setDocId(mDocId);
                    commentFragment.loadData();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    private void loadIntro() {

        // The request is added to mDisposableContainer. Success goes to onIntroData, and failure
        // and completion go to the base class handlers.
        mDisposableContainer.add(NetworkManager.getRequest()
                .getCourseIntroDetail(Utils.p("id", mId))
                .compose(t())
                .subscribe(this::onIntroData, this::onError, this::onComplete));
    }

    private void onIntroData(CourseIntroVO vo) {

        introFragment.setIntroData(vo);

        introData = vo;

        // Replaces the doc id taken from the intent with the server's value; onPlay later parses
        // it as an int.
        mDocId = vo.getDocId() + "";

        mSharePop.setShareVO(new ShareVO(vo));

        mIvShare.setVisibility(View.VISIBLE);

        ImgLoader.loadDefault(vo.getDoc().getListPic(), mIvCourseBg);

        int type = vo.getType();
        int isLive = vo.getIsLive();
        vo.getVideoType();

        String url = vo.getUrl();

        int lastLookTime = vo.getLastLookTime();

        String phaseName = vo.getPhaseName();

        String startDate = vo.getStartDate();

        currentPhaseId = vo.getPhaseId();

        mTvCourseTitle.setText(phaseName);

        //直播
        if (type == 1) {

            if (isLive == 1) {
                //正在直播
                mIvLiveStatus.setVisibility(View.VISIBLE);
                mTvLiveStatus.setVisibility(View.VISIBLE);
                mViewBtnPlay.setVisibility(View.VISIBLE);
                mIvLiveStatus.setImageResource(R.mipmap.ic_living);
                mTvLiveStatus.setText("正在直播");
            }

            if (isLive == 0) {
                //待直播
                mIvLiveStatus.setVisibility(View.VISIBLE);
                mTvLiveStatus.setVisibility(View.VISIBLE);
                mViewBtnPlay.setVisibility(View.VISIBLE);
                mTvPalyStatus.setVisibility(View.VISIBLE);
                mIvLiveStatus.setImageResource(R.mipmap.ic_lived);
                mTvLiveStatus.setText("待直播");
                mTvPalyStatus.setText("直播时间:\n" + UserUtil.emptyReplace(startDate, "--"));
            }

            // This check runs after the two above and is not exclusive with them. With isLive 1
            // and an empty url, the first block shows "live now", then this block overwrites it
            // with "ended" and hides the play button.
            if (isLive == 2 || TextUtils.isEmpty(url)) {
                //直播结束
                mIvLiveStatus.setVisibility(View.VISIBLE);
                mTvLiveStatus.setVisibility(View.VISIBLE);
                mViewBtnPlay.setVisibility(TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
                mTvPalyStatus.setVisibility(View.VISIBLE);
                mIvLiveStatus.setImageResource(R.mipmap.ic_lived);
                mTvLiveStatus.setText("直播结束");
                mTvPalyStatus.setText("直播时间:\n" + UserUtil.emptyReplace(startDate, "--"));
            }
        }
        //点播
        if (type == 2) {
            mViewBtnPlay.setVisibility(View.VISIBLE);
            //视频
            isVideo = true;
        }

        //音频
        if (type == 4) {
            mAudioView.setVisibility(View.VISIBLE);
            mViewBtnPlay.setVisibility(View.VISIBLE);

            DocVO vo1 = new DocVO();
            vo1.setMediaUrl(url);
            mAudioView.setData(vo1, true);
            mAudioView.seekTo(lastLookTime);
            isAudio = true;
        }
    }

    public void onBack() {

        onBack(null);
    }

    public void onShare() {

        mSharePop.show(mIvBack);
    }

    public void onPlay() {
        // Does nothing until the intro has loaded, or when the lesson has no url.
        if (introData == null) {
            return;
        }

        int type = introData.getType();
        int isLive = introData.getIsLive();
        int videoType = introData.getVideoType();
        String url = introData.getUrl();
        int lastLookTime = introData.getLastLookTime();
        String phaseName = introData.getPhaseName();
        String startDate = introData.getStartDate();

        if (TextUtils.isEmpty(url)) {
            return;
        }

        // Plays in the audio view only when both type 4 and videoType 3 hold. Any other
        // combination, including type 4 with another videoType, goes through the video path below.
        if (type == 4 && videoType == 3) {
            mViewBtnPlay.setVisibility(View.INVISIBLE);
            mAudioView.setVisibility(View.VISIBLE);

            playAudio(url, lastLookTime, currentPhaseId);
            if (catalogueFragment != null){
                catalogueFragment.resetVideoPlayingIcon(Integer.parseInt(UserUtil.emptyReplace(currentPhaseId, "-1")));
            }
        } else {

            DocVO vo = new DocVO();
            vo.setId(mId);
            vo.setDocId(Integer.parseInt(mDocId));

            vo.setCourseId(mId);
            vo.setPhaseId(currentPhaseId);

            vo.setMediaUrl(url);
            vo.setPhaseName(phaseName);
            vo.setStartDate(startDate);
            vo.setIsLive(isLive);
            vo.setType(type);
            // A live lesson with videoType 1 opens the separate VideoPlayerActivity with the built
            // DocVO. Every other case plays inline in mPlayerView.
            if (type == 1 && videoType == 1) {
                VideoPlayerActivity.start(CourseDetailActivity.this, vo);
            } else {
                playVideo(url, lastLookTime, currentPhaseId);
                if (catalogueFragment != null){
                    catalogueFragment.resetVideoPlayingIcon(Integer.parseInt(UserUtil.emptyReplace(currentPhaseId, "-1")));
                }
            }
        }
    }

    private void setStatusBarVisible() {
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            View decorView = window.getDecorView();
            int flags = View.SYSTEM_UI_FLAG_VISIBLE;
            decorView.setSystemUiVisibility(flags);
            window.setStatusBarColor(Color.BLACK);
        }
    }

    //得到屏幕的宽度
    private void initVideoScreenSize() {
        screenWidth = getWidth();
        bottomNativeIsShow = PhoneHelper.isNavigationBarShowing(this);
    }

    //得到屏幕的宽度
    private int getWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public void playVideo(String url, int seekTo, String phaseId) {
        if (TextUtils.isEmpty(url)) {
            toast("播放地址错误!");
            return;
        }
        mPlayerView.setVisibility(View.VISIBLE);

        // userTrack runs before currentPhaseId and currentLearnDate are replaced, so it reports
        // the phase that was playing until now, not the new one.
        userTrack(trackVO);

        currentPhaseId = phaseId;

        currentLearnDate = System.currentTimeMillis();

        mPlayerView.setLocalPath(url, true);

        // The saved position is passed before onStateChanged so that playback resumes where the
        // user left off.
        mPlayerView.initSeekTo(seekTo);

        mPlayerView.onStateChanged();

        // Hides the top bar while the inline video is visible.
        mRrTop.setVisibility(View.INVISIBLE);

        if (catalogueFragment !=null){
            catalogueFragment.setPlayingId(Integer.parseInt(UserUtil.emptyReplace(phaseId, "-1")));
        }
    }

    public void playAudio(String url, int seekTo, String phaseId) {
        if (TextUtils.isEmpty(url)) {
            toast("播放地址错误!");
            return;
        }

        // Same order as playVideo: the previous phase is reported first, and then the new phase's
        // id and start time are recorded.
        userTrack(trackVO);

        currentPhaseId = phaseId;

        currentLearnDate = System.currentTimeMillis();

        DocVO vo = new DocVO();
        vo.setMediaUrl(url);
        // Auto-play is switched on before setData, so the new url starts playing; seekTo then
        // jumps to the saved position.
        mAudioView.setAutoPlay(true);
        mAudioView.setData(vo, true);

        mAudioView.seekTo(seekTo);
        if (catalogueFragment !=null){
            catalogueFragment.setPlayingId(Integer.parseInt(UserUtil.emptyReplace(phaseId, "-1")));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared media manager and the audio view, and cancels the pending class-hour
        // runnable.
        MediaManager.release();

        if (mAudioView != null) {
            mAudioView.release();
        }

        if (handler != null) {
            handler.removeCallbacks(userTimesRunnable);
            handler = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Posts progress every time the activity stops, for example when the app goes to the
        // background or VideoPlayerActivity covers it.
        userTrack(trackVO);
    }

    private void userTrack(UserTrackVO vo) {
        // Until something has been played there is nothing to report. If back is waiting, the
        // activity finishes here directly because no request will call back.
        if (TextUtils.isEmpty(currentPhaseId) || currentLearnDate == 0) {
            if ((isVideo || isAudio) && willFinish) {
                finish();
            }
            return;
        }

        if (isVideo || isAudio) {
            // The video position is always read, but for audio courses the audio view's position
            // is sent instead.
            int current = mPlayerView.getCurrent();

            vo.setLearnLastTime(isAudio ? mAudioView.getCurrent() : current);
            vo.setPhaseId(currentPhaseId);
            vo.setLearnFirstDate(currentLearnDate);

            // All three outcomes, result, error and completion, lead to onCompleteTrack, so a
            // pending back finishes even when the post fails.
            mDisposableContainer.add(
                    NetworkManager.getRequest()
                            .setUserTrack(vo)
                            .compose(t())
                            .subscribe(this::onRetTrack, this::onErrorTrack, this::onCompleteTrack));
        }

    }

    private void onRetTrack(String s) {

        onCompleteTrack();
    }

    private void onErrorTrack(Throwable e) {

        onCompleteTrack();
    }

    private void onCompleteTrack() {

        if ((isVideo || isAudio) && willFinish) {
            finish();
        }
    }

    /**
     * Decrements first, so with times at 10 the first call sends with 9 left. Each error calls
     * userTime again, and the tenth call stops without sending.
     */
    private void userTime() {
        times--;
        if (times <= 0) {
            return;
        }

        // Reuses the params map shared with the base class, clearing it so that only courseId is
        // sent.
        params.clear();

        params.put("courseId", mId);
        mDisposableContainer.add(
                NetworkManager.getRequest()
                        .getClassHour(params)
                        .compose(t())
                        .subscribe(this::onTmes, this::onTimeError, this::onComplete));
    }

    /**
     * A failed request retries at once, with no delay, until the times budget runs out.
     */
    private void onTimeError(Throwable throwable) {
        userTime();
    }

    private void onTmes(String ret) {

    }

    /**
     * Hides the loading indicator and stops any refresh or load-more animation when the base class
     * gets an empty result.
     */
    @Override
    protected void onRet(Void aVoid) {
        dismissLoading();

        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore();
            mRefreshLayout.finishRefresh();
        }
    }

    public void setFragment(FragmentToFragment fragmentToFragment) {
        this.fragmentToFragment = fragmentToFragment;
    }

    /**
     * Does nothing if no FragmentToFragment has been registered through setFragment.
     */
    public void forSkip() {
        if (fragmentToFragment != null) {
            fragmentToFragment.getFragment(mVpPager);
        }

    }

}
