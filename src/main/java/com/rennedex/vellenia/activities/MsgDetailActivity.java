/*
 * Shows one message in detail (author, rich text, its images or video) together with its paged
 * comment list, and lets the user like, share, comment, reply and delete comments. The message
 * arrives as Gson JSON in the launching intent; initData decodes it into data and prepares mReq,
 * then initView wires the input popup, the share popup and the video player and fills the views.
 * Comment pages load through loadComments into mData, which the list adapter renders; refresh
 * resets to page 1 and load-more moves to the next page. Likes, new comments and deletions update
 * data locally and post a MsgUpdateEvent carrying it.
 */
package com.rennedex.vellenia.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.BaseAdapter;
import com.rennedex.vellenia.base.network.CommonPageableReq;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.cell.MsgMultiPicCell;
import com.rennedex.vellenia.config.NetworkConfig;
import com.rennedex.vellenia.entities.AddCommentVO;
import com.rennedex.vellenia.entities.ItemsVO;
import com.rennedex.vellenia.entities.MsgCommentVO;
import com.rennedex.vellenia.entities.MsgVO;
import com.rennedex.vellenia.events.MsgUpdateEvent;
import com.rennedex.vellenia.events.NetworkStateChangeEvent;
import com.rennedex.vellenia.home.listeners.MsgReplayAction;
import com.rennedex.vellenia.home.listeners.UserAction;
import com.rennedex.vellenia.partyschool.entities.ShareVO;
import com.rennedex.vellenia.partyschool.listeners.FullscreenListener;
import com.rennedex.vellenia.utils.ImgLoader;
import com.rennedex.vellenia.utils.PhoneHelper;
import com.rennedex.vellenia.utils.ToastUtil;
import com.rennedex.vellenia.utils.UserUtil;
import com.rennedex.vellenia.widget.CommentCell;
import com.rennedex.vellenia.widget.CommentOperateView;
import com.rennedex.vellenia.widget.CustomGridView;
import com.rennedex.vellenia.widget.CustomListView;
import com.rennedex.vellenia.widget.Dialog;
import com.rennedex.vellenia.widget.InputPop;
import com.rennedex.vellenia.widget.SharePop;
import com.rennedex.vellenia.widget.VideoPlayerView;
import com.rennedex.vellenia.widget.imageutils.Utils;
import com.rennedex.vellenia.widget.picturepreview.ImagePagerActivity;
import com.rennedex.vellenia.widget.textutillib.RichTextView;
import com.rennedex.vellenia.widget.textutillib.listener.SpanTopicCallBack;
import com.rennedex.vellenia.widget.textutillib.model.TopicModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe: 消息详情
 */
public class MsgDetailActivity extends BaseActivity implements InputPop.OnTextListener, UserAction, MsgReplayAction, UMShareListener {

    private static final String TAG = "MsgDetailActivity";

    CircleImageView mIvAvatar;
    RelativeLayout mRrAvatar;
    TextView mTvName;
    RichTextView mTvContent;
    ImageView mIvPic;
    ImageView mIvPlay;
    CustomGridView mGvMultiPic;
    TextView mTvTime;
    ImageView mIvShare;
    ImageView mIvLike;
    TextView mTvLikeCount;
    ImageView mIvComment;
    TextView mTvCommentCount;
    CustomListView mLvComments;
    TextView mTvNoData;
    ConstraintLayout mClComment;
    SmartRefreshLayout mRefreshLayout;
    CommentOperateView mCovComment;
    VideoPlayerView mPlayerView;
    RelativeLayout mRlVideo;
    ImageView mIvBack;
    ImageView mIvPicOne;

