/*
 * Shows the review of one test question: the question text, the correct options and the options
 * the user chose. setData stores the TestAnalysisVO, then fills the title and both answer lists
 * from it. Each list is rebuilt from scratch as one TextView per option string. Correct answers
 * use the main_red color and the user's answers use black.
 */
package com.rennedex.vellenia.partyschool.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseView;
import com.rennedex.vellenia.partyschool.entities.TestAnalysisVO;

import java.util.ArrayList;
import java.util.List;

public class TestAnalyzeCell extends BaseView {

    TextView mTvTitle;

    LinearLayout mLlCorrect;

    LinearLayout mLlUser;

    LinearLayout mUserArea;

    private TestAnalysisVO mVO;
    public TestAnalyzeCell(Context context) {
        super(context);
    }

    public TestAnalyzeCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TestAnalyzeCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(TestAnalysisVO vo) {
        // mVO is stored before the setup calls because both of them read mVO rather than taking
        // the object as a parameter.
        mVO = vo;

        mTvTitle.setText(vo.getQuestionContent());

        setupCorrectAnswers();

        setupUserAnswers();
    }

    //正确答案
    private void setupCorrectAnswers() {
        // Clearing first keeps a second setData call from appending its rows after the earlier
        // ones.
        mLlCorrect.removeAllViews();

        List<String> answers = mVO.getOriginalOption();

        for(String answer : answers) {
            TextView tv = new TextView(getContext());

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            tv.setLayoutParams(lp);
            tv.setText(answer);
            tv.setTextColor(getResources().getColor(R.color.main_red));

            mLlCorrect.addView(tv);
        }

    }

    //用户答案
    private void setupUserAnswers() {
        mUserArea.setVisibility(VISIBLE);
        mLlUser.removeAllViews();

        List<String> answers = new ArrayList<>();

        List<String> srcAnswers = mVO.getUserOption();

        // A null or empty user list falls back to the original options. For example, user options
        // [] with original ["B"] give one black "B" row. User options ["A"] give one black "A"
        // row, while the correct area still shows a red "B".
        if(srcAnswers == null || srcAnswers.size() == 0) {//用户未答
            srcAnswers = mVO.getOriginalOption();//显示为正确答案
            answers = srcAnswers;
        } else {
            answers = srcAnswers;
        }

        for(String answer : answers) {
            TextView tv = new TextView(getContext());

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            tv.setLayoutParams(lp);
            tv.setText(answer);
            tv.setTextColor(getResources().getColor(R.color.black));

            mLlUser.addView(tv);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_test_analyze;
    }
}
