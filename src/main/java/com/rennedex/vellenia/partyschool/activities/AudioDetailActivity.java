/*
 * Shows one audio document with its title, source, release time, HTML body, audio player and
 * comment list, plus a bottom bar for commenting, collecting and opening a linked test. The
 * document arrives as JSON in the "data" intent extra and is parsed into mDocVO in initData and
 * again in onNewIntent. loadData then pushes it into every bound view. setupOperations,
 * markAsViewed and loadData all dereference mDocVO, so it must be parsed before initView runs.
 * Collect, view and share actions all go through NetworkManager.userAction, each with its own
 * stype, and their disposables are kept in mDisposableContainer.
 */
package com.rennedex.vellenia.partyschool.activities;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.config.NetworkConfig;
import com.rennedex.vellenia.data.UserData;
import com.rennedex.vellenia.entities.DocDownloadVO;
import com.rennedex.vellenia.entities.DocInfoVO;
import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.events.DocUpdateEvent;
import com.rennedex.vellenia.events.DownloadCreateEvent;
import com.rennedex.vellenia.events.NetworkStateChangeEvent;
import com.rennedex.vellenia.home.wighets.AudioPlayerView;
import com.rennedex.vellenia.mine.activities.TestHomePageActivity;
import com.rennedex.vellenia.mine.activities.TestResultActivity;
import com.rennedex.vellenia.partyschool.entities.BodyVo;
import com.rennedex.vellenia.partyschool.entities.NewChoiceVO;
import com.rennedex.vellenia.partyschool.entities.PaperVO;
import com.rennedex.vellenia.partyschool.entities.ShareVO;
import com.rennedex.vellenia.partyschool.entities.StudyDurationVO;
import com.rennedex.vellenia.utils.MediaManager;
import com.rennedex.vellenia.utils.ToastUtil;
import com.rennedex.vellenia.utils.UserUtil;
import com.rennedex.vellenia.widget.CommentOperateView;
import com.rennedex.vellenia.widget.CommentView;
import com.rennedex.vellenia.widget.InputPop;
import com.rennedex.vellenia.widget.SharePop;
import com.rennedex.vellenia.widget.imageutils.Utils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AudioDetailActivity extends BaseActivity implements InputPop.OnTextListener, UMShareListener {

    /**
     * Assigned through package access by the view binder; null until binding and again after
     * unbind.
     */
    AudioPlayerView mAudioView;
    CommentView mCvComment;
    // 用户交互页面
    CommentOperateView mCovComment;
    TextView mTvTitle;
    TextView mTvTime;
    View mViewLineComment;
    WebView mWvContent;
    TextView mTvSource;

    private DocVO mDocVO;
    private InputPop mInput;
    private SharePop mSharePop;
    /**
     * Reset in onResume and after each postDuration, so exitTime - enterTime covers one visible
     * stretch.
     */
    private long enterTime;
    private long exitTime;
    /**
     * Set true on playback completion, and also in loadData whenever the document has a media URL;
     * passed on as 1 or 0 in the study duration record.
     */
    private boolean mPlayCompleted;

    /**
     * Both overloads put the entity's JSON under "data", and the activity always reads it back
     * with DocVO.fromJson, so a DocInfoVO's JSON has to parse as a DocVO.
     */
    public static void start(Context activity, DocVO entity) {
        Intent intent = new Intent(activity, AudioDetailActivity.class);
        intent.putExtra("data", entity.toJson());
        activity.startActivity(intent);
    }

    public static void start(Context activity, DocInfoVO entity) {
        Intent intent = new Intent(activity, AudioDetailActivity.class);
        intent.putExtra("data", entity.toJson());
        activity.startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();
        mDocVO = DocVO.fromJson(getIntent().getStringExtra("data"));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only loadData is rerun for the new document; setupOperations and markAsViewed are not,
        // so the comment-bar mode set for the first document stays.
        mDocVO = DocVO.fromJson(intent.getStringExtra("data"));
        loadData();
    }

    private void loadData() {
        mTvTitle.setText(mDocVO.getTitle());
        try {
            Long.parseLong(mDocVO.getGmtCreate());
        } catch (Exception e) {
        }
        mTvSource.setText(mDocVO.getDocSource());
        mTvTime.setText(mDocVO.getGmtRelease());
        loadHTML();
        mAudioView.setData(mDocVO,true);
        mCvComment.setDocVO(mDocVO);
        mCvComment.setRefreshLayout(mRefreshLayout);
        mCvComment.loadComments();
        // With a media URL present, playback is marked complete up front and the player is rewound
        // to position 0.
        if (!TextUtils.isEmpty(mDocVO.getMediaUrl())) {
            // 在线播放
            mPlayCompleted = true;
            mAudioView.seekTo(0);
        }
        // The test entry is shown only when isEffect equals 1.
        mCovComment.showTest(mDocVO.getIsEffect()==1);
        mCovComment.setCollectionImageResource(mDocVO.getIsCollection() == 1 ? R.mipmap.icon_collected : R.mipmap.icon_collect);
        mCovComment.setAllClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = mCovComment.getCommentText();
                // A tap opens the input popup, anchored on mTvTime, unless the bar shows one of
                // the two blocking texts set in setupOperations (comments off or user muted).
                if ("暂不支持评论".equals(text) || "您已被禁言".equals(text)) {
                    return;
                }
                mInput.show(mTvTime);
            }
        });
        mCovComment.setTestClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTest();
            }
        });
    }

    private void loadHTML() {
        // The body is rendered only when networkState is non-zero; otherwise the WebView keeps its
        // previous content. A null base URL leaves relative links in the HTML unresolved.
        if (NetworkConfig.networkState != 0) {
            mWvContent.loadDataWithBaseURL(null, UserUtil.getHtmlText(mDocVO.getContent()), "text/html", "utf-8", null);
        }
    }

    @Override
    protected void onBack(View backView) {
        // Back first closes an open input popup and hides the keyboard, instead of leaving the
        // page.
        if (mInput.isShowing()) {
            hideKeyboard();
            mInput.dismiss();
        } else {
            super.onBack(backView);
        }
    }

    @Override
    protected void onKeyboardHeightChanged(int height) {
        super.onKeyboardHeightChanged(height);
        // Pads the input popup by the reported keyboard height so it sits above the keyboard.
        mInput.setPadding(height);
    }

    @Override
    protected void initView() {
        super.initView();
        mInput = InputPop.create(this);
        mInput.forceHidekeyboard(true);
        mInput.setListener(this);
        mCvComment.setContext(this);
        mSharePop = new SharePop(this, this);
        mSharePop.setActivity(this);
        setRightIcon(R.mipmap.icon_share);

        // setupOperations sets the comment-bar mode that the click handler installed by loadData
        // checks, and markAsViewed sends one view record per creation.
        setupOperations();
        markAsViewed();
        loadData();
    }

    @Override
    protected void initListener() {
        super.initListener();

        mAudioView.setCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                Log.e("============", "initListener: ");
                mPlayCompleted = true;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_audio_detail;
    }

    @Override
    public void onText(String text) {
        // Text submitted from the input popup is passed to the comment view, which adds it as a
        // comment.
        mCvComment.addComment(text);
    }

    /**
     * Toggles collection with stype 30. The type is "0" to remove the document when isCollection
     * is 1, and "1" to add it otherwise. The local flag changes only in onCollect, after a
     * response arrives.
     */
    public void collect() {
        Map<String, String> params = new HashMap<>();
        params.put("idCmsDoc", String.valueOf(mDocVO.getId()));
        params.put("stype", "30");
        params.put("type", mDocVO.getIsCollection() == 1 ? "0" : "1");
        mDisposableContainer.add(NetworkManager
                .getRequest()
                .userAction(params)
                .compose(t())
                .subscribe(this::onCollect, this::onError, this::onComplete));
    }

    private void onCollect(BodyVo vo) {
        // Flipping the cached flag makes the next tap send the opposite type. The toast text
        // follows the type returned by the server, and the updated document is posted on EventBus
        // for subscribers.
        mDocVO.setIsCollection(mDocVO.getIsCollection() == 1 ? 0 : 1);
        ToastUtil.toastLongCenter(getActivity(), vo.getType() == 1 ? "收藏成功" : "取消收藏");
        mCovComment.setCollectionImageResource(mDocVO.getIsCollection() == 1 ? R.mipmap.icon_collected : R.mipmap.icon_collect);
        EventBus.getDefault().post(new DocUpdateEvent(mDocVO));
    }

    /**
     * Queries the questionnaire endpoint for this document with from=10. onMsg then opens the
     * start page when isRecord is 0, and the result page otherwise.
     */
    public void onTest() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", mDocVO.getId());
        map.put("from", 10);
        mDisposableContainer.add(NetworkManager
                .getRequest()
                .getQuestionnaireSurvey(map)
                .compose(t())
                .subscribe(this::onMsg, this::onError, this::onComplete));
    }

    private void onMsg(NewChoiceVO vo) {
        if (vo.getIsRecord() == 0){
            TestHomePageActivity.start(getActivity(), mDocVO.getId()+"",10);

        }else{
            // The result page takes the record id from the response, while the start page takes
            // the document id.
            TestResultActivity.start(getActivity(),vo.getId()+"",10);
        }
    }

    private void onQuestions(PaperVO vo) {
        TestActivity.start(this, Long.valueOf(mDocVO.getId()), mDocVO.getTitle(), vo.toJson());
    }

    public void onDownload() {
        // A document already in the download list is not queued again. Otherwise the first media
        // entry's size string is parsed and compared directly with Utils.getAvailableDisk(). An
        // empty media list or a non-numeric size throws at this point.
        if (DocDownloadVO.getByDocId(Long.valueOf(mDocVO.getId())) == null) {
            // determine if there are enough storage for download file
            long fileSize = Long.parseLong(mDocVO.getMediaList().get(0).getMediaSize());
            if (fileSize > Utils.getAvailableDisk()) {
                toast("可用存储空间不足，请清理后再试");
                return;
            }
            toast("开始下载");
            // The download itself is started by whichever subscriber handles DownloadCreateEvent.
            EventBus.getDefault().post(new DownloadCreateEvent(mDocVO));
        } else {
            toast("已经在下载列表中");
        }
    }

    @Override
    protected void onRight(View rightView) {
        super.onRight(rightView);
        // Sharing is refused with a toast when networkState is 0. Otherwise the popup is anchored
        // on the right nav icon, and this activity receives the share callbacks.
        if (mDocVO != null) {
            // 分享
            if (NetworkConfig.networkState == 0) {
                ToastUtil.toastLongCenter(this, "分享失败");
                return;
            }
            mSharePop.setShareVO(new ShareVO(mDocVO));
            mSharePop.show(rightView);
        }
    }

    private void setupOperations() {
        mCovComment.showCollection(true);
        mCovComment.setCollectionImageResource(mDocVO.getIsCollection() == 1 ? R.mipmap.icon_collected : R.mipmap.icon_collect);
        // When isComment is 1, the list, load-more and a tappable "write comment" bar are enabled.
        // Any other value hides the list and its divider, disables the bar and shows the "not
        // supported" text.
        if (mDocVO.getIsComment() == 1) {
            mCvComment.setVisibility(View.VISIBLE);
            mRefreshLayout.setEnableLoadMore(true);
            mCovComment.setCommentText("写评论");
            mCovComment.setAllClickEnable(true);
            mCovComment.setCommentTextGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        } else {
            mRefreshLayout.setEnableLoadMore(false);
            mCvComment.setVisibility(View.GONE);
            mCovComment.setCommentText("暂不支持评论");
            mCovComment.setCommentTextGravity(Gravity.CENTER);
            mCovComment.setAllClickEnable(false);
            mViewLineComment.setVisibility(View.GONE);
        }
        // Muted users get the muted text whichever branch ran. The bar may still be clickable, but
        // the handler in loadData returns early on this text.
        if (UserData.getInstance().getUser(this).muted()) {
            mCovComment.setCommentText("您已被禁言");
            mCovComment.setCommentTextGravity(Gravity.CENTER);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        enterTime = System.currentTimeMillis();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // The refresh indicator closes after 1500 ms, whatever time the comment reload takes.
        refreshLayout.finishRefresh(1500);
        mCvComment.onRefresh(refreshLayout);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        mCvComment.onLoadMore(refreshLayout);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback pauses on leaving the page, then the visible stretch is timed.
        mAudioView.pause();
        exitTime = System.currentTimeMillis();
        postDuration();
    }

    private void postDuration() {
        if (mDocVO == null) {
            return;
        }
        // For example, resuming at 1000 ms and pausing at 61000 ms gives 60000 ms, recorded with
        // the player's current position and total duration. enterTime is then restarted so the
        // same span is not counted twice.
        StudyDurationVO vo = new StudyDurationVO(exitTime - enterTime, Long.valueOf(mDocVO.getId()),
                mAudioView.getCurrent(), mAudioView.getDuration(),mPlayCompleted?1:0);
        enterTime = System.currentTimeMillis();
    }

    private void markAsViewed() {
        // Skipped when networkState is 0. stype 40 with type 1 records a view, and both the
        // response and any error are ignored.
        if (NetworkConfig.networkState == 0) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("idCmsDoc", String.valueOf(mDocVO.getId()));
        params.put("stype", "40");
        params.put("type", "1");
        mDisposableContainer.add(NetworkManager
                .getRequest()
                .userAction(params)
                .compose(t())
                .subscribe(this::onMark, this::onCustomError, this::onComplete));
    }

    private void onMark(BodyVo vo) {

    }

    private void onCustomError(Throwable e) {
    }

    private void onErrorLearn(Throwable e) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is needed for onNetworkChanged to receive events; it is undone in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player view is null-checked because the field is set only by binding; the shared
        // MediaManager is released in either case.
        if (mAudioView != null) {
            mAudioView.release();
        }
        MediaManager.release();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onNetworkChanged(NetworkStateChangeEvent event) {
        // Any network state change pauses playback in the player view.
        mAudioView.pauseOnNetworkChanged();
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        // A completed share is reported with stype 20.
        shareStatistics();
    }

    private void shareStatistics() {
        Map<String, String> params = new HashMap<>();
        params.put("idCmsDoc", String.valueOf(mDocVO.getId()));
        params.put("stype", "20");
        params.put("type", "1");
        mDisposableContainer.add(NetworkManager
                .getRequest()
                .userAction(params)
                .compose(t())
                .subscribe(this::onMark, this::onCustomError, this::onComplete));
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
    }

    /**
     * Serves as the completion action for every request subscribed in this class, and does
     * nothing.
     */
    @Override
    public void onComplete() {

    }
}
