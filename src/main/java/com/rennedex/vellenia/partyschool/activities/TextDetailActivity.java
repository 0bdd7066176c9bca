/*
 * Shows one document. start puts a DocVO into the launching Intent as JSON, initData parses it
 * back into mDocVO and posts a userAction request with stype 40, and initView fills the header,
 * HTML body, comment list and bottom bar from it. mDocVO is the state every later handler reads,
 * so initView and all click handlers depend on initData having run first. The bottom bar offers
 * commenting through InputPop, collecting and a test entry. The nav bar offers sharing through
 * SharePop and an audio toggle whose icon animation and isPlaying flag move together.
 */
package com.rennedex.vellenia.partyschool.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.config.NetworkConfig;
import com.rennedex.vellenia.data.UserData;
import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.mine.activities.TestHomePageActivity;
import com.rennedex.vellenia.mine.activities.TestResultActivity;
import com.rennedex.vellenia.partyschool.entities.BodyVo;
import com.rennedex.vellenia.partyschool.entities.NewChoiceVO;
import com.rennedex.vellenia.partyschool.entities.PaperVO;
import com.rennedex.vellenia.partyschool.entities.ShareVO;
import com.rennedex.vellenia.utils.MediaManager;
import com.rennedex.vellenia.utils.ToastUtil;
import com.rennedex.vellenia.utils.UserUtil;
import com.rennedex.vellenia.utils.VoicePlayListener;
import com.rennedex.vellenia.widget.CommentOperateView;
import com.rennedex.vellenia.widget.CommentView;
import com.rennedex.vellenia.widget.InputPop;
import com.rennedex.vellenia.widget.SharePop;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * 图文详情页
 * The type Text detail activity.
 */
public class TextDetailActivity extends BaseActivity implements InputPop.OnTextListener, UMShareListener {

    private static final String TAG = "TextDetailActivity";
    TextView mTvOrgName;
    CommentOperateView mCovComment;
    TextView mTvTitle;
    TextView mTvTime;
    FlexboxLayout mFlTags;
    WebView mWvContent;
    CommentView mCvComment;
    View mViewLineComment;
    /**
     * Parsed from the Intent extra in initData. It supplies the title, content, flags and id for
     * every request made here.
     */
    private DocVO mDocVO;
    private InputPop mInput;
    private SharePop mSharePop;
    private long exitTime;
    private long enterTime;
    /**
     * True while the voice animation runs. Only startVoiceAnim and stopVoiceAnim change it, and
     * onRight reads it to choose between playing and stopping.
     */
    private boolean isPlaying = false;


    /**
     * The DocVO travels as JSON under the "data" key, which initData reads back. detail must be
     * non-null because toJson is called on it.
     */
    public static void start(Context context, DocVO detail) {
        Intent starter = new Intent(context, TextDetailActivity.class);
        starter.putExtra("data", detail.toJson());
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields and the iv_collect click through TextDetailActivity$$ViewBinder;
        // without this call those fields stay null.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_text_detail;
    }

    @Override
    protected void initData() {
        super.initData();
        String data = getIntent().getStringExtra("data");
        mDocVO = new Gson().fromJson(data, DocVO.class);
        Map<String, String> params = new HashMap<>();
        params.put("idCmsDoc", String.valueOf(mDocVO.getId()));
        // Values are passed as strings. The same userAction endpoint is reused with stype 30 in
        // collect and stype 20 in shareStatistics.
        params.put("stype", "40");
        params.put("type", "1");
        // Success goes to onMark(BodyVo), failures are toasted by onCustomError, and completion
        // only writes a log line.
        mDisposableContainer.add(NetworkManager.getRequest()
                .userAction(params)
                .compose(this.t())
                .subscribe(this::onMark,
                        this::onCustomError, this::onComplete1));
    }

    private void onComplete1() {
        Log.e("TAG", "onComplete1: ");
    }

    private void onMark(BodyVo bodyVo) {
    }

    private void onMark(String error) {
    }

    private void onCustomError(Throwable throwable) {
        ToastUtil.toastLongCenter(getActivity(), throwable.getMessage());
    }

