/*
 * Runs a multiple-choice test from a paper passed in as JSON and reports the score. initData
 * parses the paper and calls onQuestions, which copies the questions, builds an empty answer sheet
 * and shows the first question through next. Checking options writes them into the answer sheet
 * and enables the button. onNext first reveals the answers, then moves on, and after the last
 * question submit checks the sheet on the server and shows the score panel. From there reTest
 * restarts with the same questions, while onSumbit sends the final result, posts a
 * PaperAnsweredEvent and opens the summary screen.
 */
package com.rennedex.vellenia.partyschool.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.events.PaperAnsweredEvent;
import com.rennedex.vellenia.partyschool.entities.ChoiceVO;
import com.rennedex.vellenia.partyschool.entities.PaperVO;
import com.rennedex.vellenia.partyschool.entities.QuestionVO;
import com.rennedex.vellenia.partyschool.entities.TestResultVO;
import com.rennedex.vellenia.partyschool.widgets.ChoiceCell;
import com.rennedex.vellenia.partyschool.widgets.ChoiceGroup;
import com.rennedex.vellenia.team.entity.TestCheckVO;
import com.rennedex.vellenia.widget.CustomNavBar;
import com.rennedex.vellenia.widget.imageutils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.internal.Util;

import org.greenrobot.eventbus.EventBus;

public class TestActivity extends BaseActivity implements ChoiceGroup.SelectedChangedListener {
    private static final int PAPER_SUBJECT = 1;
    private static final int PAPER_DOC = 2;
    private long startTime;
    /**
     * Position of the shown question; -1 means none yet, so the first next() moves to 0.
     */
    private int index = -1;
    TextView mTvType;
    TextView mTvCurrent;
    TextView mTvTotal;
    CustomNavBar mCustomNavBar;
    TextView mTvScore;
    TextView mTvAgain;
    TextView mTvSubmit;
    LinearLayout mLlTestResult;
    ChoiceGroup mChoiceGroup;
    TextView mTvTip;
    Button mNextButton;
    TextView mTitle;
    private List<QuestionVO> mQuestions;
    /**
     * Answer sheet: a copy of mQuestions whose option lists hold only the options the user has
     * checked.
     */
    private List<QuestionVO> mAnsweredQuestions;
    private QuestionVO mCurrentQuestion;
    private List<String> mWrongAnswers;
    private PaperVO mPaperVO;
    private long mPaperId;
    private long mDocId;
    private int mPaperType;
    private boolean currentAnswered;//当前是否点击了查看答案
    private String mDocTitle;
    private long submitTime;

    /**
     * Starts a subject-paper test; initData then finds no docId or title extra and keeps -1 and
     * null for them.
     */
    public static void start(Context context, long paperId, String data) {
        Intent intent = new Intent(context, TestActivity.class);
        intent.putExtra("paperId", paperId);
        intent.putExtra("data", data);
        intent.putExtra("type", PAPER_SUBJECT);
        context.startActivity(intent);
    }