    /**
     * Backing list shared with mAdapter; it is changed in place and followed by
     * notifyDataSetChanged, so it must not be replaced after initComment.
     */
    private List<MsgCommentVO> mData;
    private BaseAdapter<MsgCommentVO> mAdapter;
    /**
     * Message decoded from the intent extra, a separate object from the caller's; local changes to
     * likes and comment counts reach other subscribers only through MsgUpdateEvent.
     */
    private MsgVO data;
    private InputPop mInput;
    private SharePop mSharePop;
    /**
     * Set together by showCommentPopNormal ("1" with an empty parent) or showCommentPopReply ("0"
     * with the parent id) and read by addComment, so the input must be opened through one of those
     * before onText submits.
     */
    private String isFirst, idParent;
    /**
     * Real screen width, read once in initVideoScreenSize and used as the player height in
     * fullscreen.
     */
    private int screenWidth;
    /**
     * Whether the navigation bar was showing at setup; onExit uses it to choose which system UI
     * flag to restore.
     */
    private boolean bottomNativeIsShow;
    /**
     * Comment query reused for every page; between refresh and load-more only pageable.current
     * changes.
     */
    private CommonPageableReq mReq;

    /**
     * Passes the message as Gson JSON under "data", which initData decodes back, so MsgVO must
     * stay Gson-serializable.
     */
    public static void start(Context activity, MsgVO data) {
        Intent starter = new Intent(activity, MsgDetailActivity.class);
        starter.putExtra("data", new Gson().toJson(data));
        activity.startActivity(starter);
    }

    @Override
    protected void initData() {
        super.initData();

        data = new Gson().fromJson(getIntent().getStringExtra("data"), MsgVO.class);

        mReq = new CommonPageableReq();
        // Page size 10 is written to both size fields here, and loadComments writes it again
        // before each request.
        mReq.size = 10;
        mReq.pageable.size = 10;
        // Comments are queried by this message's id.
        mReq.entity.setIdItem(data.getId());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_detail;
    }

    @Override
    protected void initView() {
        super.initView();

        fitSystem();
        setStatusBarVisible();

        mInput = InputPop.create(this);
        mInput.setListener(this);
        mInput.forceHidekeyboard(true);

        // The two compared strings are the operate view's text when commenting is not offered or
        // the user has been muted; in either state the tap does nothing, otherwise the top-level
        // comment input opens.
        mCovComment.setAllClick(v -> {
            String txt = mCovComment.getCommentText();
            if ("暂不支持评论".equals(txt)
                    || "您已被禁言".equals(txt)) {
                //do nothing
            } else {
                showCommentPopNormal();
            }
        });

        mSharePop = new SharePop(this, this);
        mSharePop.setActivity(this);

        initVideoListener();

        //获取屏幕宽度 - 视频全屏需要用到
        initVideoScreenSize();

        if (!TextUtils.isEmpty(data.getVedioUrl())) {
            mPlayerView.setLocalPath(data.getVedioUrl(), false);
        }

        setLikeView();

        setDataView();

        // Must run before loadComments, because onComments writes into mData and notifies the
        // adapter created here.
        initComment();

        loadComments();

        if (!TextUtils.isEmpty(data.getVedioUrl())) {
            mPlayerView.setLocalPath(data.getVedioUrl(), false);
        }

        mRlVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    private void setStatusBarVisible(){
        // Below Lollipop the status bar is left as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            window.setStatusBarColor(Color.BLACK);
        }
    }