    @Override
    protected void initView() {
        super.initView();
        mInput = InputPop.create(this);
        mInput.setListener(this);
        mTvTitle.setText(mDocVO.getTitle());
        mTvOrgName.setText(mDocVO.getDocSource());
        mTvTime.setText(mDocVO.getGmtRelease());
        mCvComment.setContext(this);
        mCvComment.setRefreshLayout(mRefreshLayout);
        mCvComment.setDocVO(mDocVO);
        mCvComment.loadComments();
        // The HTML body is loaded only when NetworkConfig.networkState is non-zero; otherwise the
        // WebView stays empty. The content passes through UserUtil.getHtmlText and is loaded with
        // a null base URL.
        if (NetworkConfig.networkState != 0) {
            mWvContent.loadDataWithBaseURL(null,
                    UserUtil.getHtmlText(mDocVO.getContent()), "text/html", "utf-8", null);
        }
        mSharePop = new SharePop(this, this);
        mSharePop.setActivity(this);
        setupTags();
        setupOperations();
        setRightIcon(R.mipmap.icon_share);
        // The second nav icon gets anim_voice as its background. startVoiceAnim and stopVoiceAnim
        // act only when that background is an AnimationDrawable.
        setSecondRightIconBg(R.drawable.anim_voice);
        mCovComment.showTest(mDocVO.getIsEffect() == 1);
        mCovComment.setAllClick(view -> {
            String commentText = mCovComment.getCommentText();
            // The comment text doubles as state here. The popup opens unless setupOperations set
            // one of its two placeholder texts, so these literals must stay identical to the ones
            // set there.
            if (!TextUtils.equals(commentText, "暂不支持评论") &&
                    !TextUtils.equals(commentText, "您已被禁言")) {
                mInput.show(mTvTime);
            }
        });
        mCovComment.setTestClick(view -> onTest());
    }

    @Override
    protected void onBack(View backView) {
        // Back first closes an open input popup and hides the keyboard; only a later back reaches
        // the base behavior.
        if (mInput.isShowing()) {
            hideKeyboard();
            mInput.dismiss();
        } else {
            super.onBack(backView);
        }
    }

    @Override
    protected void onKeyboardHeightChanged(int keyboardHeight) {
        super.onKeyboardHeightChanged(keyboardHeight);
        mInput.setPadding(keyboardHeight);
    }

    private void setupTags() {
        mFlTags.removeAllViews();
        if (mDocVO == null) {
            return;
        }
    }

    @Override
    public void onText(String text) {
        mCvComment.addComment(text);
    }

    /**
     * Called only by the debounced click listener the ViewBinder attaches to R.id.iv_collect,
     * which is why the unused warning is suppressed.
     */
    @SuppressWarnings("unused")
    public void collect() {
        Map<String, String> params = new HashMap<>();
        params.put("idCmsDoc", String.valueOf(mDocVO.getId()));
        params.put("stype", "30");
        // Sends the inverse of the current state: isCollection 1 sends "0", and any other value
        // sends "1".
        params.put("type", mDocVO.getIsCollection() == 1 ? "0" : "1");
        mDisposableContainer.add(NetworkManager.getRequest()
                .userAction(params)
                .compose(this.t())
                .subscribe(this::onCollect,
                        this::onCustomError, this::onComplete1));
    }

    private void onCollect(BodyVo bodyVo) {
        // The local flag flips only once the request succeeds. For example, isCollection 0 sends
        // type "1", then the flag becomes 1 and the collected icon is shown. The toast uses the
        // type returned in bodyVo, not the local flag.
        mDocVO.setIsCollection(mDocVO.getIsCollection() == 1 ? 0 : 1);
        ToastUtil.toastLongCenter(getActivity(), bodyVo.getType() == 1 ?
                "收藏成功" : "取消收藏");
        mCovComment.setCollectionImageResource(
                mDocVO.getIsCollection() == 1 ? R.mipmap.icon_collected : R.mipmap.icon_collect);
    }

    public void onTest() {
        // Unlike the userAction calls, this map holds Objects, so id keeps its own type and from
        // is the integer 10.
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", mDocVO.getId());
        params.put("from", 10);
        mDisposableContainer.add(NetworkManager.getRequest()
                .getQuestionnaireSurvey(params)
                .compose(this.t())
                .subscribe(this::onMsg, this::onError, this::onComplete));
    }

