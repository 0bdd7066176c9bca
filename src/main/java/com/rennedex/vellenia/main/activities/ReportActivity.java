/*
 * Report form: the user picks one of five fixed reasons from a list selector, writes a description
 * and submits. onViewClicked dispatches by view id either to the selector or to commitReport. The
 * chosen reason is written into the category cell, and commitReport checks that cell before
 * accepting the form.
 */
package com.rennedex.vellenia.main.activities;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.mine.widgets.PersonalInfoCell;
import com.rennedex.vellenia.utils.NetworkUtils;
import com.rennedex.vellenia.utils.ToastUtil;
import com.rennedex.vellenia.utils.UserUtil;
import com.rennedex.vellenia.widget.ListSelector;

public class ReportActivity extends BaseActivity {
    EditText                mEtContent;

    TextView                mTvLimit;

    PersonalInfoCell mPicBelongCompany;
    /**
     * Reason labels offered by the selector; the picked text, not its index, is what ends up in
     * the cell.
     */
    private static String[] reportSelect = {"发布不适当的内容对我造成骚扰", "存在欺诈骗钱行为", "此账号可能被盗用了", "存在侵权行为", "冒充他人"};

    public static void start(Context context) {
        context.startActivity(new Intent(context, ReportActivity.class));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_report;
    }


    @Override
    protected void initData() {
        super.initData();
    }


    @Override
    protected void initView() {
        super.initView();
        fitSystem();
        setRightText("举报");
        UserUtil.editContent(mEtContent, mTvLimit, 300);

    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pic_belong_company:
                ListSelector.create(this, reportSelect, this::onReportSelected).show(mEtContent);
                break;
            case R.id.btn_commit:
                commitReport();
                break;
        }
    }


    private void commitReport() {
        // Checks run in this order: category, content, network. The first check to fail shows its
        // toast and returns without finishing; an empty category cell means no reason has been
        // picked yet.
        if (TextUtils.isEmpty(mPicBelongCompany.getText())) {
            ToastUtil.toastShortCenter(getActivity(), "请选择举报分类");
            return;
        }
        if (TextUtils.isEmpty(mEtContent.getText().toString())) {
            ToastUtil.toastShortCenter(getActivity(), "请填写举内容");
            return;
        }
        if (!NetworkUtils.isAvailable(getActivity())) {
            ToastUtil.toastShortCenter(getActivity(), "请检查网络");
            return;
        }
        ToastUtil.toastLongCenter(getActivity(), "举报成功,我们会尽快核实,感谢您的反馈!");
        finish();
    }

    /**
     * position is ignored, and only the label text is kept.
     */
    public void onReportSelected(String value, int position) {
        mPicBelongCompany.setText(value);
    }
}
