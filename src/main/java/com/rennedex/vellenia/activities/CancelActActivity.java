/*
 * Lets the user type a text and submit it as a sign-status change for the activity whose id
 * arrives in the "id" extra. A TextWatcher keeps the trimmed text in mContent, updates the counter
 * and toggles the submit button. onSubmit validates the text and calls cancle, which posts the
 * request. On success onCancelAct shows a notice, locks the button and closes the screen after 1.5
 * seconds.
 */
package com.rennedex.vellenia.activities;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.base.network.RxHelper;
import com.rennedex.vellenia.pop.TwoButtonNomalPop;
import com.rennedex.vellenia.utils.ToastUtil;
import com.rennedex.vellenia.widget.NoticePop;
import com.rennedex.vellenia.widget.imageutils.Utils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class CancelActActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancle_act;
    }

    /**
     * Package-visible so CancelActActivity$$ViewBinder can assign them.
     */
    EditText mEtContent;
    TextView mTvCountIndicator;
    Button mBtnSubmit;

    /**
     * Trimmed editor text, updated on each edit. It stays null until the first edit, and
     * TextUtils.isEmpty in onSubmit treats null as empty.
     */
    private String mContent;
    private String id;
    private NoticePop noticePop;

    @Override
    protected void initView() {
        super.initView();
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void initListener() {
        super.initListener();
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: typing "  leave  " stores "leave", shows "5/1000" and enables submit.
                // Whitespace alone yields an empty string and disables it.
                mContent = mEtContent.getText().toString().trim();

                mTvCountIndicator.setText(Utils.format("%d/1000", mContent.length()));

                mBtnSubmit.setEnabled(!TextUtils.isEmpty(mContent));
            }
        });
    }

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, CancelActActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }


    public void onSubmit() {
        if (TextUtils.isEmpty(mContent)) {
            ToastUtil.toastLongCenter(getActivity(), "请假内容部不能为空");
            return;
        }
        cancle();
    }
    private void cancelDialog() {
        TwoButtonNomalPop nomalPop = new TwoButtonNomalPop(mTvCountIndicator, getActivity(), R.layout.pop_two_button_normal);
        nomalPop.setTitle("提示");
        nomalPop.setContent("确定要取消报名吗？");
        nomalPop.setButtonName("确定取消", "再想想");
        nomalPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_queding:
                        nomalPop.dismiss();
                        cancle();
                        break;
                    case R.id.tv_quxiao:
                        break;
                }
            }
        });
        nomalPop.showAtLocation();
    }


    /**
     * Sends the id, the fixed type "3" and the text as leaveContent. The loading indicator shown
     * first is dismissed in onCancelAct on success.
     */
    private void cancle() {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("idActivityInfo", id);
        params.put("type", "3");
        params.put("leaveContent", mContent);

        mDisposableContainer.add(
                NetworkManager.getRequest().saveActivitySignStatus(params)
                        .compose(this.<String>t())
                        .subscribe(s -> onCancelAct(s), this::onError,this::onComplete));
    }

    private void onCancelAct(String s) {
        dismissLoading();
        // Disabling the button blocks a second submission during the delay before the screen
        // closes.
        mBtnSubmit.setEnabled(false);
        noticePop = NoticePop.create(getActivity(), R.layout.pop_notice1);
        noticePop.setMsg("取消成功");
        noticePop.show(mBtnSubmit);

        // The timer's disposable joins the request disposables in mDisposableContainer, and its
        // errors are ignored.
        mDisposableContainer.add(Observable.timer(1500, TimeUnit.MILLISECONDS)
                .compose(RxHelper.threadChange())
                .subscribe(l -> finishTime(l), e -> {
                }));
    }

    private void finishTime(long l) {
        // The notice is closed before finishing so it is not left showing over a finished
        // activity.
        if (noticePop != null && noticePop.isShowing()) {
            noticePop.cancel();
        }
        finish();
    }

}