    private void onMsg(NewChoiceVO msg) {
        //isRecord  是否做过这张试卷
        if (msg.getIsRecord() == 0) {
            TestHomePageActivity.start(getActivity(), mDocVO.getId() + "", 10);
        } else {
            TestResultActivity.start(getActivity(), mDocVO.getId() + "", 10);
        }
    }

    private void onQuestions(PaperVO paper) {

        TestActivity.start(this, Long.valueOf(mDocVO.getId()), mDocVO.getTitle(), paper.toJson());
    }

    private void setupOperations() {
        mCovComment.showCollection(true);
        mCovComment.setCollectionImageResource(
                mDocVO.getIsCollection() == 1 ? R.mipmap.icon_collected : R.mipmap.icon_collect);
        // Only isComment equal to 1 turns commenting on: the list shows, load-more is allowed and
        // the bar text is left-aligned. Any other value hides the list and its divider line and
        // disables the bar.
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
        // The muted check runs last, so its text overrides either branch. It leaves allClickEnable
        // unchanged, so input is blocked only by the text comparison in initView.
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
        // Pull-to-refresh and load-more are passed to the comment list after the base handling.
        // Load-more fires only when setupOperations has enabled it.
        mCvComment.onRefresh(refreshLayout);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        mCvComment.onLoadMore(refreshLayout);
    }

    //-------------阅读时长--------------------
    @Override
    protected void onPause() {
        super.onPause();
        exitTime = System.currentTimeMillis();
    }

    @Override
    protected void onRight(View rightView) {
        super.onRight(rightView);
        // Both id checks are independent ifs. The share icon builds a new ShareVO from mDocVO on
        // every tap.
        if (rightView.getId() == R.id.iv_nav_right) {
            if (mDocVO != null) {
                mSharePop.setShareVO(new ShareVO(mDocVO));
                mSharePop.show(rightView);
            }
        }

        if (rightView.getId() == R.id.iv_nav_second_right) {
            if (mDocVO == null) {
                return;
            }

            // A null or empty file URL stops here with a toast, before the animation or the player
            // is touched.
            if (TextUtils.isEmpty(mDocVO.getFileUrl())) {
                toast("播放失败,请联系管理员");
                return;
            }
            if (isPlaying) {
                stopVoiceAnim();
                stopVoice();
            } else {
                startVoiceAnim();
                playVoice(mDocVO.getFileUrl());
            }
        }
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        shareStatistics();
    }

    private void shareStatistics() {
        Map<String, String> params = new HashMap<>();
        params.put("idCmsDoc", String.valueOf(mDocVO.getId()));
        params.put("stype", "20");
        params.put("type", "1");
        mDisposableContainer.add(NetworkManager.getRequest()
                .userAction(params)
                .compose(this.t())
                .subscribe(this::onMark,
                        this::onCustomError, this::onComplete1));
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }

    private void playVoice(String mediaUrl) {
        MediaManager.playSound(mediaUrl, new VoicePlayListener() {
            @Override
            public void onPlayError() {
                Log.e(TAG, "onPlayError: ");
                stopVoiceAnim();
                // The toast goes through runOnUiThread, so it appears on the main thread whichever
                // thread reports the error.
                runOnUiThread(() -> toast("播放失败,请联系管理员"));
            }

            @Override
            public void onPlaySuccess(long time) {
                Log.e(TAG, "onPlaySuccess: ");
            }

            @Override
            public void onPlayFinish() {
                // Resetting the icon also clears isPlaying, so the next tap plays the file again.
                stopVoiceAnim();
            }
        });
    }

    private void stopVoiceAnim() {
        ImageView ivNavSecondRight = mCustomNavBar.getIvNavSecondRight();
        // When the nav image is missing or its background is not an AnimationDrawable, nothing
        // happens and isPlaying keeps its value.
        if (ivNavSecondRight != null && ivNavSecondRight.getBackground() instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) ivNavSecondRight.getBackground();
            animationDrawable.stop();
            isPlaying = false;
        }
    }

    private void startVoiceAnim() {
        ImageView ivNavSecondRight = mCustomNavBar.getIvNavSecondRight();
        if (ivNavSecondRight != null && ivNavSecondRight.getBackground() instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) ivNavSecondRight.getBackground();
            animationDrawable.start();
            isPlaying = true;
        }
    }


    private void stopVoice() {
        MediaManager.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the MediaManager player when the screen is destroyed; stopVoice only pauses it.
        MediaManager.release();
    }
}
