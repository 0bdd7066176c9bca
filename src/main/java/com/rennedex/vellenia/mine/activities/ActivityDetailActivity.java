/*
 * Shows one activity article fetched by the id passed in the start intent, and lets the user sign
 * up, open its gallery, like it, comment on it and share it. initData reads the id, and loadData
 * requests the detail. onDetail stores the result in mDetailVO, gives it to the share popup and
 * calls updateUI, which fills the text views and uses the sign-end and signed flags to decide what
 * the join area shows. The sign-up and like requests update mDetailVO locally on success, refresh
 * the views and post an EventBus event. A successful share reports a share action to the server.
 */
package com.rennedex.vellenia.mine.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.data.UserData;
import com.rennedex.vellenia.events.ActivityJoinedEvent;
import com.rennedex.vellenia.events.DocUpdateEvent;
import com.rennedex.vellenia.partyschool.entities.ShareVO;
import com.rennedex.vellenia.partyschool.entities.BodyVo;
import com.rennedex.vellenia.team.activities.GalleryActivity;
import com.rennedex.vellenia.team.entity.ActivityDetailVO;
import com.rennedex.vellenia.utils.TimeUtils;
import com.rennedex.vellenia.widget.CommentView;
import com.rennedex.vellenia.widget.Dialog;
import com.rennedex.vellenia.widget.InputPop;
import com.rennedex.vellenia.widget.SharePop;
import com.rennedex.vellenia.widget.imageutils.Utils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ActivityDetailActivity extends BaseActivity implements InputPop.OnTextListener, UMShareListener{

    /**
     * Holds -1 when the intent carries no id; loadData then sends no request.
     */
    private long mId;
    /**
     * Null until the detail request succeeds; onRight, onJoinOrPic and like return early while it
     * is null.
     */
    private ActivityDetailVO mDetailVO;

    /**
     * Button labels. onJoinOrPic compares the button's current text against these, so updateUI
     * must set exactly these strings for the button to work.
     */
    private static final String Jion = "我要报名";
    private static final String Gallery = "活动相册";
    private InputPop mInput;
    private SharePop mShare;

    /**
     * The id travels in the "data" extra, which initData reads back with -1 as the default.
     */
    public static void start(Context context, long id) {
        Intent starter = new Intent(context, ActivityDetailActivity.class);
        starter.putExtra("data", id);
        context.startActivity(starter);
    }

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_time)
    TextView mTvTime;
    @Bind(R.id.wv_content)
    WebView mWvContent;
    @Bind(R.id.tv_activity_time)
    TextView mTvActivityTime;
    @Bind(R.id.tv_activity_address)
    TextView mTvActivityAddress;
    @Bind(R.id.tv_activity_end_time)
    TextView mTvActivityEndTime;
    @Bind(R.id.tv_activity_price)
    TextView mTvActivityPrice;
    @Bind(R.id.tv_join1)
    TextView mTvJoin1;
    @Bind(R.id.tv_join2)
    TextView mTvJoin2;
    @Bind(R.id.btn_join)
    Button mBtnJoin;
    @Bind(R.id.cv_comments)
    CommentView mCvComments;
    @Bind(R.id.tv_input)
    TextView mTvInput;
    @Bind(R.id.tv_like_count)
    TextView mTvLike;
    @Bind(R.id.iv_like)
    ImageView mIvLike;

    @Override
    protected void initData() {
        super.initData();

        mId = getIntent().getLongExtra("data", -1L);
        loadData();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_activity_detail;
    }


    @Override
    protected void onRight(View v) {
        super.onRight(v);
        // The share popup receives its ShareVO only in onDetail, so a share tap before the detail
        // arrives is refused with a toast.
        if(mDetailVO == null){
            toast("分享失败");
            return;
        }
        mShare.show(v);
    }

    @Override
    protected void initView() {
        super.initView();

        fitSystem();
        setRightIcon(R.mipmap.icon_share);
        // This activity is passed as the share listener, so its onResult runs after a successful
        // share and triggers shareStatistics.
        mShare = new SharePop(this, this);
        mShare.setActivity(this);

        mInput = InputPop.create(this);
        mInput.setListener(this);

        mCvComments.setContext(this);
    }

    @OnClick(R.id.btn_join)
    public void onJoinOrPic(View v) {
        if (mDetailVO == null)
            return;
        // The action depends on the label updateUI last set: the gallery label opens
        // GalleryActivity, the sign-up label asks for confirmation, and any other text does
        // nothing.
        String text = mBtnJoin.getText().toString();
        if (Gallery.equals(text)) {
            GalleryActivity.start(this, mDetailVO.getActivityInfo().getId(), mDetailVO.getCmsDoc().getTitle(),mDetailVO.getCmsDoc().getGmtCreate());
        } else if (Jion.equals(text)) {
            // The dialog's onDismiss is wired to dialogConfirm, which sends the join request.
            Dialog.Builder.create(this)
                    .title("报名确认")
                    .message("是否参加此活动？")
                    .confirm("确认")
                    .cancel("取消")
                    .confirmColor(Color.parseColor("#D01816"))
                    .onDismiss(this::dialogConfirm)
                    .build()
                    .show(v.getRootView());
        }
    }

    private void loadData() {
        if (mId == -1)
            return;

        // Errors go to the shared onError, and the subscription is kept in mDisposableContainer
        // with the others.
        mDisposableContainer.add(NetworkManager.getRequest()
                .getActivityDetail(mId)
                .compose(t())
                .subscribe(this::onDetail, this::onError, this::onComplete));

    }

    private void onDetail(ActivityDetailVO vo) {
        mDetailVO = vo;
        // The share data is built from the article and then given the activity-specific share URL.
        ShareVO shareVO = new ShareVO(mDetailVO.getCmsDoc());
        shareVO.setmShareUrl(mDetailVO.getActivityShareUrl());

        mShare.setShareVO(shareVO);
        updateUI();
    }

    private void updateUI() {
        mTvTitle.setText(mDetailVO.getCmsDoc().getTitle());

        // Server times arrive as "yyyy-MM-dd HH:mm:ss"; the creation time is shown as a date only,
        // while the begin time and sign-up deadline keep hours and minutes.
        String createTime = TimeUtils.translateDateStr(mDetailVO.getCmsDoc().getGmtCreate(), "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd");
        mTvTime.setText(createTime);
        String beginTime = TimeUtils.translateDateStr(mDetailVO.getActivityInfo().getGmtActivityBegin(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
        String endTime = TimeUtils.translateDateStr(mDetailVO.getActivityInfo().getGmtActivityEnd(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
        mTvActivityTime.setText(Utils.format("【活动时间】%s", beginTime));
        mTvActivityAddress.setText(Utils.format("【活动地址】%s", mDetailVO.getActivityInfo().getActivityAddress()));
        String endJiezhitime = TimeUtils.translateDateStr(mDetailVO.getActivityInfo().getGmtSignEnd(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
        mTvActivityEndTime.setText(Utils.format("【报名截止时间】%s", endJiezhitime));
        mTvActivityPrice.setText(Utils.format("【报名名额】%s", mDetailVO.getActivityInfo().getLimitPeople()));

        // The three states are checked in this order: sign-up closed wins even if the user has
        // signed, then already signed, then open. The button is visible only in the first and last
        // states.
        if (mDetailVO.isSignEnd()) {
            // 按钮显示
            mTvJoin1.setVisibility(View.VISIBLE);
            mTvJoin1.setText("活动报名已结束");
            mTvJoin2.setVisibility(View.GONE);
            mTvJoin2.setText("");
            if (mDetailVO.getActivityInfo() != null) {
                mBtnJoin.setVisibility(View.VISIBLE);
                mBtnJoin.setText("活动相册");
            }

        } else if (mDetailVO.isSigned()) {
            // 已报名
            mTvJoin1.setVisibility(View.VISIBLE);
            mTvJoin1.setText("您已报名");
            mTvJoin2.setVisibility(View.VISIBLE);
            // With a signPerson of 12, for example, the label shows the number 12 in the count
            // text.
            mTvJoin2.setText(Utils.format("已有%d人报名", mDetailVO.getActivityInfo().getSignPerson()));
            mBtnJoin.setVisibility(View.GONE);
            mBtnJoin.setText("");

        } else {
            //没报名
            mTvJoin1.setVisibility(View.GONE);
            mTvJoin1.setText("");
            mTvJoin2.setVisibility(View.VISIBLE);
            mTvJoin2.setText(Utils.format("已有%d人报名", mDetailVO.getActivityInfo().getSignPerson()));
            mBtnJoin.setVisibility(View.VISIBLE);
            mBtnJoin.setText("我要报名");
        }

        mCvComments.setDocVO(mDetailVO.getCmsDoc());
        mCvComments.loadComments();
        // A non-commentable article and a muted user each block input. The next line overwrites
        // the hint when the user is muted, so the muted text takes priority. The input is centered
        // when blocked and vertically centered otherwise.
        mTvInput.setText(mDetailVO.getCmsDoc().commentable() ? "写评论" : "暂不支持评论");
        mTvInput.setText(UserData.getInstance().muted(this) ? "您已被禁言" : mTvInput.getText());

        mTvInput.setEnabled(mDetailVO.getCmsDoc().commentable() && !UserData.getInstance().muted(this));
        mTvInput.setGravity(!mDetailVO.getCmsDoc().commentable() ? Gravity.CENTER : (UserData.getInstance().muted(this) ? Gravity.CENTER : Gravity.CENTER_VERTICAL));


        mIvLike.setImageResource(mDetailVO.getCmsDoc().isLike() ? R.mipmap.icon_liked : R.mipmap.icon_like);
        mTvLike.setText(String.valueOf(mDetailVO.getCmsDoc().getThumbsUps()));

        mWvContent.loadUrl(mDetailVO.getCmsDoc().getHtmlUrl());
    }

    private void dialogConfirm() {
        joinActivity();
    }

    private void joinActivity() {
        mDisposableContainer.add(NetworkManager.getRequest()
                .joinActivity(mId)
                .compose(t())
                .subscribe(this::onRet, this::onError, this::onJoinOK));
    }

    @OnClick(R.id.tv_input)
    public void onInput(View v) {
        String text = mTvInput.getText().toString();
        // This relies on the exact hint texts set in updateUI; any other text opens the input
        // popup.
        if("暂不支持评论".equals(text) || "您已被禁言".equals(text)){
            return;
        }
        mInput.show(v);
    }

    @OnClick({R.id.tv_like_count, R.id.iv_like})
    public void like() {
        // 首先判断是否已经点赞
        if (mDetailVO == null || mDetailVO.getCmsDoc().isLike()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("idCmsDoc", String.valueOf(mDetailVO.getCmsDoc().getId()));
        map.put("stype", "10");
        map.put("type", "1");

        mDisposableContainer.add(NetworkManager.getRequest()
                .userAction(map)
                .compose(t())
                .subscribe(this::onLike, this::onError, this::onComplete));
    }

    private void onLike(BodyVo ret) {
        // The server reply body is ignored and the like is applied locally: the flag is set and
        // the count goes up by one, for example from 7 to 8. DocUpdateEvent then carries the
        // updated document to subscribers.
        mDetailVO.getCmsDoc().setIsThumbs(1);
        mDetailVO.getCmsDoc().setThumbsUps(mDetailVO.getCmsDoc().getThumbsUps() + 1);
        mIvLike.setImageResource(R.mipmap.icon_liked);
        mTvLike.setText(String.valueOf(mDetailVO.getCmsDoc().getThumbsUps()));
        EventBus.getDefault().post(new DocUpdateEvent(mDetailVO.getCmsDoc()));
    }

    private void onJoinOK() {
        // Runs on completion, not for each emitted value, which goes to onRet. It marks the user
        // as signed, adds one to signPerson, redraws the join area through updateUI and announces
        // the activity id.
        mDetailVO.setIsSign(1);
        mDetailVO.getActivityInfo().setSignPerson(mDetailVO.getActivityInfo().getSignPerson() +1);
        updateUI();
        EventBus.getDefault().post(new ActivityJoinedEvent(mDetailVO.getActivityInfo().getId()));
    }


    @Override
    public void onText(String text) {
        // Text submitted in the input popup is handed straight to the comment view.
        mCvComments.addComment(text);
    }

    @Override
    protected void onKeyboardHeightChanged(int height) {
        super.onKeyboardHeightChanged(height);
        // Pads the input popup by the reported keyboard height.
        mInput.setPadding(height);
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        shareStatistics();
    }


    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
    }


    private void shareStatistics(){
        Map<String, String> map = new HashMap<>();
        // Uses mId, the activity id from the intent, whereas like sends the article's own id.
        map.put("idCmsDoc", String.valueOf(mId));
        map.put("stype", "20");
        map.put("type", "1");

        // Errors go to onCustomError, which ignores them, so a failed share record never reaches
        // the shared onError.
        mDisposableContainer.add(NetworkManager.getRequest()
                .userAction(map)
                .compose(t())
                .subscribe(this::onMark, this::onCustomError, this::onComplete));
    }

    private void onMark(BodyVo ret){
    }

    private void onCustomError(Throwable e){
    }

}
