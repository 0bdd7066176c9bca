/*
 * Shows a read-only review of a test or questionnaire whose result object is placed in the static
 * field data before start is called. initView reads the from extra, fills the header only for
 * questionnaires, shows a loading indicator and posts onData 300 ms later. onData disables every
 * question, builds an adapter of QuestionnaireItemView rows and hides the loading indicator once
 * the last row is bound.
 */
package com.rennedex.vellenia.mine.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.BaseAdapter;
import com.rennedex.vellenia.mine.widgets.QuestionnaireItemView;
import com.rennedex.vellenia.partyschool.entities.ExaminationQuestionsBean;
import com.rennedex.vellenia.partyschool.entities.TestResultBean;
import com.rennedex.vellenia.widget.CustomListView;

/**
 * 答案解析
 */
public class TestAnalysisActivity extends BaseActivity {
    CustomListView mLvList;
    TextView mTvTitle, mTvContent;

    private BaseAdapter<ExaminationQuestionsBean> mAdapter;

    /**
     * Shared static input, read in initView and again when the delayed onData runs; it must be set
     * before this screen starts.
     */
    public static TestResultBean data;

    private int from;//3 问卷调查

    public static void start(Context context, int from) {
        Intent intent = new Intent(context, TestAnalysisActivity.class);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test_analysis;
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void initView() {
        super.initView();
        // Defaults to 1 when the extra is absent. Only 3 changes the header here, and the value is
        // also passed into each row.
        from=getIntent().getIntExtra("from",1);

        if(from==3){
            mTvTitle.setText(data.getProjName());
            mTvContent.setText(data.getProjDesc());
            mTvContent.setVisibility(View.VISIBLE);
            mTvTitle.setVisibility(View.VISIBLE);
            setTitle("问卷调查");
        }

        showLoading();
        mTvTitle.postDelayed(new Runnable() {
            @Override
            public void run() {

                onData(data);
            }
        }, 300);

    }

    private void onData(TestResultBean data1) {
        for (ExaminationQuestionsBean examinationQuestions : data1.getExaminationQuestions()) {
            examinationQuestions.setEnable(false);
        }
        int showAnalysis = data1.getShowAnalysis();
        mAdapter = new BaseAdapter<>(data1.getExaminationQuestions(), new BaseAdapter.Delegate<ExaminationQuestionsBean>() {
            @Override
            public View buildView(int i) {
                return new QuestionnaireItemView(getActivity());
            }

            @Override
            public void bindViewData(int i, ExaminationQuestionsBean examinationQuestionsBean, View view) {
                ((QuestionnaireItemView)view).setData(showAnalysis,examinationQuestionsBean,i, from);
                // Binding the last position ends loading, for example index 9 of 10 questions.
                // With an empty list no row binds, so dismissLoading is not called here.
                if (i==data1.getExaminationQuestions().size()-1){
                    dismissLoading();
                }
            }
        });
        mAdapter.setEnable(false);
        mLvList.setAdapter(mAdapter);

    }
}