    /**
     * Starts a test tied to a document, passing its id and title instead of a paper id.
     */
    public static void start(Context context, long docId, String title, String data) {
        Intent intent = new Intent(context, TestActivity.class);
        intent.putExtra("docId", docId);
        intent.putExtra("data", data);
        intent.putExtra("title", title);
        intent.putExtra("type", PAPER_DOC);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    protected void initData() {
        super.initData();
        mQuestions = new ArrayList<>();
        mWrongAnswers = new ArrayList<>();
        mPaperId = getIntent().getLongExtra("paperId", -1);
        mDocId = getIntent().getLongExtra("docId", -1);
        mDocTitle = getIntent().getStringExtra("title");
        mPaperType = getIntent().getIntExtra("type", -1);
        // data must be the JSON of a PaperVO; its items become the question list.
        mPaperVO = PaperVO.fromJson(getIntent().getStringExtra("data"));
        onQuestions(mPaperVO);
    }

    @Override
    protected void initView() {
        super.initView();
    }

    /**
     * With an empty question list, index -1 already equals size - 1, so the first call goes
     * straight to submit without showing any question.
     */
    private void next() {
        if (isFinal()) {
            submit();
        } else {
            index++;
            // Each new question starts unrevealed, so the button first offers to show the answer.
            currentAnswered = false;
            mCurrentQuestion = mQuestions.get(index);
            updateUI();
            updateButton();
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        mChoiceGroup.setListener(this);
    }

    private void setupAnswers() {
        // Each option becomes a full-width (MATCH_PARENT), wrap-content-height ChoiceCell that is
        // given its option and its position.
        for (int i = 0; i < mCurrentQuestion.getOptionList().size(); i++) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2);
            ChoiceCell cell = new ChoiceCell(this);
            cell.setChecked(false);
            cell.setLayoutParams(params);
            cell.setData((ChoiceVO) mCurrentQuestion.getOptionList().get(i), i);
            mChoiceGroup.addView(cell);
        }
    }

    private void updateUI() {
        // For index 0 of 10 questions this shows "1" and "/10", and the title becomes "1."
        // followed by the question text.
        mTvCurrent.setText(Utils.format("%d", index + 1));
        mTvTotal.setText(Util.format("/%d", mQuestions.size()));
        mTvType.setText(mCurrentQuestion.isMultiChoice() ? "多选题" : "单选题");
        mChoiceGroup.setIsMultiChoice(mCurrentQuestion.isMultiChoice());
        // Old cells are removed before setupAnswers adds new ones; without this the options of
        // earlier questions would pile up.
        mChoiceGroup.removeAllViews();
        mTitle.setText(Utils.format("%d.%s", index + 1, mCurrentQuestion.getQuestionContent()));
        setupAnswers();
    }

    /**
     * Button handler: the first press on a question reveals its answers, and the next press
     * advances or, on the last question, submits.
     */
    public void onNext() {
        if (!currentAnswered) {
            answer();
        } else {
            next();
        }
    }

    private void answer() {
        //查看答案
        for (int i = 0; i < mChoiceGroup.getChildCount(); i++) {
            ChoiceCell cell = (ChoiceCell) mChoiceGroup.getChildAt(i);
            // Disabling each cell keeps the choice fixed once the answer has been shown.
            cell.setEnabled(false);
            cell.setAnswered();
        }
        currentAnswered = true;
        updateButton();
    }

    private void onQuestions(PaperVO vo) {
        mQuestions.clear();
        mQuestions.addAll(vo.getItems());
        mPaperVO = vo;
        // initAnswers must run before next, because next calls updateButton, which reads the
        // answer sheet at the new index.
        initAnswers();
        index = -1;
        next();
        // The timer starts after the first question is displayed; submit measures the elapsed time
        // from here.
        startTime = System.currentTimeMillis();
    }

    private boolean isFinal() {
        return index == mQuestions.size() - 1;
    }

    private void initAnswers() {
        Gson gson = new Gson();
        Type type = new TypeToken<List<QuestionVO>>() {
        }.getType();
        // Serializing and parsing through Gson gives separate QuestionVO objects, so clearing
        // their option lists leaves mQuestions, which setupAnswers reads, intact.
        mAnsweredQuestions = gson.fromJson(gson.toJson(mQuestions, type), type);
        for (QuestionVO vo : mAnsweredQuestions) {
            vo.getOptionList().clear();
        }
    }

    private void updateAnswers() {
        // The list is rebuilt from every checked cell, so it mirrors the whole current selection,
        // not just the cell that changed.
        mAnsweredQuestions.get(index).getOptionList().clear();
        for (int i = 0; i < mChoiceGroup.getChildCount(); i++) {
            ChoiceCell cell = (ChoiceCell) mChoiceGroup.getChildAt(i);
            if (cell.getChecked())
                mAnsweredQuestions.get(index).getOptionList().add(cell.getData());
        }
    }

