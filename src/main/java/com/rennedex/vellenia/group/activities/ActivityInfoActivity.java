/*
 * Shows one event's details and lets the user sign up, cancel, ask for leave or check in. initData
 * resolves the event id from the launch intent. initView wires the click and scroll listeners.
 * Each onResume fetches the details with that id, and onDetail fills the views and calls
 * updateJoinBtn, which picks the button label from the event times and the user's status. A click
 * on the button then branches on that label. The check-in and cancel requests both finish by
 * calling onResume again, so the screen reloads and the label is recomputed.
 */
package com.rennedex.vellenia.group.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.activities.CancelActActivity;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.mine.activities.CommiteeActivityJoinInfoActivity;
import com.rennedex.vellenia.mine.activities.QuestionnaireSurveyActivity;
import com.rennedex.vellenia.mine.activities.TestResultActivity;
import com.rennedex.vellenia.partyschool.entities.ActiveInfoVO;
import com.rennedex.vellenia.partyschool.entities.NewChoiceVO;
import com.rennedex.vellenia.partyschool.entities.ShareVO;
import com.rennedex.vellenia.pop.TwoButtonNomalPop;
import com.rennedex.vellenia.utils.TimeUtils;
import com.rennedex.vellenia.utils.UserUtil;
import com.rennedex.vellenia.widget.CommentView;
import com.rennedex.vellenia.widget.CustomListHead;
import com.rennedex.vellenia.widget.ListSelector;
import com.rennedex.vellenia.widget.SharePop;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * 活动详情
 */

public class ActivityInfoActivity extends BaseActivity implements UMShareListener {

    /**
     * Package-private so that the generated ViewBinder can assign these view fields directly.
     */
    ImageView mCover;
    ImageView mIvImg;
    TextView mTvApplyTime;
    TextView mTvActivityTime;
    TextView mTvAddress;
    WebView mWvContent;
    Button mBtnJoin;
    RelativeLayout mRlRoot;
    CommentView mCvComment;
    ImageView mIvMore;
    CustomListHead mClhTitle;
    ScrollView mScTop;
    RelativeLayout mRlTitleBar;
    /**
     * Event id sent with every request; set once in initData and read by all the network calls.
     */
    private String id;
    /**
     * The full menu, which adds the feedback entry, is used only when the event's isEffect is 1;
     * moreList1 offers sharing alone.
     */
    private static final String[] moreList = {"分享", "活动反馈"};
    private static final String[] moreList1 = {"分享"};
    private static final String TAG = "ActivityInfoActivity";
    /**
     * Null until the first detail response reaches onDetail; replaced by each later refresh.
     */
    private ActiveInfoVO activeInfoVO;
    private SharePop mSharePop;
    /**
     * 0 means the id comes from the serialized DocVO in "data"; any other value means it comes
     * from the plain "id" extra.
     */
    private int from = 0;

    /**
     * Serializes the DocVO to JSON under "data"; initData reads that extra only when from is 0.
     */
    public static void start(Context context, DocVO vo, int from) {
        Intent starter = new Intent(context, ActivityInfoActivity.class);
        starter.putExtra("data", new Gson().toJson(vo));
        starter.putExtra("from", from);
        context.startActivity(starter);
    }

    /**
     * Passes the id directly; initData reads it only when from is nonzero, so start(ctx, "42", 0)
     * leaves id null.
     */
    public static void start(Context context, String id, int from) {
        Intent starter = new Intent(context, ActivityInfoActivity.class);
        starter.putExtra("id", id);
        starter.putExtra("from", from);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_info;
    }

    @Override
    protected void initData() {
        super.initData();
        // A missing "from" extra counts as 0.
        from = getIntent().getIntExtra("from", 0);
        String data = getIntent().getStringExtra("data");
        // A missing "data" extra gives a null string, which Gson turns into a null vo; id then
        // stays null.
        DocVO vo = new Gson().fromJson(data, DocVO.class);
        // The first non-empty value wins, in the order idActivityInfo, id, activityId; for
        // example, an empty idActivityInfo and an id of "42" give "42".
        if (from == 0) {
            if (vo != null) {
                id = vo.getIdActivityInfo();
                if (TextUtils.isEmpty(id)) {
                    id = vo.getId();
                }
                if (TextUtils.isEmpty(id)) {
                    id = vo.getActivityId();
                }
            }
        } else {
            id = getIntent().getStringExtra("id");
        }
    }

