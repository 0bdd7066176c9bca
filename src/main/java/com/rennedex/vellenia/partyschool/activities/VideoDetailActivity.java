/*
 * Shows one video document: its title, time, source and HTML body, a player, the comment list and
 * a bottom bar for commenting, collecting and taking a test. start passes the DocVO as JSON in the
 * "data" extra. initData parses it and creates mVideos and the two series adapters that share it.
 * initView then wires the widgets and calls onData, which fills mVideos, sets up comments and
 * sharing, records a view, and lets onPlayInfo choose which media item the player loads. The
 * player's fullscreen callbacks onEnter and onExit rotate the screen and resize the player.
 * EventBus delivers download-database and network-state events on the main thread while the
 * activity is alive.
 */
package com.rennedex.vellenia.partyschool.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.data.UserData;
import com.rennedex.vellenia.entities.CommonReq;
import com.rennedex.vellenia.entities.DocDownloadVO;
import com.rennedex.vellenia.entities.DocInfoVO;
import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.events.DocUpdateEvent;
import com.rennedex.vellenia.events.DownloadCreateEvent;
import com.rennedex.vellenia.events.DownloadDBUpdateEvent;
import com.rennedex.vellenia.events.NetworkStateChangeEvent;
import com.rennedex.vellenia.mine.activities.TestHomePageActivity;
import com.rennedex.vellenia.mine.activities.TestResultActivity;
import com.rennedex.vellenia.partyschool.adapters.SeriesDownloadAdapter;
import com.rennedex.vellenia.partyschool.adapters.SeriesSelectAdapter;
import com.rennedex.vellenia.partyschool.entities.BodyVo;
import com.rennedex.vellenia.partyschool.entities.NewChoiceVO;
import com.rennedex.vellenia.partyschool.entities.PaperVO;
import com.rennedex.vellenia.partyschool.entities.ShareVO;
import com.rennedex.vellenia.partyschool.listeners.FullscreenListener;
import com.rennedex.vellenia.utils.PhoneHelper;
import com.rennedex.vellenia.utils.ToastUtil;
import com.rennedex.vellenia.utils.UserUtil;
import com.rennedex.vellenia.widget.CommentOperateView;
import com.rennedex.vellenia.widget.CommentView;
import com.rennedex.vellenia.widget.InputPop;
import com.rennedex.vellenia.widget.SharePop;
import com.rennedex.vellenia.widget.VideoPlayerView;
import com.rennedex.vellenia.widget.imageutils.Utils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoDetailActivity extends BaseActivity
        implements FullscreenListener, InputPop.OnTextListener, MediaPlayer.OnCompletionListener, UMShareListener {

    /**
     * String form of the document id, set as the cmsDocId of the request built in loadPlayInfos.
     */
    private String mDocId;
    TextView mTvTime;
    TextView mTvSource;
    WebView mWebContent;
    ImageView mIvShare;
    VideoPlayerView mPlayerView;
    CommentView mCvComment;
    TextView mTvTitle;
    View mViewLineComment;
    CommentOperateView mCovComment;
    /**
     * Never null after initData, because a missing or unparsable extra is replaced by an empty
     * DocVO.
     */
    private DocVO mDocVO;
    /**
     * Position in mVideos of the item onPlayInfo chose. It starts at 0, and updateView pushes it
     * to both adapters.
     */
    private int mPlayingIndex;
    /**
     * One list object is given to both adapters in initData, and onData refills that same list
     * with clear and addAll.
     */
    private List<DocVO.MediaListBean> mVideos;
    private SeriesDownloadAdapter mSeriesDownloadAdapter;
    private SeriesSelectAdapter mSeriesSelectAdapter;
    private InputPop mInput;
    /**
     * The document's own media URL. When it is non-empty it is loaded as a local path, and
     * onPlayInfo switches to the first media item instead of the newest one.
     */
    private String mMedia;
    private SharePop mSharePop;
    private int state;
    private long enterTime;
    private long exitTime;
    /**
     * Measured in initView. Measured in portrait, it equals the screen height after rotation,
     * which is why onEnter uses it as the player height.
     */
    private int screenWidth;
    private int screenHeight;
    /**
     * Whether the navigation bar was showing at startup; onExit chooses its system UI flags from
     * it.
     */
    private boolean bottomNativeIsShow;
    private int mCellWidth;

    /**
     * The document travels as Gson JSON, so only the fields Gson serializes reach initData.
     */
    public static void start(Context context, DocVO docVO) {
        Intent starter = new Intent(context, VideoDetailActivity.class);
        starter.putExtra("data", new Gson().toJson(docVO));
        context.startActivity(starter);
    }


    @Override
    protected void initData() {
        super.initData();
        // With no "data" extra, getStringExtra returns null and Gson.fromJson returns null for
        // null input. The fallback keeps every later mDocVO access from failing.
        mDocVO = new Gson().fromJson(getIntent().getStringExtra("data"), DocVO.class);
        if (mDocVO == null) {
            mDocVO = new DocVO();
        }
        mDocId = mDocVO.getId() + "";
        mMedia = mDocVO.getMediaUrl();
        mVideos = new ArrayList<>();
        mSeriesDownloadAdapter = new SeriesDownloadAdapter(this, mVideos);
        mSeriesSelectAdapter = new SeriesSelectAdapter(this, mVideos);
        mCellWidth = PhoneHelper.dip2px(this, 80);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        // The page starts in portrait with a visible black status bar. onEnter and onExit change
        // this later.
        fitSystem();
        setStatusBarVisible();
        mInput = InputPop.create(this);
        mInput.setListener(this);
        mInput.forceHidekeyboard(true);
        mPlayerView.setListener(this);
        mPlayerView.setCompleteListener(this);
        mSharePop = new SharePop(this, this);
        mSharePop.setActivity(this);
        mCvComment.setContext(this);
        // Captures the width and navigation-bar state before any fullscreen switch can rotate the
        // screen.
        initVideoScreenSize();
        // onData runs before the mMedia check below, so when mMedia is set this setLocalPath call
        // comes after whichever source onPlayInfo already gave the player.
        onData(mDocVO);
        if (!TextUtils.isEmpty(mMedia)) {
            mPlayerView.setLocalPath(mMedia, false);
        }
        mCovComment.showTest(mDocVO.getIsEffect() == 1 ? true : false);
        mCovComment.setAllClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = mCovComment.getCommentText();
                // The two texts are the ones setupOperations writes when comments are off or the
                // user is muted. Example: a muted user on a document with comments enabled still
                // has the bar clickable, but the text matches "您已被禁言", so the input popup stays
                // closed.
                if (!"暂不支持评论".equals(s) && !"您已被禁言".equals(s)) {
                    mInput.show(mTvTime);
                }
            }
        });
        mCovComment.setTestClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTest();
            }
        });
    }

    private void initVideoScreenSize() {
        // getWidth reads the default display metrics, whose width follows the current orientation.
        screenWidth = getWidth();//获取当前设备默认显示的分辨率的宽度
        bottomNativeIsShow = PhoneHelper.isNavigationBarShowing(this);
    }

    private void loadPlayInfos() {
        //获取剧集vid
        List<String> mediaIdList = new ArrayList<>();
        // fromIterable with no scheduler emits synchronously, so mediaIdList is complete as soon
        // as subscribe returns.
        mDisposableContainer.add(Observable.fromIterable(mVideos)
                .map(item -> {
                    return String.valueOf(item.getId());
                })
                .subscribe(mediaIdList::add));
        CommonReq commonReq = new CommonReq();
        commonReq.setMediaIdList(mediaIdList);
        commonReq.setCmsDocId(mDocId);
        // onData copied this same non-empty list into mVideos, so onPlayInfo only runs when
        // mVideos has at least one item to fall back on.
        if (mDocVO.getMediaList() != null && mDocVO.getMediaList().size() != 0) {
            onPlayInfo(mDocVO.getMediaList());
        }
    }

    /**
     * Chooses the item to play and points the player at it. First it takes the item whose
     * mediaSize string parses to the latest date. If mMedia is set, it takes the first item
     * instead. It then finds that id in mVideos, defaulting to index 0. A finished download of
     * that item is played from disk; otherwise the item's remote URL is streamed.
     */
    private void onPlayInfo(List<DocVO.MediaListBean> mediaList) {
        //取日期最新的视频id
        long vid = 0;
        DocVO.MediaListBean bean = null;
        long date = 0;
        for (DocVO.MediaListBean media : mediaList) {
            long d = Utils.str2Date(media.getMediaSize()).getTime();
            // The comparison is strict and date starts at 0. Ties keep the earlier item, and if no
            // item parses to a positive time, vid stays 0 and bean stays null.
            if (d > date) {
                date = d;
                vid = media.getId();
                bean = media;
            }
        }
        if (!TextUtils.isEmpty(mMedia)) {
            if (mDocVO != null && mDocVO.getMediaList() != null && mDocVO.getMediaList().size() > 0) {
                vid = mDocVO.getMediaList().get(0).getId();
            }
        }
        // For an empty list the loop above does nothing; this shows the no-video toast and returns
        // before mVideos.get(0) below.
        if (mediaList == null || mediaList.size() == 0) {
            ToastUtil.toastShortCenter(this, "暂无视频数据");
            return;
        }
        DocVO.MediaListBean mediaBean = null;
        int playingPosition = 0;
        for (DocVO.MediaListBean item : mVideos) {
            if (item.getId() == vid) {
                mediaBean = item;
                playingPosition = mVideos.indexOf(item);
                break;
            }
        }
        // When vid matches no item, for example when it stayed 0 above, the first video plays and
        // mPlayingIndex becomes 0.
        if (mediaBean == null) {
            mediaBean = mVideos.get(0);
        }
        DocDownloadVO vo = DocDownloadVO.getByVideoId(mediaBean.getId());
        // Only a record with DONE status counts. Any other download state falls through to
        // streaming the remote URL.
        if (vo != null && vo.getStatus() == DocDownloadVO.DONE) {
            mPlayerView.setLocalPath(vo.getLocalPath(), false);
        } else {
            String remotePath = mediaBean.getMediaUrl();
            mPlayerView.setRemotePath(remotePath, mediaBean.getMediaSize(), false);
        }
        mPlayingIndex = playingPosition;
        updateView();
        //设置seekto，播放之前就seek到此进度
        if (bean != null && TextUtils.isEmpty(mMedia)) {
            mPlayerView.initSeekTo(0);
        }
    }


    private void onData(DocVO data) {
        mDocVO = mDocVO;
        // An empty or missing media list leaves mVideos as it was instead of clearing it.
        if (data.getMediaList() != null && data.getMediaList().size() > 0) {
            mVideos.clear();
            mVideos.addAll(data.getMediaList());
        }
        mCvComment.setContext(this);
        mCvComment.setDocVO(data);
        // The refresh layout is attached before loadComments, so the first comment load can use
        // it.
        mCvComment.setRefreshLayout(mRefreshLayout);
        mCvComment.loadComments();
        mCvComment.setListFocus(false);
        mSharePop.setShareVO(new ShareVO(mDocVO));
        // The comment-bar setup runs before updateView, which sets the collection icon again from
        // the same flag.
        setupOperations();
        updateView();
        markAsViewed();
        mIvShare.setVisibility(View.VISIBLE);
        //获取剧集信息
        loadPlayInfos();
    }

    /**
     * Called from onData and again from onPlayInfo once an item is chosen. It pushes the playing
     * index to both adapters and redraws them, then resets the collection icon and the intro text.
     */
    private void updateView() {
        mSeriesSelectAdapter.setPlayingIndex(mPlayingIndex);
        mSeriesDownloadAdapter.setPlayingIndex(mPlayingIndex);
        mSeriesDownloadAdapter.notifyDataSetChanged();
        mSeriesSelectAdapter.notifyDataSetChanged();
        mCovComment.setCollectionImageResource(mDocVO.getIsCollection() == 1 ? R.mipmap.icon_collected : R.mipmap.icon_collect);
        updateIntro();
    }

    private void updateIntro() {
        mTvTitle.setText(mDocVO.getTitle());
        mTvTime.setText(mDocVO.getGmtRelease());
        mTvSource.setText(mDocVO.getDocSource());
        // The body is loaded as HTML text with a null base URL after UserUtil.getHtmlText converts
        // the content.
        mWebContent.loadDataWithBaseURL(null, UserUtil.getHtmlText(mDocVO.getContent()), "text/html", "utf-8", null);
    }

    @Override
    protected void onKeyboardHeightChanged(int newHeight) {
        mInput.setPadding(newHeight);
    }

    /**
     * In fullscreen, back only leaves fullscreen. Otherwise the player is released before the
     * activity finishes.
     */
    @Override
    protected void onBack(View view) {
        if (mPlayerView.getIsFullScreen()) {
            mPlayerView.exitFullScreen();
        } else {
            if (mPlayerView != null) {
                mPlayerView.release();
            }
            finish();
        }
    }

    /**
     * Pull-to-refresh and load-more on the page are both passed on to the comment list after the
     * base class handles them.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        mCvComment.onRefresh(refreshLayout);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        mCvComment.onLoadMore(refreshLayout);
    }

    @Override
    public void onText(String content) {
        // Text submitted in the input popup is handed to the comment view to post.
        mCvComment.addComment(content);
    }


    // 收藏
    public void collect() {
        // type requests the opposite of the current state. Example: with isCollection 1, type is
        // "0".
        Map params = new HashMap<>();
        params.put("idCmsDoc", String.valueOf(mDocVO.getId()));
        params.put("stype", "30");
        params.put("type", mDocVO.getIsCollection() == 1 ? "0" : "1");
        mDisposableContainer.add(NetworkManager.getRequest().userAction(params)
                .compose(t())
                .subscribe(this::onCollect, this::onError, this::onComplete));
    }

    private void onCollect(BodyVo body) {
        // The local flag flips only in this success handler. A failed request goes to onError and
        // leaves the icon unchanged.
        mDocVO.setIsCollection(mDocVO.getIsCollection() == 1 ? 0 : 1);
        // The toast text follows the type in the server's response, not the local flag.
        ToastUtil.toastLongCenter(getActivity(), body.getType() == 1 ? "收藏成功" : "取消收藏");
        mCovComment.setCollectionImageResource(mDocVO.getIsCollection() == 1 ? R.mipmap.icon_collected : R.mipmap.icon_collect);
        // EventBus subscribers receive the doc with its new collection state.
        EventBus.getDefault().post(new DocUpdateEvent(mDocVO));
    }


    private void confirmDownload(DocInfoVO.MediaListBean vo) {
        // Posts the doc, media id and URL as a DownloadCreateEvent for a subscriber to handle.
        EventBus.getDefault().post(new DownloadCreateEvent(mDocVO, vo.getId(), vo.getMediaUrl()) );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the @Subscribe methods receive events
        // only between these two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDBUpdate(DownloadDBUpdateEvent event) {
        // Redraws the download list so each item's status reflects the updated download records.
        mSeriesDownloadAdapter.notifyDataSetChanged();
    }

    // 测试
    public void onTest() {
        // The request sends the document id and from=10. onMsg decides which screen opens.
        HashMap params = new HashMap<>();
        params.put("id", mDocVO.getId());
        params.put("from",10);
        mDisposableContainer.add(NetworkManager.getRequest().getQuestionnaireSurvey(params)
                .compose(t())
                .subscribe(this::onMsg, this::onError, this::onComplete));

    }

    private void onError1(Throwable throwable) {
        ToastUtil.toastLongCenter(getActivity(), throwable.getMessage());
    }

    private void onMsg(NewChoiceVO body) {
        //是否答过题 0没答过 1答过了  （有两个页面，答题页和结果页，答过题进入结果页，没答过题进入答题页）
        if (body.getIsRecord()==0) {
            TestHomePageActivity.start(getActivity(), mDocVO.getId() + "",10);
        } else {
            // The result page receives the id from the response body, while the test home page
            // receives the document id.
            TestResultActivity.start(getActivity(), body.getId() + "",10);
        }
    }

    private void onQuestions(PaperVO body) {
        TestActivity.start(this, Long.valueOf(mDocVO.getId()), mDocVO.getTitle(), body.toJson());
    }

    private void setupOperations() {
        mCovComment.showCollection(true);
        mCovComment.setCollectionImageResource(mDocVO.getIsCollection() == 1 ? R.mipmap.icon_collected : R.mipmap.icon_collect);
        // With comments disabled, the list is hidden, load-more is turned off, the divider is
        // hidden and the bar is made unclickable.
        if (mDocVO.getIsComment() == 1) {
            mCvComment.setVisibility(View.VISIBLE);
            mRefreshLayout.setEnableLoadMore(true);
            mCovComment.setCommentText("写评论");
            mCovComment.setAllClickEnable(true);
            mCovComment.setCommentTextGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        } else {
            mCvComment.setVisibility(View.GONE);
            mRefreshLayout.setEnableLoadMore(false);
            mCovComment.setCommentText("暂不支持评论");
            mCovComment.setCommentTextGravity(Gravity.CENTER);
            mCovComment.setAllClickEnable(false);
            mViewLineComment.setVisibility(View.GONE);
        }
        // This check runs after both branches, so the muted text replaces whichever comment text
        // was set above.
        if (UserData.getInstance().getUser(this).muted()) {
            mCovComment.setCommentText("您已被禁言");
            mCovComment.setCommentTextGravity(Gravity.CENTER);
        }
    }

    /**
     * The no-argument form is what the view binder's back-icon listener calls; it passes a null
     * view on.
     */
    public void onBack() {
        onBack(null);
    }

    public void onShare() {
        // The share popup is anchored to the player view.
        mSharePop.show(mPlayerView);
    }

    private void markAsViewed() {
        Map map = new HashMap();
        map.put("idCmsDoc", String.valueOf(mDocVO.getId()));
        map.put("stype", "40");
        map.put("type", "1");
        // The empty onMark and onCustomError handlers discard both the response and any error.
        mDisposableContainer.add(NetworkManager.getRequest().userAction(map)
                .compose(t())
                .subscribe(this::onMark, this::onCustomError, this::onComplete));
    }

    private void onCustomError(Throwable throwable) {

    }

    private void onMark(BodyVo body) {

    }


    @Override
    protected void onPause() {
        super.onPause();
        // Playback pauses whenever the activity leaves the foreground.
        mPlayerView.pausePlay();
        exitTime = System.currentTimeMillis();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkChanged(NetworkStateChangeEvent event) {
        // The player re-evaluates its state after each network change event.
        mPlayerView.onStateChanged();
    }

    /**
     * Error handler for the collect and test requests. After the base handling, it reloads the
     * document's media URL into the player when one is set.
     */
    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        if (!TextUtils.isEmpty(mMedia)) {
            mPlayerView.setLocalPath(mMedia, false);
            mPlayerView.onStateChanged();
        }
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        // Only a successful share is reported. The other share callbacks do nothing.
        this.shareStatistics();
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    private void shareStatistics() {
        if (mDocVO == null) {
            return;
        }
        Map params = new HashMap<>();
        params.put("idCmsDoc", String.valueOf(mDocVO.getId()));
        // Uses the same userAction call as collect and markAsViewed, with stype "20" and type "1".
        params.put("stype", "20");
        params.put("type", "1");
        mDisposableContainer.add(NetworkManager.getRequest().userAction(params)
                .compose(t())
                .subscribe(this::onMark, this::onCustomError, this::onComplete));
    }


    //获取屏幕的高度
    private int getHeight() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    //获取屏幕的宽度
    private int getWidth() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }


    /**
     * Called when the player enters fullscreen. It forces landscape, hides the system bars in
     * sticky immersive mode on API 21+, and stretches the player. Example: a 1080-pixel-wide
     * portrait screen gives a player 1080 pixels tall, the full height once rotated.
     */
    @Override
    public void onEnter() {
        //播放器横屏
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        //activity全屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        //播放器布局全屏
        RelativeLayout.LayoutParams llp = (RelativeLayout.LayoutParams) mPlayerView.getLayoutParams();
        llp.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        llp.height = screenWidth;
        mPlayerView.setLayoutParams(llp);
        // The player is told the new height so it can resize its video to match.
        mPlayerView.updateVideoSize(llp.height);

    }

    private void setStatusBarVisible() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            window.setStatusBarColor(Color.BLACK);
        }
    }

    @Override
    public void onExit() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            if (bottomNativeIsShow) {
                // A device that showed a navigation bar gets sticky immersive mode back. Otherwise
                // all system UI is made visible again.
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            } else {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
            getWindow().setStatusBarColor(Color.BLACK);
        }

        //播放器旋转竖屏
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //播放器缩小
        RelativeLayout.LayoutParams llp = (RelativeLayout.LayoutParams) mPlayerView.getLayoutParams();
        llp.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        // The portrait player height is fixed at 200dp. On a density of 3 this is 600 pixels.
        llp.height = Utils.dip2px(this, 200);
        mPlayerView.setLayoutParams(llp);
        mPlayerView.updateVideoSize(llp.height);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws the download list in case downloads changed while the activity was paused.
        mSeriesDownloadAdapter.notifyDataSetChanged();
        enterTime = System.currentTimeMillis();
        // When the activity resumes in landscape, this reapplies the same fullscreen flags that
        // onEnter sets.
        updateScreenSize();
    }

    private void updateScreenSize() {
        int currentVisiFlag;
        Log.d("tag", "刷新屏幕信息");
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                currentVisiFlag = View.SYSTEM_UI_FLAG_LOW_PROFILE
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                getWindow().getDecorView().setSystemUiVisibility(currentVisiFlag);
            }
        }
    }

    /**
     * Registered with the player through setCompleteListener in initView, but takes no action when
     * playback ends.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
    }
}