    /**
     * @describe 初始化视频监听
     */
    private void initVideoListener() {
        mPlayerView.setListener(new FullscreenListener() {
            @Override
            public void onEnter() {
                //横屏
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                //全屏

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Window window = getWindow();
                    View decorView = window.getDecorView();
                    // The layout flags lay content out as if the bars were absent, the hide flags
                    // remove the status and navigation bars, and immersive sticky lets a swipe
                    // show them only briefly.
                    int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LOW_PROFILE
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

                    decorView.setSystemUiVisibility(option);
                    window.setStatusBarColor(Color.TRANSPARENT);
                }

                //重新设置视频区域大小
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mPlayerView.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // Width matches the parent and height becomes screenWidth from
                // initVideoScreenSize; updateVideoSize is given the same height.
                params.height = screenWidth;
                mPlayerView.setLayoutParams(params);
                mPlayerView.updateVideoSize(params.height);
            }

            @Override
            public void onExit() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    View decorView = getWindow().getDecorView();
                    // Restores immersive sticky if the navigation bar was showing at setup,
                    // otherwise plain visible system UI.
                    if (bottomNativeIsShow) {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    }
                    getWindow().setStatusBarColor(Color.parseColor("#333333"));
                }

                //竖屏
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                //重新设置视频区域大小
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mPlayerView.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // Portrait height goes back to a fixed 200dp, converted with dip2px.
                params.height = Utils.dip2px(getActivity(), 200);
                mPlayerView.setLayoutParams(params);
                mPlayerView.updateVideoSize(params.height);

            }
        });

        mPlayerView.setCompleteListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
            }
        });
    }

    /**
     * @describe 初始化视频尺寸
     */
    private void initVideoScreenSize() {
        screenWidth = PhoneHelper.getScreenWidthReal(this);
        bottomNativeIsShow = PhoneHelper.isNavigationBarShowing(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses without releasing; in the shown code the player is released only in onBack.
        mPlayerView.pausePlay();
    }

    private void showCommentPopNormal() {
        this.isFirst = "1";
        this.idParent = "";
        mInput.setHint("请输入...");
        mInput.show(mTvTime);
    }

    private void showCommentPopReply(String idParent, String replayName) {
        this.isFirst = "0";
        this.idParent = idParent;
        mInput.setHint("回复@" + replayName);
        mInput.show(mTvTime);
    }

    private void initComment() {
        mData = new ArrayList<>();
        // Each row is a new CommentCell, and bindViewData gives it this activity as both
        // listeners; the activity implements both interfaces, whose overrides here are delete and
        // reply.
        mAdapter = new BaseAdapter<>(mData, new BaseAdapter.Delegate<MsgCommentVO>() {
            @Override
            public View buildView(int position) {
                return new CommentCell(getActivity());
            }

            @Override
            public void bindViewData(int position, MsgCommentVO bean, View convertView) {
                CommentCell cell = (CommentCell) convertView;
                cell.setListener(MsgDetailActivity.this, MsgDetailActivity.this);
                cell.setData(bean);
            }
        });
        mLvComments.setAdapter(mAdapter);
    }

    public void setDataView() {

        ImgLoader.loadAvatar(data.getHeadPic(), mIvAvatar);
        mTvName.setText(data.getUserName());
        setContent(data.getContent());
        mTvTime.setText(data.getGmtCreate());
        mIvLike.setImageResource(data.isLike() ? R.mipmap.ic_msg_like : R.mipmap.ic_msg_unlike);
        // A like count of zero or below shows as blank text rather than a number; the comment
        // count below likewise shows only when positive.
        mTvLikeCount.setText(data.getLikeCount() <= 0 ? "" : String.valueOf(data.getLikeCount()));
        mTvCommentCount.setText(data.getCommentCount() > 0 ? String.valueOf(data.getCommentCount()) : "");

        // msgType picks the media views: 1 hides all of them, 2 shows the single picture, 3 the
        // grid, 4 the cover with its play button; any other value leaves the layout's default
        // visibility.
        int msgType = data.getMsgType();

        if (msgType == 1) {
            mIvPic.setVisibility(View.GONE);
            mIvPlay.setVisibility(View.GONE);
            mGvMultiPic.setVisibility(View.GONE);
            mIvPicOne.setVisibility(View.GONE);
        }

        if (msgType == 2) {
            mIvPic.setVisibility(View.GONE);
            mIvPlay.setVisibility(View.GONE);
            mGvMultiPic.setVisibility(View.GONE);
            mIvPicOne.setVisibility(View.VISIBLE);
            ImgLoader.load(data.getImagesUrl(), mIvPicOne);
        }

        if (msgType == 3) {
            mIvPic.setVisibility(View.GONE);
            mIvPlay.setVisibility(View.GONE);
            mGvMultiPic.setVisibility(View.VISIBLE);
            mIvPicOne.setVisibility(View.GONE);
            showMultiPic(data.getImagesUrl());
        }

        if (msgType == 4) {
            mIvPic.setVisibility(View.VISIBLE);
            mIvPlay.setVisibility(View.VISIBLE);
            mGvMultiPic.setVisibility(View.GONE);
            mIvPicOne.setVisibility(View.GONE);
            ImgLoader.loadRound(getActivity(), data.getCoverUrl(), mIvPic);
        }
    }

    /**
     * Topic spans open TopicDetailActivity with the tapped topic's name; the topics come from
     * UserUtil.getTopicList on the same text and are passed to setRichText with it.
     */
    private void setContent(String txt) {
        mTvContent.setAtColor(Color.RED);
        mTvContent.setTopicColor(Color.parseColor("#1677FF"));
        mTvContent.setLinkColor(Color.YELLOW);
        mTvContent.setNeedNumberShow(true);
        mTvContent.setNeedUrlShow(true);
        mTvContent.setSpanTopicCallBackListener(new SpanTopicCallBack() {
            @Override
            public void onClick(View titleTopic, TopicModel topic) {
                TopicDetailActivity.start(getActivity(), topic.getTopicName());
            }
        });
        List<TopicModel> topics = UserUtil.getTopicList(txt, false);
        mTvContent.setRichText(txt, null, topics);
    }

    private void showMultiPic(final String photos) {
        // Splits on commas, so "a.jpg,b.jpg" gives two cells in that order; Arrays.asList returns
        // a fixed-size list backed by the split array.
        List<String> beans = Arrays.asList(photos.split(","));
        BaseAdapter<String> adapter = new BaseAdapter<String>(beans, new BaseAdapter.Delegate<String>() {
            @Override
            public View buildView(int position) {
                return new MsgMultiPicCell(getActivity());
            }

            @Override
            public void bindViewData(int position, String bean, View convertView) {
                MsgMultiPicCell cell = (MsgMultiPicCell) convertView;
                cell.setData(bean);
            }
        });
        mGvMultiPic.setAdapter(adapter);
        mGvMultiPic.setOnItemClickListener((parent, view, position, id) -> {
            // Copied into an ArrayList because imageBrower takes that type; positions keep the
            // split order, so tapping the second cell opens the viewer at b.jpg.
            ArrayList<String> list = new ArrayList<>();
            list.addAll(beans);
            imageBrower(position, list);
        });
    }

    @Override
    public void onErrorViewClick(View v) {
        // Retry from the error view goes through the inherited refresh.
        refresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Restarting at page 1 makes onComments clear mData before adding.
        mReq.pageable.current = 1;
        loadComments();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // Advances the page before loading; the error path in loadComments steps it back.
        mReq.pageable.current++;
        loadComments();
    }

    public void loadComments() {
        // Each guard ends the pull-to-refresh state without sending a request: no network
        // (networkState 0), no message, or a message without an id.
        if (NetworkConfig.networkState == 0) {
            onComplete();
            mRefreshLayout.finishRefresh();
            return;
        }
        if (data == null) {
            onComplete();
            mRefreshLayout.finishRefresh();
            return;
        }
        if (TextUtils.isEmpty(data.getId())) {
            onComplete();
            mRefreshLayout.finishRefresh();
            return;
        }

        mReq.setSize(10);
        mReq.pageable.setSize(10);
        getContainer().add(NetworkManager.getRequest()
                .getMsgComment(mReq)
                .compose(t())
                .subscribe(this::onComments, throwable -> {
                    // Only a failed load-more is undone: a failure on page 3 returns current to 2,
                    // so the next load-more asks for page 3 again, while page 1 stays at 1.
                    if (mReq.pageable.current > 1) {
                        mReq.pageable.current--;
                    }
                    onError1(throwable);
                }, this::onComplete));
    }

    private void onComments(ItemsVO<MsgCommentVO> vo) {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();

        List<MsgCommentVO> beans = vo.getItems();
        // A null or empty page returns here without touching mData, so a load-more past the last
        // page leaves the list as it is.
        if (beans == null || beans.size() == 0) {
            onComplete();
            return;
        }

        // Page 1 replaces the list; later pages are appended.
        if (mReq.pageable.current == 1) {
            mData.clear();
        }

        mData.addAll(beans);
        mAdapter.notifyDataSetChanged();
        updateNoData();
    }

    private void onError1(Throwable e) {
        ToastUtil.toastLongCenter(this, e.getMessage());
        mRefreshLayout.finishRefresh();
    }

    /**
     * Each back press handles one layer in order: fullscreen video, then the comment input, then
     * the visible video panel; only when none applies is the player released and the activity
     * finished.
     */
    @Override
    protected void onBack(View view) {
        if (this.mPlayerView.getIsFullScreen()) {
            this.mPlayerView.exitFullScreen();
            return;
        }

        if (mInput.isShowing()) {
            hideKeyboard();
            mInput.dismiss();
            return;
        }

        if (mRlVideo.getVisibility() == View.VISIBLE) {
            mRlVideo.setVisibility(View.INVISIBLE);
            mPlayerView.pausePlay();
            return;
        }

        if (mPlayerView != null) mPlayerView.release();

        finish();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkChanged(NetworkStateChangeEvent event) {
        mPlayerView.onStateChanged();
    }

    @Override
    protected void onKeyboardHeightChanged(int height) {
        super.onKeyboardHeightChanged(height);
        // Passes the keyboard height to the input popup as its padding.
        mInput.setPadding(height);
    }

    @Override
    public void onText(String text) {
        // Text submitted from InputPop becomes a comment, using the isFirst and idParent set when
        // the popup was opened.
        addComment(text);
    }


    public void addComment(String content) {
        if (NetworkConfig.networkState == 0) {
            ToastUtil.toastLongCenter(this, "请链接网络");
            return;
        }
        if (data == null) {
            ToastUtil.toastLongCenter(this, "评论失败");
            return;
        }
        if (TextUtils.isEmpty(data.getId())) {
            ToastUtil.toastLongCenter(this, "评论失败");
            return;
        }
        // isFirst and idParent travel with the content, marking either a top-level comment or a
        // reply to idParent.
        AddCommentVO vo = new AddCommentVO(content, data.getId(), isFirst, idParent);

        getContainer().add(NetworkManager.getRequest().updateMsgComment(vo)
                .compose(t())
                .subscribe(this::onAddComment, this::onError1, this::onComplete));
    }

    private void onAddComment(String vo) {
        // After 800 ms, reloads from page 1, adds one to the local comment count and posts the
        // updated message.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mReq.pageable.current = 1;
                loadComments();
                updateNoData();

                // For example, a count of 5 becomes 6 and the label shows "6"; the label is blank
                // whenever the count is not positive.
                data.setCommentCount(data.getCommentCount() + 1);
                mTvCommentCount.setText(data.getCommentCount() <= 0 ? "" : String.valueOf(data.getCommentCount()));
                EventBus.getDefault().post(new MsgUpdateEvent(data));
            }
        }, 800);
    }


    /**
     * Opens the image viewer with the URL list and the index to show first, under the extras
     * image_urls and image_index.
     */
    protected void imageBrower(int position, ArrayList<String> urls2) {
        Intent intent = new Intent(this, ImagePagerActivity.class);
        intent.putExtra("image_urls", urls2);
        intent.putExtra("image_index", position);
        startActivity(intent);
    }

    /**
     * Handles every click wired by the view binder, telling the views apart by id; like and
     * comment each have an icon and a count that share one case.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_share:
                // With no network, a share-failed toast is shown instead of the share popup.
                if (NetworkConfig.networkState == 0) {
                    ToastUtil.toastLongCenter(getActivity(), "分享失败");
                    return;
                }
                mSharePop.setShareVO(new ShareVO(data));
                mSharePop.show(mIvAvatar);
                break;
            case R.id.iv_comment:
            case R.id.tv_comment_count:
                showCommentPopNormal();
                break;
            case R.id.iv_like:
            case R.id.tv_like_count:
                like();
                break;
            case R.id.iv_pic_one:
                // Only type 2 opens the single picture, at index 0.
                if (data.getMsgType() == 2) {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(data.getImagesUrl());
                    imageBrower(0, list);
                }
                break;
            // The cover image opens the single picture for type 2 and plays the video for type 4;
            // other types do nothing.
            case R.id.iv_pic: {
                int msgType = data.getMsgType();
                if (msgType == 2) {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(data.getImagesUrl());
                    imageBrower(0, list);
                }
                if (msgType == 4) {
                    playVideo(data.getVedioUrl());
                }
                break;
            }
            case R.id.iv_play:
                playVideo(data.getVedioUrl());
                break;
            case R.id.iv_back:
                onBack(mIvBack);
                break;
            default:
                break;
        }
    }

    private void playVideo(String url) {
        // Shows the video panel, then starts the player whose path was set in initView through
        // setLocalPath, and reports the current state to it.
        mRlVideo.setVisibility(View.VISIBLE);
        mPlayerView.startPlay();
        mPlayerView.onStateChanged();
    }

    private void like() {
        Map<String, Object> map = new HashMap<>();
        map.put("itemId", data.getId());
        // Sends the requested new state, the opposite of the current one: a liked message sends 0
        // and an unliked one sends 1.
        map.put("isLike", data.isLike() ? 0 : 1);

        Disposable d = NetworkManager.getRequest().msglike(map)
                .compose(t())
                .subscribe(new Consumer<String>() {
                               @Override
                               public void accept(String s) throws Exception {
                                   // The local state flips only after the server accepts: an
                                   // unliked message with 4 likes becomes liked with 5, then the
                                   // icon and count refresh and a MsgUpdateEvent carries the
                                   // change.
                                   data.setLike(!data.isLike());
                                   data.setLikeCount(data.isLike() ? data.getLikeCount() + 1 : data.getLikeCount() - 1);
                                   setLikeView();
                                   EventBus.getDefault().post(new MsgUpdateEvent(data));
                               }
                           }
                        , this::onErrorLike
                        , this::onComplete);
        mDisposableContainer.add(d);
    }

    private void setLikeView() {
        mIvLike.setImageResource(data.isLike() ? R.mipmap.ic_msg_like : R.mipmap.ic_msg_unlike);
        mTvLikeCount.setText(data.getLikeCount() <= 0 ? "" : String.valueOf(data.getLikeCount()));
    }

    private void onErrorLike(Throwable e) {
        // Falls back to a generic load-failure text when the error has no message.
        if (TextUtils.isEmpty(e.getMessage())) {
            toast("加载失败");
        } else {
            toast(e.getMessage());
        }
    }

    /**
     * Id of the comment being deleted, kept so onDeleteComment can look it up in mData once the
     * request returns.
     */
    private String mCommentItemId;

    @Override
    public void delete(String itemId) {
        // With no network, a delete-failed toast is shown and no dialog opens.
        if (NetworkConfig.networkState == 0) {
            ToastUtil.toastLongCenter(getActivity(), "删除失败");
            return;
        }

        mCommentItemId = itemId;

        Dialog.Builder.create(getActivity())
                .title("确定删除评论？")
                .confirm("删除")
                .cancel("取消")
                .confirmColor(getResources().getColor(R.color.main_red))
                .onDismiss(() -> {
                    getContainer().add(NetworkManager.getRequest().deleteMsgComment(new String[]{itemId})
                            .compose(t())
                            .subscribe(this::onDeleteComment, this::onError, this::onComplete));
                }).build().show(mIvAvatar);
    }

    private void onDeleteComment(String vo) {
        MsgCommentVO temp = null;
        for (int i = 0; i < mData.size(); i++) {
            temp = mData.get(i);
            if (TextUtils.equals(temp.getId(), mCommentItemId)) {
                break;
            }
        }

        if (temp != null) {
            mData.remove(temp);
        }

        mAdapter.notifyDataSetChanged();
        updateNoData();

        // Lowers the local comment count, refreshes its label and posts the updated message, the
        // same way onAddComment does for an increase.
        data.setCommentCount(data.getCommentCount() - 1);
        mTvCommentCount.setText(data.getCommentCount() <= 0 ? "" : String.valueOf(data.getCommentCount()));
        EventBus.getDefault().post(new MsgUpdateEvent(data));
    }

    private void updateNoData() {
        // Shows the empty-state text when mData is empty and hides it otherwise.
        mTvNoData.setVisibility(mData.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void reply(String idParent, String replayName) {
        // A reply from a comment cell opens the input in reply mode, with the given parent id and
        // the given name in the hint.
        showCommentPopReply(idParent, replayName);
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate; until then the fields assigned by the view binder are null.
        ButterKnife.bind(this);
    }
}