    @Override
    protected void initView() {
        super.initView();
        fitSystem();
        // The activity is passed in as the share listener, whose four callbacks at the end of the
        // class do nothing.
        mSharePop = new SharePop(this, this);
        mSharePop.setActivity(this);
        mIvMore.setOnClickListener(view -> multiPop());
        mCover.setOnClickListener(v -> finish());
        // Branches on the label that updateJoinBtn set, so the case strings must match those
        // labels exactly; the disabled labels match no case.
        mBtnJoin.setOnClickListener(view -> {
            int joinType = activeInfoVO.getJoinType();
            String text = mBtnJoin.getText().toString();
            switch (text) {
                case "立即签到":
                    toSign();
                    break;
                case "立即报名":
                    // passJoin 1 opens the sign-up page, passing the event id and the conference
                    // hall.
                    if (activeInfoVO.getPassJoin() == 1) {
                        //有权限则跳报名页面
                        CommiteeActivityJoinInfoActivity.start(getActivity(), id, activeInfoVO.getConferenceHall());
                    } else {
                        //无权限则显示弹窗
                        showAlertDialog("提示", "您暂无该活动报名权限，如有需要请联" +
                                "\n系所在公司管理员，感谢您的关注！");
                    }
                    break;
                case "取消报名":
                    cancelDialog();
                    break;
                case "立即请假":
                    CancelActActivity.start(getActivity(), id);
                    break;
            }
        });
        // View.setOnScrollChangeListener needs API 23, so on older devices the title bar keeps its
        // initial look.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mScTop.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    Log.e(TAG, "onScrollChange: " +
                            "\nscrollY:" + scrollY +
                            "\nmIvImg.getHeight():" + mIvImg.getHeight() +
                            "\nmRlTitleBar.getHeight():" + mRlTitleBar.getHeight()

                    );
                    // Skips the fade until the header image has been laid out and has a height.
                    if (mIvImg.getHeight() == 0) return;
                    // Scales the scroll offset over the image height minus the bar height into
                    // 0–255; for example, a 600 px image, a 150 px bar and scrollY 225 give
                    // 225/450 × 255 = 127.
                    int ratio = (int) (((scrollY * 1f) / (mIvImg.getHeight() - mRlTitleBar.getHeight())) * 1f * 255);
                    ratio = ratio >= 255 ? 255 : ratio;
                    ratio = ratio <= 0 ? 0 : ratio;
                    // The back icon switches at 126, so a ratio of 127 already shows the gray
                    // icon.
                    mCover.setImageResource(ratio < 126 ? R.mipmap.back : R.mipmap.icon_back_gray);
                    String hexString = Integer.toHexString(ratio);
                    // Pads to two hex digits; ratio 10 becomes "0a", giving "#0aFFFFFF", which is
                    // white with alpha 10 in the #AARRGGBB form that parseColor accepts.
                    hexString = hexString.length() == 1 ? "0" + hexString : hexString;
                    String color = "#" + hexString + "FFFFFF";
                    Log.e(TAG, "onScrollChange1: " + color + "  ratio:" + ratio);
                    mRlTitleBar.setBackgroundColor(Color.parseColor(color));
                }
            });
        }
    }

    private void cancelDialog() {
        // Confirmation dialog; only a click on the confirm button sends the cancel request.
        TwoButtonNomalPop nomalPop = new TwoButtonNomalPop(mRlRoot, getActivity(), R.layout.pop_two_button_normal);
        nomalPop.setTitle("提示");
        nomalPop.setContent("确定要取消报名吗？");
        nomalPop.setButtonName("确定取消", "再想想");
        nomalPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_queding:
                        nomalPop.dismiss();
                        cancle();
                        break;
                }
            }
        });
        nomalPop.showAtLocation();
    }

    private void cancle() {
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("idActivityInfo", id);
        // The same endpoint that toSign uses; type "3" requests cancellation and type "2" requests
        // check-in.
        map.put("type", "3");
        mDisposableContainer.add(NetworkManager.getRequest().saveActivitySignStatus(map)
                .compose(this.<String>t())
                .subscribe(info -> onCancelAct(info), this::onError, this::onComplete));
    }

    private void onCancelAct(String s) {
        toast("取消成功");
        // Calls onResume directly to fetch the details again, so the button changes to its
        // signed-out label.
        onResume();
    }

    private void onDetail(final ActiveInfoVO activeInfoVO) {
        this.activeInfoVO = activeInfoVO;
        DocVO vo = new DocVO();
        // The comment widget is keyed by the event's CMS document id (idCmsDoc), not by the event
        // id.
        vo.setId(activeInfoVO.getIdCmsDoc() + "");
        mCvComment.setContext(this);
        mCvComment.setDocVO(vo);
        mCvComment.setRightTitle("更多评论>>", getResources().getColor(R.color.main_red));
        // Loads only three comments inline; the title link opens the full list.
        mCvComment.setLoadSize(3);
        mCvComment.loadComments();
        mCvComment.setTitleClickCallBack(new CommentView.TitleClickCallBack() {
            @Override
            public void onClick(View v) {
                DocVO vo = new DocVO();
                vo.setId(activeInfoVO.getIdCmsDoc() + "");
                // Tells CommentActivity whether the user is signed up (status 1).
                CommentActivity.start(getActivity(), vo, activeInfoVO.getStatus() == 1);
            }
        });
        // Re-enabled here because the call to updateJoinBtn below may disable it again.
        mBtnJoin.setEnabled(true);
        Glide.with(getActivity()).load(activeInfoVO.getListPic())
                .error(R.drawable.load_error_default169)
                .placeholder(R.drawable.load_error_default169).into(mIvImg);
        mTvAddress.setText("活动地址:" + UserUtil.emptyReplace(activeInfoVO.getActivityAddress(), "无"));
        mWvContent.loadDataWithBaseURL(null, UserUtil.getHtmlText(activeInfoVO.getNotes()), "text/html", "utf-8", null);
        mClhTitle.setTitle(activeInfoVO.getTitle());
        mTvApplyTime.setText(String.format("报名时间:%s至%s", activeInfoVO.getGmtSignBegin(), activeInfoVO.getGmtSignEnd()));
        mTvActivityTime.setText(String.format("活动时间:%s至%s", activeInfoVO.getGmtActivityBegin(), activeInfoVO.getGmtActivityEnd()));
        updateJoinBtn(activeInfoVO);
    }

    /**
     * Checks the time windows in order: event ended, sign-up not yet open, sign-up closed, then
     * the open window. All four times are parsed as "yyyy-MM-dd HH:mm". Because check-in is
     * decided inside the last branch, it is offered only while the sign-up window is still open.
     */
    private void updateJoinBtn(ActiveInfoVO activeInfoVO) {
        // Resets the background first because only the leave branch changes it; without the reset,
        // a yellow background from an earlier refresh would stay.
        mBtnJoin.setBackgroundResource(R.drawable.selector_login_btn_bg);
        long signStartTime = TimeUtils.getDateTimeMillis(activeInfoVO.getGmtSignBegin(), "yyyy-MM-dd HH:mm");
        long signEnetTime = TimeUtils.getDateTimeMillis(activeInfoVO.getGmtSignEnd(), "yyyy-MM-dd HH:mm");
        long activityStartTime = TimeUtils.getDateTimeMillis(activeInfoVO.getGmtActivityBegin(), "yyyy-MM-dd HH:mm");
        long activityEnetTime = TimeUtils.getDateTimeMillis(activeInfoVO.getGmtActivityEnd(), "yyyy-MM-dd HH:mm");
        long cuttentTime = System.currentTimeMillis();
        // This and the sign-up-closed case show a dialog on every refresh, including the refreshes
        // that onResume triggers.
        if (cuttentTime > activityEnetTime) {
            mBtnJoin.setEnabled(false);
            mBtnJoin.setText("活动已结束");
            showAlertDialog("提示", "活动已结束，感谢您的关注！");
        } else if (cuttentTime < signStartTime) {
            mBtnJoin.setEnabled(false);
            mBtnJoin.setText("报名未开始");
        } else if (cuttentTime > signEnetTime) {
            mBtnJoin.setEnabled(false);
            mBtnJoin.setText("报名已结束");
            showAlertDialog("提示", "报名已结束，感谢您的关注！");
        } else {
            // Status 1 means the user is signed up. Once the event has begun, a user who has not
            // checked in is offered the check-in; otherwise joinType 1 offers leave instead of
            // cancellation.
            if (activeInfoVO.getStatus() == 1 && activeInfoVO.getIsSign() == 0 && cuttentTime >= activityStartTime) {
                mBtnJoin.setEnabled(true);
                mBtnJoin.setText("立即签到");
            } else if (activeInfoVO.getStatus() == 1) {
                mBtnJoin.setEnabled(true);
                mBtnJoin.setText(activeInfoVO.getJoinType() == 1 ? "立即请假" : "取消报名");
                mBtnJoin.setBackgroundResource(activeInfoVO.getJoinType() == 1 ? R.drawable.selector_btn_bg_yellow :
                        R.drawable.selector_login_btn_bg);
            } else {
                mBtnJoin.setEnabled(true);
                mBtnJoin.setText("立即报名");
            }
        }
    }

    /**
     * Branches on the label shown in the menu.
     */
    private void onMoreSelected(String s, int position) {
        switch (s) {
            case "分享":
                DocVO vo = new DocVO();
                vo.setShareUrl(activeInfoVO.getShareUrl());
                vo.setTitle(activeInfoVO.getTitle());
                mSharePop.setShareVO(new ShareVO(vo));
                mSharePop.show(mIvMore);
                break;
            case "活动反馈":
                // Feedback needs the "取消报名" label, which appears only when the user is signed up,
                // joinType is not 1 and check-in is not being offered.
                if (!"取消报名".equals(mBtnJoin.getText().toString().trim())) {
                    toast("请先参与报名");
                    return;
                }
                showLoading();
                HashMap<String, Object> map = new HashMap<>();
                map.put("id", id);
                // The value 20 matches the "20" passed to QuestionnaireSurveyActivity in onMsg.
                map.put("from", 20);
                mDisposableContainer.add(NetworkManager.getRequest().getQuestionnaireSurvey(map)
                        .compose(this.t())
                        .subscribe(vo1 -> onMsg(vo1), this::onError, this::onComplete));
                break;
        }
    }

    private void onMsg(NewChoiceVO vo) {
        // isRecord 0 means no answers are on record, so the survey opens; otherwise the stored
        // result is shown with type 3.
        if (vo.getIsRecord() == 0) {
            QuestionnaireSurveyActivity.start(getActivity(), id + "", "20");
        } else {
            TestResultActivity.start(getActivity(), vo.getId() + "", 3, vo.getProjName(), vo.getProjDesc());
        }
    }

    private void multiPop() {
        // Ignores taps until the details have loaded, because isEffect decides which menu to show.
        if (activeInfoVO == null) return;
        ListSelector.create(getActivity(), activeInfoVO.getIsEffect() == 1 ? moreList : moreList1,
                (s, position) -> onMoreSelected(s, position))
                .show(mIvMore);
    }

    private void toSign() {
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("idActivityInfo", id);
        map.put("type", "2");
        mDisposableContainer.add(NetworkManager.getRequest().saveActivitySignStatus(map)
                .compose(this.<String>t())
                .subscribe(info -> callback(info), this::onError, this::onComplete));
    }

    private void callback(String info) {
        // Reloads the details so that the button leaves the check-in state, then confirms the
        // check-in.
        onResume();
        showAlertDialog("签到成功", "感谢您参与此次活动！");
    }

    /**
     * Single-button notice; the confirm button dismisses it.
     */
    private void showAlertDialog(String title, String content) {
        TwoButtonNomalPop nomalPop = new TwoButtonNomalPop(mRlRoot, getActivity(), R.layout.pop_two_button_normal);
        nomalPop.setGoneCancelBtn();
        nomalPop.setTitle(title);
        nomalPop.setContent(content);
        nomalPop.setGoneCancelBtn();
        nomalPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_queding:
                        nomalPop.dismiss();
                        break;
                }
            }
        });
        nomalPop.showAtLocation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // params is inherited from the base class; the id is put in again on each resume before
        // the details are fetched.
        params.put("id", id);
        mDisposableContainer.add(NetworkManager.getRequest().getActiveInfo(params)
                .compose(this.<ActiveInfoVO>t())
                .subscribe(vo -> onDetail(vo), e -> onCustomError(e), () -> onComplete1()));
    }

    private void onCustomError(Throwable e) {
    }

    private void onComplete1() {
    }

    /**
     * The share callbacks ignore every share result.
     */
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
}
