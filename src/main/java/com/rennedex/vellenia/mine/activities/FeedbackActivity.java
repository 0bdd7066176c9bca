/*
 * Collects a feedback message and a category, then posts both to the server. Each edit trims the
 * text into mContent, updates the length counter, and enables submit only for non-empty text. The
 * radio group keeps type in step with the checked button. onSubmit checks the text again and shows
 * a confirmation dialog whose dismiss callback sends the request. When the request completes, the
 * screen opens FeedBackSuccessActivity and finishes.
 */
package com.rennedex.vellenia.mine.activities;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.utils.ToastUtil;
import com.rennedex.vellenia.widget.Dialog;
import com.rennedex.vellenia.widget.imageutils.Utils;

import java.util.HashMap;
import java.util.Map;

public class FeedbackActivity extends BaseActivity implements TextWatcher {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    EditText mEtFeedBack;
    TextView mIndicator;
    Button mBtnSubmit;
    RadioButton mRbType1;
    RadioButton mRbType2;
    RadioButton mRbType3;
    RadioGroup mRgType;

    private String mContent;
    /**
     * Category code sent with the feedback. It starts at 1 and follows the checked button once the
     * radio group reports a change.
     */
    private String type = "1";

    @Override
    protected void initView() {
        super.initView();
        mRgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_type1:
                        type = "1";
                        break;
                    case R.id.rb_type2:
                        type = "2";
                        break;

                    case R.id.rb_type3:
                        type = "3";
                        break;
                }


            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        mEtFeedBack.addTextChangedListener(this);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        context.startActivity(intent);
    }

    public void onSubmit() {
        // Repeats the empty check because mContent is null until the first text change.
        if (TextUtils.isEmpty(mContent)) {
            ToastUtil.toastLongCenter(getActivity(), "内容部不能为空");
            return;
        }
        // feedBack is passed as the dialog's onDismiss callback, so the request is sent from there
        // rather than from a confirm handler.
        Dialog.Builder.create(this)
                .title("确定发布吗？")
                .cancel("取消")
                .confirm("发布")
                .confirmColor(getResources().getColor(R.color.main_red))
                .onDismiss(this::feedBack)
                .build().show(mIndicator);
    }

    private void feedBack() {
        Map<String, String> map = new HashMap<>();
        // Request body keys are adviceContent and type, both strings.
        map.put("adviceContent", mContent);
        map.put("type", type);
        mDisposableContainer.add(NetworkManager.getRequest().feedBack(map)
                .compose(t())
                .subscribe(this::onRet, this::onError, this::onComplete));
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        mContent = mEtFeedBack.getText().toString().trim();
        // Counts the trimmed text, so typing '  hi ' shows 2/200.
        mIndicator.setText(Utils.format("%d/200", mContent.length()));
        mBtnSubmit.setEnabled(!TextUtils.isEmpty(mContent));
    }

    @Override
    public void onComplete() {
        super.onComplete();
        FeedBackSuccessActivity.start(this);
        // Runs after the base handling, then replaces this screen with the success screen.
        finish();
    }

    private void onRet(String s) {
    }
}