    private void submit() {
        submitTime = System.currentTimeMillis();
        //计算答案
        checkResult();
        checkOnline();
    }

    //计算答案
    private void checkResult() {
        mWrongAnswers.clear();
        for (int i = 0; i < mAnsweredQuestions.size(); i++) {
            QuestionVO vo = mAnsweredQuestions.get(i);
            // A question counts as wrong only if some chosen option is not marked correct; with no
            // option chosen it stays correct. For example, if the third sheet entry (i = 2) holds
            // an option whose isCorrect is false, "2" is added.
            boolean isCorrect = true;
            for (int j = 0; j < vo.getOptionList().size(); j++) {
                isCorrect = isCorrect && ((ChoiceVO) vo.getOptionList().get(j)).isCorrect();
            }
            if (!isCorrect) {
                mWrongAnswers.add(String.valueOf(i));
            }
        }
    }


    private void checkOnline() {
        // 时间 单位秒
        long costTime = (submitTime - startTime) / 1000;

        // Integer division drops the fraction: 95,400 ms between start and submit becomes 95.
        TestCheckVO vo = new TestCheckVO(mPaperVO.getPaperId(), costTime, mAnsweredQuestions);
        // The reply only fills the score panel through onCheckResult; the final submission is the
        // separate request made by onSumbit.
        mDisposableContainer.add(NetworkManager.getRequest()
                .checkTestResult(vo)
                .compose(t())
                .subscribe(this::onCheckResult, this::onError, this::onComplete));

    }

    private void submitResult() {
        // 时间 单位秒
        long costTime = (submitTime - startTime) / 1000;
        // Reuses the start and submit times of the check, so the time sent covers the most recent
        // completed attempt, not the time spent on the score panel.
        TestCheckVO vo = new TestCheckVO(mPaperVO.getPaperId(), costTime, mAnsweredQuestions);

        mDisposableContainer.add(NetworkManager.getRequest()
                .submitTestResult(vo)
                .compose(t())
                .subscribe(this::onSubmitResult, this::onError, this::onComplete));
    }

    private void onCheckResult(TestResultVO vo) {
        mLlTestResult.setVisibility(View.VISIBLE);
        mTvScore.setText(vo.getScore());
        mTvTip.setText(Utils.format("本次答题得分/满分%s分", vo.getPaperTotalScore()));
    }

    public void onSumbit() {
        submitResult();
    }

    public void reTest() {
        //重新记时
        this.startTime = System.currentTimeMillis();
        mLlTestResult.setVisibility(View.GONE);
        // Keeps the same questions but resets the position and answer sheet, so the test restarts
        // at question 1 with nothing checked.
        index = -1;
        initAnswers();
        next();
    }

    private void onSubmitResult(TestResultVO vo) {
        // Posts the paper id so screens listening for PaperAnsweredEvent can react, then replaces
        // this screen with the summary.
        EventBus.getDefault().post(new PaperAnsweredEvent(mPaperVO.getPaperId()));
        TestSummaryActivity.start(this, mPaperVO.getPaperId());
        finish();
    }

    @Override
    public boolean onSelectedChanged(ChoiceGroup group, ChoiceCell cell, boolean selected) {
        updateAnswers();
        updateButton();
        return false;
    }

    private boolean finished() {
        return index == mQuestions.size() - 1;
    }

    private void updateButton() {
        // The button is enabled only when the current question has at least one checked option.
        mNextButton.setEnabled(mAnsweredQuestions.get(index).getOptionList().size() != 0);
        mNextButton.setText(currentAnswered ? "下一题" : "查看答案");
        // Labels are "查看答案" (show answer) before the reveal and "下一题" (next) after it. After the
        // reveal on the last question the label becomes "提交评测" (submit); otherwise the label set
        // above stays.
        mNextButton.setText(currentAnswered && finished() ? "提交评测" : mNextButton.getText());
    }
}
