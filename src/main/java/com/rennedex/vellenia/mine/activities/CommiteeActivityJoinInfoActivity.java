/*
 * Shows a volunteer sign-up form for one activity, prefilled from the stored user, and submits it.
 * The activity id and an optional hall type arrive as intent extras in initData. updateOriginUI
 * fills the read-only name and phone plus the company, hall type, duty and title labels. A tap on
 * commit runs commitInfo, which checks the company and posts the form. On completion it disables
 * the button, shows a notice, and after 1500 ms posts ActivityFinishEvent and closes.
 */
package com.rennedex.vellenia.mine.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.base.network.RxHelper;
import com.rennedex.vellenia.data.UserData;
import com.rennedex.vellenia.events.ActivityFinishEvent;
import com.rennedex.vellenia.login.entities.resp.UserVO;
import com.rennedex.vellenia.utils.ToastUtil;
import com.rennedex.vellenia.utils.UserUtil;
import com.rennedex.vellenia.widget.CustomNavBar;
import com.rennedex.vellenia.widget.NoticePop;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 志愿者活动 报名表 志愿者信息
 */
public class CommiteeActivityJoinInfoActivity extends BaseActivity {
    EditText mEtContent1;
    EditText mEtContent4;
    TextView mTvContent5;
    EditText mEtMarks;
    TextView mTvCommit;
    CustomNavBar mCustomNavBar;
    ImageView mIvRight1;
    View mViewLine1;
    ImageView mIvRight4;
    View mViewLine4;
    TextView mTvContent6;
    View mViewLine6;
    View mViewLine5;
    ScrollView mScsc;
    TextView mTvContent7;
    View mViewLine7;
    TextView mTvContent8;
    View mViewLine8;
    /**
     * Activity id from the "id" extra, sent as idActivityInfo.
     */
    private String id;

    private String hallType;   // 会议类型

    /**
     * Puts no "hallType" extra, so hallType reads back as null in initData.
     */
    public static void start(Context context, String id) {
        Intent starter = new Intent(context, CommiteeActivityJoinInfoActivity.class);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }


    /**
     * 参加志愿活动
     */
    public static void start(Context context, String id, String hallType) {
        Intent starter = new Intent(context, CommiteeActivityJoinInfoActivity.class);
        starter.putExtra("id", id);
        starter.putExtra("hallType", hallType);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        super.initData();

        id = getIntent().getStringExtra("id");
        hallType = getIntent().getStringExtra("hallType");
        // Name and phone come from the stored user and are locked against editing.
        mEtContent1.setEnabled(false);
        mEtContent4.setEnabled(false);
        updateOriginUI();
    }


    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected void initView() {
        super.initView();
    }


    //填充志愿者信息
    private void updateOriginUI() {
        UserVO user = UserData.getInstance().getUser(getActivity());
        mEtContent1.setText(user.getName());
        mEtContent4.setText(user.getPhone());
        String company = user.getCompany();

        companyId = user.getCompanyId();
        // If either the company name or its id is empty, the label is set to "其他". For example,
        // company "A" with an empty id shows "其他".
        if (TextUtils.isEmpty(company) || TextUtils.isEmpty(companyId)) {
            company = user.getCompany();
            companyId = user.getIdRbacCompany();
            company = "其他";
        }
        mTvContent5.setText(company);
        // Whichever branch ran, companyId ends up as the user's getCompanyId value, which
        // commitInfo sends.
        companyId = user.getCompanyId();

        mTvContent6.setText(UserUtil.emptyReplace(hallType, "暂无"));
        mTvContent7.setText(UserUtil.emptyReplace(user.getWorkDuty(), "暂无"));
        mTvContent8.setText(UserUtil.emptyReplace(user.getTitleName(), "暂无"));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.committee_activity_activity_commit_info;
    }

    /**
     * Only tv_commit is wired to this handler by the binder.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                commitInfo();
                break;
        }
    }

    /**
     * Company id sent under the companyName key; set in updateOriginUI.
     */
    private String companyId;

    private void commitInfo() {
        String userName = mEtContent1.getText().toString().trim();
        String phone = mEtContent4.getText().toString().trim();
        String company = mTvContent5.getText().toString();
        // A label of "其他" skips the check. Any other label needs both the label and companyId to
        // be non-empty. For example, label "A" with an empty companyId shows the toast and sends
        // nothing.
        if (!("其他".equals(company)) && (TextUtils.isEmpty(companyId) || TextUtils.isEmpty(company))) {
            ToastUtil.toastLongCenter(getActivity(), "请选择公司");
            return;
        }

        String reason = mEtMarks.getText().toString().trim();

        Map<String, String> params = new HashMap<>();
        params.put("idActivityInfo", id);
        params.put("signName", userName);
        params.put("signPhone", phone);
        params.put("companyName", companyId);
        params.put("notes", reason);
        params.put("type", "1");
        showLoading();
        // Completion, not onRet, drives the success path. The subscription is kept in
        // mDisposableContainer.
        mDisposableContainer.add(NetworkManager.getRequest().saveActivitySignStatus(params)
                .compose(t())
                .subscribe(this::onRet, this::onError, this::onCompleteSign));
    }

    private void onRet(String list) {

    }

    private NoticePop noticePop;
    /**
     * Runs when the save request completes.
     */
    public void onCompleteSign() {
        dismissLoading();
        // Disabling the button blocks a second submission during the 1500 ms before finishing.
        mTvCommit.setEnabled(false);

        noticePop = NoticePop.create(getActivity(), R.layout.pop_notice1);
        noticePop.setMsg("提交成功");
        // The notice is anchored to the name field.
        noticePop.show(mEtContent1);

        mDisposableContainer.add(
                Observable.timer(1500, TimeUnit.MILLISECONDS)
                        .compose(RxHelper.<Long>threadChange())
                        .subscribe(this::finishTime, e -> {
                        })
        );
    }


    /**
     * Cancels the notice only if it is still showing, then broadcasts ActivityFinishEvent before
     * closing this screen.
     */
    private void finishTime(long time) {
        if (noticePop != null && noticePop.isShowing()) {
            noticePop.cancel();
        }
        EventBus.getDefault().post(new ActivityFinishEvent());
        finish();
    }


}
