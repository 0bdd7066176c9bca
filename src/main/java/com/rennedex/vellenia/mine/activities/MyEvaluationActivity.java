/*
 * Runs a timed questionnaire: it loads a survey by id, shows one question at a time, and finally
 * grades and uploads all answers. initData reads the intent extras and calls loadQuestions.
 * onQuestions stores the survey, starts the countdown, builds testResultReq with one answer entry
 * per question, and draws the first question. updateUI redraws the current question from
 * examinationQuestionsBean, while onSelectedChanged and getAnswers write the user's choices and
 * blanks back into that question object. onNext either advances or, on the last question, calls
 * submitResult, which grades every question and sends testResultReq; the countdown's end submits
 * the same way.
 */
package com.rennedex.vellenia.mine.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.partyschool.entities.ExaminationQuestionsBean;
import com.rennedex.vellenia.partyschool.entities.NewChoiceVO;
import com.rennedex.vellenia.partyschool.entities.QuestionBean;
import com.rennedex.vellenia.partyschool.entities.TestResultReq;
import com.rennedex.vellenia.partyschool.widgets.ChoiceCell;
import com.rennedex.vellenia.partyschool.widgets.ChoiceGroup;
import com.rennedex.vellenia.utils.DateUtil;
import com.rennedex.vellenia.utils.TimeUtils;
import com.rennedex.vellenia.utils.ToastUtil;
import com.rennedex.vellenia.widget.CustomQuestionProgress;
import com.rennedex.vellenia.widget.CustomTestEditext;
import com.rennedex.vellenia.widget.ExamBlankView;
import com.rennedex.vellenia.widget.NoticePop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的测评
 */
public class MyEvaluationActivity extends BaseActivity implements ChoiceGroup.SelectedChangedListener {

    TextView mTvType;
    TextView mTvCurrent;
    TextView mTvTitle;
    ChoiceGroup mCgChoices;
    LinearLayout mLlAnswer;
    Button mBtnNext;
    TextView mTvCountdownTime;
    LinearLayout mLlRoot;
    CustomQuestionProgress mCqpProgress;
    ExamBlankView mEbvView;

    /**
     * 问卷id,
     */
    private String id;
    /**
     * Zero-based position of the shown question in bean's question list; next and onRight move it,
     * and updateUI reads it.
     */
    private int index;
    /**
     * The question currently on screen. Answer setters write into it, so it must point at the
     * entry for index before any input arrives.
     */
    private ExaminationQuestionsBean examinationQuestionsBean;
    private NewChoiceVO bean;
    /**
     * Running total of points; only checkResult adds to it.
     */
    private int score = 0;
    private CountDownTimer countDownTimer;
    private ArrayList<String> mResults = new ArrayList<>();
    /**
     * 测评结果提交的数据
     */
    private TestResultReq testResultReq;

    /**
     * Set in initView and sent together with endTime as the answering period, both formatted as
     * yyyy-MM-dd HH:mm:ss.
     */
    private String startTime;
    private String endTime;
    private long submitTime;
    /**
     * -1 marks that no from extra was given.
     */
    private int from = -1;


