/*
 * Feedback form that collects trimmed text and a type chosen from three radio buttons, then sends
 * both to the server after a confirm dialog. The text watcher keeps the content, the counter and
 * the submit button's enabled state in step on every edit. The radio group listener maps the
 * checked button to the type string. Submitting runs the dialog, then the request; its success
 * clears the form and its completion opens the success screen.
 */
package com.rennedex.vellenia.team.fragments;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseFragment;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.mine.activities.FeedBackSuccessActivity;
import com.rennedex.vellenia.utils.ToastUtil;
import com.rennedex.vellenia.widget.Dialog;
import com.rennedex.vellenia.widget.imageutils.Utils;

import java.util.HashMap;
import java.util.Map;

public class TeamTabFragment3 extends BaseFragment {
    EditText mEtFeedBack;
    TextView mIndicator;
    Button mBtnSubmit;
    RadioButton mRbType1;
    RadioButton mRbType2;
    RadioButton mRbType3;
    RadioGroup mRgType;

    /**
     * Null until the first text change; TextUtils.isEmpty treats null as empty, so onSubmit still
     * rejects it.
     */
    private String mContent;
    /**
     * Type code sent with the feedback, one of "1", "2" or "3".
     */
    private String type = "1";

    @Override
    protected void initView() {
        super.initView();
        mEtFeedBack.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed before it is stored and counted, so "  hello " is kept as
                // "hello" and the counter shows "5/200".
                mContent = mEtFeedBack.getText().toString().trim();
                mIndicator.setText(Utils.format("%d/200", mContent.length()));
                // Whitespace-only input trims to empty, which keeps the button disabled.
                mBtnSubmit.setEnabled(!TextUtils.isEmpty(mContent));
            }
        });
        mRgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Ids outside the three cases, such as -1 after the group is cleared, leave type
                // unchanged.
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


    /**
     * Checks the content again here, so a call while the text is empty only shows a toast and
     * sends nothing.
     */
    public void onSubmit() {
        if (TextUtils.isEmpty(mContent)) {
            ToastUtil.toastLongCenter(getActivity(), "内容不能为空");
            return;
        }
        // feedBack is passed as the dialog's dismiss callback, and the dialog is anchored on the
        // counter view.
        Dialog.Builder.create(getActivity()).title("确定发布吗？")
                .cancel("取消").confirm("发布").confirmColor(getResources().getColor(R.color.main_red))
                .onDismiss(TeamTabFragment3.this::feedBack)
                .build().show(mIndicator);
    }

    private void feedBack() {

        // The request body holds two entries: the stored content and the current type code.
        Map<String, String> args = new HashMap<>();
        args.put("adviceContent", mContent);
        args.put("type",type);
        // The subscription is added to the base class's container, and results arrive in onRet,
        // onError or onComplete.
        mDisposableContainer.add(NetworkManager.getRequest().feedBack(args)
                .compose(TeamTabFragment3.this.t())
                .subscribe(
                        TeamTabFragment3.this::onRet,
                        TeamTabFragment3.this::onError,
                        TeamTabFragment3.this::onComplete));
    }

    /**
     * Empties the text, which through the watcher disables the button, and checks the first type,
     * which through the group listener sets type back to "1".
     */
    private void onRet(String pairs) {
        mEtFeedBack.setText("");
        mRbType1.setChecked(true);
    }

    /**
     * In RxJava, onComplete follows the success value and is not called after onError, so the
     * success screen opens only for a completed request.
     */
    @Override
    public void onComplete() {
        super.onComplete();
        FeedBackSuccessActivity.start(getActivity());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_team_tab3;
    }
}
