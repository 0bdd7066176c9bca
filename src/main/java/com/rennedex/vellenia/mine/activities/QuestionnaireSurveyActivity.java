/*
 * Loads a questionnaire by id and source, shows its questions in a list, and grades and submits
 * the user's answers. `initView` records the start time and creates an empty result request.
 * `initData` fetches the survey. `onData` adds a title header and a submit footer, builds one
 * answer record per question through `initUpData`, and sets the adapter. The submit button runs
 * `submitResult`, which grades each question with `checkResult`, checks required and
 * minimum-choice rules with `checkMust`, counts correct answers and posts the record. Answer
 * records line up with questions by index, and every step relies on that.
 */
package com.rennedex.vellenia.mine.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.BaseAdapter;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.mine.widgets.QuestionnaireItemView;
import com.rennedex.vellenia.partyschool.entities.ExaminationQuestionsBean;
import com.rennedex.vellenia.partyschool.entities.NewChoiceVO;
import com.rennedex.vellenia.partyschool.entities.TestResultReq;
import com.rennedex.vellenia.utils.TimeUtils;
import com.rennedex.vellenia.utils.ToastUtil;
import com.rennedex.vellenia.widget.NoticePop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuestionnaireSurveyActivity extends BaseActivity {

    ListView mLvList;
    /**
     * The loaded survey; its question list is the one given to the adapter and is read by index
     * during grading and validation.
     */
    private NewChoiceVO                        bean;
    /**
     * Running total of question scores for correctly answered questions; reset at each submit and
     * increased only by `checkResult`.
     */
    private int                                score;
    private TestResultReq                      testResultReq;
    private String                             id;
    private String                             from;
    private BaseAdapter<ExaminationQuestionsBean> mAdapter;
    private String                             startTime;
    private String                             endTime;
    /**
     * Set by `checkMust` when a rule fails; `submitResult` reads it and then resets it, so the
     * next tap is checked afresh.
     */
    private boolean hasRepeat = false;

    public static void start(Context context, String id, String from) {
        Intent starter = new Intent(context, QuestionnaireSurveyActivity.class);
        starter.putExtra("id", id);
        starter.putExtra("from", from);
        context.startActivity(starter);
    }

    @Override
    protected void initView() {
        super.initView();
        // Captured when the views are created, in yyyy-MM-dd HH:mm:ss form, and sent as the start
        // of the answering time.
        startTime = TimeUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
        testResultReq = new TestResultReq();
    }

    @Override
    protected void initData() {
        super.initData();
        id = getIntent().getStringExtra("id");//调查id
        from = getIntent().getStringExtra("from");
        Map<String, String> map = new HashMap<>();
        // Both extras are sent as request parameters; a missing extra is put into the map as null.
        map.put("id", id);
        map.put("from", from);
        mDisposableContainer.add(NetworkManager.getRequest()
                .getQuestionnaireSurvey(map)
                .compose(t())
                .subscribe(this::onData, this::onError, this::onComplete));

    }

    private void onData(NewChoiceVO bean) {
        this.bean = bean;
        // The header and footer are added before `setAdapter` below, the order older Android
        // `ListView` versions require for header views.
        initLVHeadFoot(bean);
        // Reads `this.bean`, so it has to come after the assignment above.
        initUpData();
        bean.getExaminationQuestions();
        mAdapter = new BaseAdapter<>(bean.getExaminationQuestions(), new BaseAdapter.Delegate<ExaminationQuestionsBean>() {
            @Override
            public View buildView(int position) {
                return new QuestionnaireItemView(getActivity());
            }

            @Override
            public void bindViewData(int position, ExaminationQuestionsBean item, View v) {
                QuestionnaireItemView mQuestionview = (QuestionnaireItemView) v;
                mQuestionview.setData(1, item, position, 1);
            }
        });
        mAdapter.setEnable(false);
        mLvList.setAdapter(mAdapter);

    }

    private void initLVHeadFoot(NewChoiceVO bean) {
        View headView = View.inflate(getActivity(), R.layout.layout_questionaire_head, null);
        TextView mTitleView = (TextView) headView.findViewById(R.id.tv_title);
        TextView mContentView = (TextView) headView.findViewById(R.id.tv_content);
        mTitleView.setText(bean.getProjName());
        mContentView.setText(bean.getProjDesc());
        // The header takes list position 0, so adapter rows are offset by one inside the
        // `ListView`.
        mLvList.addHeaderView(headView);

        View footView = View.inflate(getActivity(), R.layout.layout_questionaire_foot, null);
        View mSumbitBtn = footView.findViewById(R.id.btn_submit);
        mSumbitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitResult(); //提交结果
            }
        });
        mLvList.addFooterView(footView);
    }

    /**
     * 构造试卷结果数据模型
     */
    public void initUpData() {
        // Creates one answer record per question, in question order, holding only the question id;
        // `checkResult` later fills in correctness, score and answer at the same index.
        testResultReq.setIdExamExaminationPaper(bean.getIdExamExaminationPaper());
        testResultReq.setIdExamCmsProject(bean.getId());
        ArrayList<TestResultReq.ExamExamineeAnswersBean> lists = new ArrayList<>();
        for (ExaminationQuestionsBean data : bean.getExaminationQuestions()) {
            TestResultReq.ExamExamineeAnswersBean AE = new TestResultReq.ExamExamineeAnswersBean();
            AE.setIdExamExaminationQuestion(data.getId());
            lists.add(AE);
        }
        testResultReq.setExamExamineeAnswers(lists);
    }

    /**
     * 提交调查问卷结果
     */
    private void submitResult() {
        // The submission is stamped at tap time, so the start and end bracket the whole answering
        // session.
        endTime = TimeUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
        testResultReq.setStartTime(startTime);
        testResultReq.setEndTime(endTime);
        int correctSum = 0;
        score = 0;
        List<ExaminationQuestionsBean> listc = mAdapter.getList();
        if (mAdapter == null) {
            return;
        }
        // Grades every question in order; the loop bound comes from the adapter list, which is
        // built from the same question list it indexes.
        for (int i = 0; i < listc.size(); i++) {
            ExaminationQuestionsBean checkData = bean.getExaminationQuestions().get(i);
            checkResult(checkData, i);     // 填写答案信息
        }
        endTime = testResultReq.getEndTime();
        checkMust();
        // `checkMust` has already shown a toast, so here the flag is cleared and nothing is sent.
        if (hasRepeat) { //如果有问题跳出
            hasRepeat = false;
            return;
        }
        // Questions skipped by `checkResult` keep an unset `isCorrect` and are not counted; for
        // example, with 5 questions of which 3 are graded correct, `correctNumber` is 3.
        for (TestResultReq.ExamExamineeAnswersBean answerBean : testResultReq.getExamExamineeAnswers()) {
            if (answerBean.getIsCorrect() == 1) correctSum += 1;
        }
        testResultReq.setScore(score);
        testResultReq.setCorrectNumber(correctSum);

        mDisposableContainer.add(NetworkManager.getRequest()
                .saveScoreRecord(testResultReq)
                .compose(t())
                .subscribe(position -> onSumbit((int) position), e -> onError1(e), this::onComplete));
    }

    private void onError1(Throwable e) {
        // Only the server's not-found message triggers the notice, whose button closes the screen;
        // any other error message is just toasted.
        if ("数据不存在".equals(e.getMessage())) {
            NoticePop pop = NoticePop.create(getActivity(), R.layout.pop_notice);
            pop.setMsg("问卷已经被删除,感谢您的关注");
            pop.show(mLvList);
            pop.setCallBack(new NoticePop.CallBack() {
                @Override
                public void click() {
                    finish();
                }
            });
        } else {
            toast(e.getMessage());
        }
    }

    /**
     * 检测必填问题是否填完
     */
    private void checkMust() {
        // Walks the answer records in order and returns at the first failing question, so each tap
        // shows at most one message.
        for (int i = 0; i < testResultReq.getExamExamineeAnswers().size(); i++) {
            int check = -1;
            ExaminationQuestionsBean data = bean.getExaminationQuestions().get(i);
            ArrayList<Integer> ids = data.getSelectIds();
            data.getMax();
            int min = data.getMin();
            int restriction = data.getRestriction();
            TestResultReq.ExamExamineeAnswersBean AE = testResultReq.getExamExamineeAnswers().get(i);
            int questionType = data.getQuestionType();
            if (data.getNotNull() == 1) {  // 是必填题
                // A required question with no text list and no answer id counts as unanswered
                // (check 1).
                if (AE.getAnwserContentList() == null && TextUtils.isEmpty(AE.getAnwserId())) {
                    check = 1;
                } else if ((AE.getAnwserContentList() != null) && (TextUtils.isEmpty(AE.getAnwserId()))) {   // 纯文本类型
                    // Text answers count as unanswered when every entry is blank; for example,
                    // ["", ""] gives checkSum 2, which equals the size 2, so check is 1.
                    int checkSum = 0;
                    for (String anwser : AE.getAnwserContentList()) {
                        if (TextUtils.isEmpty(anwser)) {
                            checkSum += 1;
                        }
                    }
                    if (TextUtils.isEmpty(AE.getAnwserId()) && checkSum == AE.getAnwserContentList().size()) {
                        check = 1;
                    }
                }
                // Multiple choice (type 2) with restriction 1 needs at least `min` picks. With
                // `min` 3 and 2 picked, check becomes 2 and the message names question i+1. Zero
                // picks are left to the unanswered test above.
                if (check != 1 && questionType == 2 && restriction == 1 && ids.size() > 0 && ids.size() < min) { //当为最小选择不满足的时候
                    check = 2;
                }
                if (check == 1) {
                    ToastUtil.toastLongCenter(getActivity(), "请填写必填的题目");
                    hasRepeat = true;
                    return;
                } else if (check == 2) {
                    ToastUtil.toastLongCenter(getActivity(), "第" + (i + 1) + "题: 请至少选择 " + min + " 个选项");
                    hasRepeat = true;
                    return;
                }
            } else {   //选择题限制了最小的情况下
                // Optional questions still enforce the minimum once anything is picked; an
                // optional question with nothing picked passes.
                if (questionType == 2 && restriction == 1 && ids.size() > 0 && ids.size() < min) { //当为最小选择不满足的时候 非必填
                    check = 3;
                }
                if (check == 3) {
                    ToastUtil.toastLongCenter(getActivity(), "第" + (i + 1) + "题: 请至少选择 " + min + " 个选项");
                    hasRepeat = true;
                    return;
                }
            }
        }
    }

    private void onSumbit(int position) {
        /**
         * id 调查id
         * type 3
         * title 调查标题
         * desc 内容
         */
        TestResultActivity.start(getActivity(), "" + bean.getId(), 3, bean.getProjName(), bean.getProjDesc());
        // Opens the result screen with the survey id as a string, type 3, title and description,
        // then closes this one.
        finish();
    }


    /**
     * 检查答案是否正确并且更新试卷模型
     */
    private void checkResult(ExaminationQuestionsBean data, int i) {
        // Single choice is correct when the first selected id is among the correct option ids.
        if (data.getQuestionType() == 1) {// 单选题
            ArrayList<Integer> ids = data.getSelectIds();              // 获取用户答案
            List<Integer> optionIds = data.getOptionIds();   // 获取答案的集合
            // With no selection the record is left with only its question id, and `checkMust` can
            // then catch it if the question is required.
            if (ids == null || ids.size() == 0) {
                return;
            } else if (optionIds.contains(ids.get(0))) {   // 比对  返回正确答案单选
                testResultReq.getExamExamineeAnswers().get(i).setIsCorrect(1);
                testResultReq.getExamExamineeAnswers().get(i).setAnwserScore(data.getQuestionScore());
                score += data.getQuestionScore();
            } else {
                testResultReq.getExamExamineeAnswers().get(i).setIsCorrect(0);
            }
            testResultReq.getExamExamineeAnswers().get(i).setAnwserId(data.getAnwserId());
            // Ends with the answer id set to the comma-joined selection.
            inputAnwserId(i, ids);
        } else if (data.getQuestionType() == 2) {      //多选题
            ArrayList<Integer> ids = data.getSelectIds();       // 获取用户的答案
            List<Integer> optionIds = data.getOptionIds();
            if (ids == null || ids.size() == 0) {
                return;
            } else if (optionIds.size() != ids.size()) {
                testResultReq.getExamExamineeAnswers().get(i).setIsCorrect(0);
                inputAnwserId(i, ids);
                return;
            } else {
                for (Integer id : optionIds) {
                    if (!ids.contains(id)) {
                        testResultReq.getExamExamineeAnswers().get(i).setIsCorrect(0);
                        testResultReq.getExamExamineeAnswers().get(i).setAnwserId(data.getAnwserId());
                        inputAnwserId(i, ids);// 比对  不正确答案
                        return;
                    }
                }
                testResultReq.getExamExamineeAnswers().get(i).setAnwserId(data.getAnwserId());
                testResultReq.getExamExamineeAnswers().get(i).setIsCorrect(1);
                testResultReq.getExamExamineeAnswers().get(i).setAnwserScore(data.getQuestionScore());
                inputAnwserId(i, ids);
                score += data.getQuestionScore();
            }
        } else {
            // Text questions are compared position by position with the expected answers; a
            // missing list or differing list sizes leave the record untouched.
            if (data == null || data.getExamQuestionAnwsers() == null || data.getAnwserContentList() == null || data.getExamQuestionAnwsers().size() != data.getAnwserContentList().size()) {
                return;
            }
            for (int k = 0; k < data.getExamQuestionAnwsers().size(); k++) {
                // The first mismatch marks the question incorrect but still stores the typed text.
                if (!data.getExamQuestionAnwsers().get(k).getAnwserContent().equals(data.getAnwserContentList().get(k))) { //当有一个错的时候
                    testResultReq.getExamExamineeAnswers().get(i).setIsCorrect(0);
                    testResultReq.getExamExamineeAnswers().get(i).setAnwserContentList(data.getAnwserContentList());
                    return;
                }
            }
            testResultReq.getExamExamineeAnswers().get(i).setAnwserContentList(data.getAnwserContentList());
            testResultReq.getExamExamineeAnswers().get(i).setAnwserScore(data.getQuestionScore());
            testResultReq.getExamExamineeAnswers().get(i).setIsCorrect(1);
            score += data.getQuestionScore();
        }

    }

    /**
     * Joins the ids with a trailing comma each; for example, [3,5] becomes "3,5,".
     */
    private void inputAnwserId(int i, ArrayList<Integer> ids) {
        StringBuffer buffer = new StringBuffer();
        for (Integer id : ids) {
            buffer.append(id + ",");
        }
        testResultReq.getExamExamineeAnswers().get(i).setAnwserId(buffer.toString());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills `mLvList` through the view binder; `onData` adds to it when the survey request
        // returns.
        ButterKnife.bind(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_questionnaire_survey;
    }

}