    /**
     * Both extras are read back in initData; from is passed on again to TestResultActivity after a
     * successful submit.
     */
    public static void start(Context context, String id, int from) {
        Intent intent = new Intent(context, MyEvaluationActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId(){
        return R.layout.activity_my_evaluation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        super.initView();
        startTime = TimeUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
        // Selection changes in the choice group come back through onSelectedChanged.
        mCgChoices.setListener(this);
    }

    /**
     * The right nav-bar button acts as the previous-question button, since next sets its text to
     * 上一题 once index passes 0. At the first question it only clears that text and stays put.
     * Otherwise it steps index back and redraws, and setupAnswers restores earlier choices from
     * the question object.
     */
    @Override
    protected void onRight(View view) {
        super.onRight(view);
        if (index == 0) {
            mCustomNavBar.setRightText("");
            return ;
        }
        index--;
        examinationQuestionsBean = bean.getExaminationQuestions().get(index);
        updateUI();
    }

    @Override
    protected void initData() {
        super.initData();
        id = getIntent().getStringExtra("id");
        from = getIntent().getIntExtra("from", -1);
        loadQuestions();
    }

    /**
     * Requests the survey. Success goes to onQuestions and failure to onError2, and the
     * subscription is kept in mDisposableContainer.
     */
    private void loadQuestions() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        // A from of -1 is sent as an empty string, so the request never carries -1.
        params.put("from", from == -1 ? "": from);
        mDisposableContainer.add(
                NetworkManager.getRequest().getQuestionnaireSurvey(params)
                        .compose(this.t())
                        .subscribe(
                                this::onQuestions,
                                this::onError2,
                                this::onComplete)
        );
    }

    /**
     * Reacts only when the error message equals 数据不存在. It then shows a notice that the
     * questionnaire was deleted and finishes the activity when the notice is clicked. Any other
     * error gets no reaction here.
     */
    private void onError2(Throwable throwable) {
        if ("数据不存在".equals(throwable.getMessage())) {
            NoticePop noticePop = NoticePop.create(getActivity(), R.layout.pop_notice);
            noticePop.setMsg("问卷已经被删除,感谢您的关注");
            noticePop.show(mLlRoot);
            noticePop.setCallBack(new NoticePop.CallBack() {
                @Override
                public void click() {
                    finish();
                }
            });
        }
    }

    /**
     * Order matters: initUpData reads this.bean, and updateUI needs examinationQuestionsBean set
     * for index 0. The question list must be non-empty, because get(0) on an empty list throws
     * IndexOutOfBoundsException.
     */
    private void onQuestions(NewChoiceVO bean) {
        this.bean = bean;
        setCountDownTime();
        examinationQuestionsBean = this.bean.getExaminationQuestions().get(0);
        initUpData();
        updateUI();
    }

    /**
     * Advances only while a later question exists; at the last one it only shows a toast. onNext
     * normally sends the last question to submitResult through the button text instead.
     */
    private void next(){
        if (index < bean.getExaminationQuestions().size()-1){
            index++;
            if (index != 0) {
                mCustomNavBar.setRightText("上一题");
            }
            examinationQuestionsBean = bean.getExaminationQuestions().get(index);
            updateUI();
        }else {
            ToastUtil.toastLongCenter(getActivity(), "提交");
        }
    }

    /**
     * Rebuilds the whole question screen from examinationQuestionsBean and index: progress,
     * counter (index 2 of ten shows 3/10), type label with score, answer views and button text.
     * Views from the previous question are removed first, so answers never pile up across
     * questions.
     */
    private void updateUI() {

        mCqpProgress.setTotalProgress(bean.getExaminationQuestions().size());
        mCqpProgress.setCurrentProgress(index + 1);
        if (index == 0) {
            mCustomNavBar.setRightText("");
        }
        mCgChoices.removeAllViews();
        mLlAnswer.removeAllViews();
        mTvCurrent.setText((index + 1) + "/" + bean.getExaminationQuestions().size());
        String questionScore = " (" + examinationQuestionsBean.getQuestionScore() + "分)";
        // Type 1 is single choice and type 2 is multiple choice, both drawn by setupAnswers; any
        // other type is handled as a fill-in question.
        if (examinationQuestionsBean.getQuestionType() == 1) {
            mTvType.setText("单选题" + questionScore);
            mCgChoices.setIsMultiChoice(false);
            mCgChoices.setVisibility(View.VISIBLE);
            mTvTitle.setVisibility(View.VISIBLE);
            setupAnswers();
        } else if (examinationQuestionsBean.getQuestionType() == 2) {
            mTvType.setText("多选题"  + questionScore);
            mCgChoices.setIsMultiChoice(true);
            mCgChoices.setVisibility(View.VISIBLE);
            mTvTitle.setVisibility(View.VISIBLE);
            setupAnswers();
        } else {
            mTvType.setText("填空题" + questionScore);
            mCgChoices.setVisibility(View.GONE);
            // One empty slot is created per expected answer. Each edit box reports back its own
            // position, and the whole list is stored on the question after every change.
            final ArrayList<String> contents = new ArrayList<>();
            for (int i = 0; i < examinationQuestionsBean.getExamQuestionAnwsers().size(); i++) {
                CustomTestEditext customTestEditext = new CustomTestEditext(getActivity());
                customTestEditext.setData(i);
                contents.add("");
                customTestEditext.setResultCallBack(new CustomTestEditext.ResultCallBack() {
                    @Override
                    public void returnResult(String content, int index) {
                        contents.set(index, content);
                        examinationQuestionsBean.setAnwserContentList(contents);
                    }
                }, i);
                mLlAnswer.addView(customTestEditext);
                // The edit-box container stays hidden; fill-in answers are shown through mEbvView
                // below and read back from it in getAnswers.
                mLlAnswer.setVisibility(View.GONE);
            }
        }


        if (examinationQuestionsBean.getQuestionType() != 3) {
            mEbvView.setVisibility(View.GONE);
            mTvTitle.setText(examinationQuestionsBean.getQuestionContent());
        } else {
            mTvTitle.setVisibility(View.GONE);
            mEbvView.setVisibility(View.VISIBLE);
            String content = examinationQuestionsBean.getQuestionContent();
            ArrayList<QuestionBean> questions = new ArrayList<>();
            int blankIndex = 0;
            // Splits the text into one QuestionBean per character. Each full-width （） pair is a
            // blank and becomes as many cells as its correct answer has characters, filled from
            // any answer already given. Example: text A（）B with correct answer xy and saved answer
            // x gives A(-1), x(0), empty(0), B(-1).
            for (int ci = 0; ci < content.length(); ci++) {
                char c = content.charAt(ci);
                if (ci < content.length() - 1
                        && '（' == c && '）' == content.charAt(ci + 1)) {
                    // Skips the closing bracket so it is not added as text; blankIndex then
                    // selects the matching expected answer.
                    ci += 1;
                    //组装成需要显示的字符
                    String anwserContent = examinationQuestionsBean.getExamQuestionAnwsers().get(blankIndex).getAnwserContent();
                    List<String> anwserContentList = examinationQuestionsBean.getAnwserContentList();
                    String s = null;
                    if (anwserContentList != null && blankIndex < anwserContentList.size()) {
                        s = anwserContentList.get(blankIndex);
                    }
                    for (int i = 0; i < anwserContent.length(); i++) {
                        if (s != null && i < s.length()) {
                            questions.add(new QuestionBean(String.valueOf(s.charAt(i)), blankIndex));
                        } else {
                            questions.add(new QuestionBean(blankIndex));
                        }
                    }
                    blankIndex++;
                } else {
                    questions.add(new QuestionBean(String.valueOf(c), -1));
                }
            }
            mEbvView.setTextType(true);
            mEbvView.setQuestion(questions);
        }
        // onNext tells the last question apart by this text, so it must read 提交 exactly on the
        // last index.
        if (index == bean.getExaminationQuestions().size()-1){
            mBtnNext.setText("提交");
        }else {
            mBtnNext.setText("下一题");
        }

    }

    /**
     * Copies mEbvView's answers into the current question's content list, one string per blank. An
     * empty list leaves the stored list unchanged. onNext and the timer call this before leaving a
     * question, so choice questions pass through it as well.
     */
    private void getAnswers() {
        ArrayList<String> anwserList1 = new ArrayList<>();
        List<String> answerList = mEbvView.getAnswerList();
        for (int i = 0; i < answerList.size(); i++) {
            anwserList1.add(answerList.get(i));
            examinationQuestionsBean.setAnwserContentList(anwserList1);
        }
    }

    /**
     * Adds one full-width ChoiceCell per option. Cells whose option id is in the question's saved
     * selectIds are checked again, so returning to a question shows the earlier choices.
     */
    private void setupAnswers() {
        FrameLayout.LayoutParams lp;
        for (int i = 0; i < examinationQuestionsBean.getExamQuestionOptions().size(); i++) {
            lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ChoiceCell cell = new ChoiceCell(this);
            cell.setChecked(false);//设置组合控件默认状态
            cell.setLayoutParams(lp);
            cell.setData(examinationQuestionsBean.getExamQuestionOptions().get(i), i, examinationQuestionsBean.getOptionIds());
            if (examinationQuestionsBean.getSelectIds() != null && examinationQuestionsBean.getSelectIds().size() != 0) {
                cell.setChecked(examinationQuestionsBean.getSelectIds().contains(examinationQuestionsBean.getExamQuestionOptions().get(i).getId()));
            }
            mCgChoices.addView(cell);
        }
    }

    /**
     * Grades one question into the answer entry at the same position, which initUpData built in
     * question order. optionIds holds the correct option ids. An unanswered choice question
     * returns early and leaves its entry untouched.
     */
    private void checkResult(ExaminationQuestionsBean examinationQuestionsBean, int index) {

        if (examinationQuestionsBean.getQuestionType() == 1) { //单选
            ArrayList<Integer> selectIds = examinationQuestionsBean.getSelectIds();
            List<Integer> optionIds = examinationQuestionsBean.getOptionIds();
            if (selectIds == null || selectIds.size() == 0) {
                return;
            } else {
                // Only the first selected id is checked against the correct ids.
                if (optionIds.contains(selectIds.get(0))) {
                    testResultReq.getExamExamineeAnswers().get(index).setIsCorrect(1);
                    testResultReq.getExamExamineeAnswers().get(index).setAnwserScore(examinationQuestionsBean.getQuestionScore());
                    score += examinationQuestionsBean.getQuestionScore();
                } else {
                    testResultReq.getExamExamineeAnswers().get(index).setIsCorrect(0);
                }
            }
            testResultReq.getExamExamineeAnswers().get(index).setAnwserId(examinationQuestionsBean.getAnwserId());
        } else if (examinationQuestionsBean.getQuestionType() == 2) {  //多选
            ArrayList<Integer> selectIds = examinationQuestionsBean.getSelectIds();
            List<Integer> optionIds = examinationQuestionsBean.getOptionIds();
            if (selectIds == null || selectIds.size() == 0) {
                return;
            } else {
                testResultReq.getExamExamineeAnswers().get(index).setAnwserId(examinationQuestionsBean.getAnwserId());
                // Different counts return without setting isCorrect. With equal counts, every
                // correct id must be selected: correct [2,4] with selected [4,2] scores, while
                // [2,5] is marked 0.
                if (optionIds.size() != selectIds.size()) {
                    return;
                } else {
                    for (Integer optionId : optionIds) {
                        if (!selectIds.contains(optionId)) {
                            testResultReq.getExamExamineeAnswers().get(index).setIsCorrect(0);
                            testResultReq.getExamExamineeAnswers().get(index).setAnwserId(examinationQuestionsBean.getAnwserId());
                            return;
                        }
                    }
                    //回答正确 声明满分
                    testResultReq.getExamExamineeAnswers().get(index).setIsCorrect(1);
                    testResultReq.getExamExamineeAnswers().get(index).setAnwserScore(examinationQuestionsBean.getQuestionScore());
                    score += examinationQuestionsBean.getQuestionScore();
                }
            }
        } else {
            // Fill-in needs one typed string per expected answer. Each must equal the correct text
            // exactly, so any difference in case or spacing counts as wrong, and the first
            // mismatch stops grading.
            if (examinationQuestionsBean != null
                    && examinationQuestionsBean.getExamQuestionAnwsers() != null
                    && examinationQuestionsBean.getAnwserContentList() != null
                    && examinationQuestionsBean.getExamQuestionAnwsers().size() == examinationQuestionsBean.getAnwserContentList().size()) { //填空
                for (int i = 0; i < examinationQuestionsBean.getExamQuestionAnwsers().size(); i++) {
                    String anwserContent = examinationQuestionsBean.getExamQuestionAnwsers().get(i).getAnwserContent();
                    String s = examinationQuestionsBean.getAnwserContentList().get(i);
                    if (!anwserContent.equals(s)) {
                        testResultReq.getExamExamineeAnswers().get(index).setIsCorrect(0);
                        testResultReq.getExamExamineeAnswers().get(index).setAnwserContentList(examinationQuestionsBean.getAnwserContentList());
                        return;
                    }
                }
                //回答正确 声明满分
                testResultReq.getExamExamineeAnswers().get(index).setAnwserContentList(examinationQuestionsBean.getAnwserContentList());
                testResultReq.getExamExamineeAnswers().get(index).setAnwserScore(examinationQuestionsBean.getQuestionScore());
                testResultReq.getExamExamineeAnswers().get(index).setIsCorrect(1);
                score += examinationQuestionsBean.getQuestionScore();
            }
        }

    }

    /**
     * Stamps the times, grades every question, counts the entries whose isCorrect is 1, stores
     * score and count, and sends testResultReq. Success goes to onSumbit and failure to onError1.
     */
    private void submitResult() {
        // Reset before grading because checkResult adds to score and both the timer and the button
        // can reach this method; without the reset a second submit would count the points twice.
        score = 0;
        endTime = TimeUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
        testResultReq.setStartTime(startTime);
        testResultReq.setEndTime(endTime);
        int correctNumber = 0;
        //筛选出回答正确的个数
        for (int i = 0; i < bean.getExaminationQuestions().size(); i++) {
            checkResult(bean.getExaminationQuestions().get(i), i);
        }
        for (TestResultReq.ExamExamineeAnswersBean examExamineeAnswersBean : testResultReq.getExamExamineeAnswers()) {
            if (examExamineeAnswersBean.getIsCorrect() == 1) {
                correctNumber++;
            }
        }
        testResultReq.setScore(score);
        testResultReq.setCorrectNumber(correctNumber);
        mDisposableContainer.add(
                NetworkManager.getRequest().saveScoreRecord(testResultReq)
                        .compose(this.t())
                        .subscribe(this::onSumbit,this::onError1,this::onComplete)
        );
    }

    /**
     * Same handling as onError2, but for a failed upload.
     */
    private void onError1(Throwable throwable) {
        if ("数据不存在".equals(throwable.getMessage())) {
            NoticePop noticePop = NoticePop.create(getActivity(), R.layout.pop_notice);
            noticePop.setMsg("问卷已经被删除,感谢您的关注");
            noticePop.show(mLlRoot);
            noticePop.setCallBack(new NoticePop.CallBack() {
                @Override
                public void click() {
                    finish();
                }
            });
        }
    }

    /**
     * On success opens the result screen for the same id and from, then closes this one.
     */
    private void onSumbit(int uid) {
        TestResultActivity.start(getActivity(), id, from);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so onFinish cannot submit or show a popup after the activity is
        // gone.
        cancle();
    }

    /**
     * Click handler for the next button, attached with debouncing in
     * MyEvaluationActivity$$ViewBinder. Saves blank answers first, then submits when the label is
     * 提交 and otherwise moves on.
     */
    public void onNext() {
        getAnswers();
        if (mBtnNext.getText().equals("提交")) {
            submitResult();
        } else {
            next();
        }
    }

    @Override
    public boolean onSelectedChanged(ChoiceGroup group, ChoiceCell cell, boolean isChecked) {
        ArrayList<Integer> selectIds = mCgChoices.getSelectIds();
        StringBuffer stringBuffer = new StringBuffer();
        for (Integer selectId : selectIds) {
            stringBuffer.append(selectId + ",");
        }
        examinationQuestionsBean.setAnwserId(stringBuffer.toString());
        examinationQuestionsBean.setSelectIds(selectIds);
        return false;
    }

    /**
    * 初始化提交用的数据结构
    */
    public void initUpData() {
        // Each entry carries only its question id at first; checkResult later fills the entries by
        // index, so they must stay in the same order as the questions.
        testResultReq = new TestResultReq();
        testResultReq.setIdExamExaminationPaper(bean.getIdExamExaminationPaper());
        testResultReq.setIdExamCmsProject(bean.getId());
        ArrayList<TestResultReq.ExamExamineeAnswersBean> examExamineeAnswersBeans = new ArrayList<>();
        for (ExaminationQuestionsBean examinationQuestionsBean : bean.getExaminationQuestions()) {
            TestResultReq.ExamExamineeAnswersBean examExamineeAnswersBean = new TestResultReq.ExamExamineeAnswersBean();
            examExamineeAnswersBean.setIdExamExaminationQuestion(examinationQuestionsBean.getId());
            examExamineeAnswersBeans.add(examExamineeAnswersBean);
        }
        testResultReq.setExamExamineeAnswers(examExamineeAnswersBeans);
    }

    /**
    * 开启答题倒计时
    */
    private void setCountDownTime() {
        // joinLimit counts minutes: 30 gives 1000*60*30 = 1,800,000 ms, ticking once per second. A
        // value of 0 creates no timer.
        int joinLimit = bean.getJoinLimit();
        /**
         * 如果计时等于0 则没有限时
         */
        if (joinLimit != 0) {
            countDownTimer = new CountDownTimer(1000 * 60 * joinLimit, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    String s = DateUtil.friendly_time_2(millisUntilFinished);
                    mTvCountdownTime.setText("剩余时间:" + s);
                }

                @Override
                public void onFinish() {
                    // On time-out the current blanks are saved and everything is submitted before
                    // the notice appears; clicking the notice closes the activity.
                    getAnswers();
                    submitResult();
                    NoticePop noticePop = NoticePop.create(getActivity(), R.layout.pop_notice);
                    noticePop.setMsg("答题结束时间到，请点击确定完成本次答题");
                    noticePop.show(mTvCurrent);
                    noticePop.setCallBack(new NoticePop.CallBack() {
                        @Override
                        public void click() {
                            finish();
                        }
                    });

                }
            }.start();
        }else {
            mTvCountdownTime.setText("剩余时间:无限制");
        }

    }

    /**
     * Cancels the timer and clears the field, so a second call does nothing.
     */
    public void cancle() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
