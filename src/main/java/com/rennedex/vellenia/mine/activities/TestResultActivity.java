/*
 * Shows the outcome of a finished test or questionnaire and offers to view the answers or retry.
 * The from code picks the path. With 3, the questionnaire case, the answer analysis is fetched
 * directly by the intent id; otherwise the item's details are fetched first and the returned
 * record id is used for that fetch. onData stores the result, fills in the counts, score and time,
 * and sets which buttons show. onViewClicked passes the stored result to TestAnalysisActivity or
 * restarts the test through MyEvaluationActivity.
 */
package com.rennedex.vellenia.mine.activities;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.partyschool.entities.NewChoiceVO;
import com.rennedex.vellenia.partyschool.entities.TestResultBean;
import com.rennedex.vellenia.widget.CustomNavBar;

import java.util.HashMap;

public class TestResultActivity extends BaseActivity {

    CustomNavBar mCustomNavBar;
    ImageView mIvImg;
    TextView mTvCorrectCount;
    TextView mTvScore;
    TextView mTvQuestion;
    TextView mTvTime;
    Button mBtnShowResult;
    Button mBtnRetry;
    private String mId;
    /**
     * Stays null until onData runs; the show-result button checks for this.
     */
    private TestResultBean testResultBean;
    private int from;
    private String title;
    private String desc;

    /**
     * Without title and desc in the intent, both read back as null and are passed on to the
     * analysis screen that way.
     */
    public static void start(Context context, String id, int from) {
        Intent starter = new Intent(context, TestResultActivity.class);
        starter.putExtra("id", id);
        starter.putExtra("from", from);
        context.startActivity(starter);
    }


    public static void start(Context context, String id, int from, String title, String desc) {
        Intent starter = new Intent(context, TestResultActivity.class);
        starter.putExtra("id", id);
        starter.putExtra("from", from);
        starter.putExtra("title", title);
        starter.putExtra("desc", desc);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test_result;
    }

    @Override
    protected void initView() {
        super.initView();
        showLoading();
        if (from == 3) {
            mTvCorrectCount.setVisibility(View.GONE);
            mTvScore.setVisibility(View.GONE);
            mTvQuestion.setVisibility(View.VISIBLE);
            mTvTime.setVisibility(View.GONE);
            setTitle("问卷调查");
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // params is emptied first, so entries left in it do not go into getAnswer's request
        // alongside the id it adds.
        params.clear();
        mId = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        desc = getIntent().getStringExtra("desc");
        // A missing from defaults to 3, the questionnaire path.
        from = getIntent().getIntExtra("from", 3);
        if (from == 3) {
            getAnswer(mId);
        } else {
            onGetAnswerId();
        }
        dismissLoading();
    }

    private void getAnswer(String id) {
        params.put("id", id);
        mDisposableContainer.add(NetworkManager.getRequest().getTestAnalysis(params)
                .compose(t())
                .subscribe(this::onData,
                        this::onError,
                        this::onComplete));
    }

    private void onData(TestResultBean t) {
        testResultBean = t;
        // Html.fromHtml turns the font tags into styled text, so the answered and total counts,
        // and below them the score, show in red.
        String correct = String.format("本次答对<font color='red'>%s/%s</font>题", t.getCorrectNumber(), t.getCorrectNumber() + t.getFalseNumber());
        mTvCorrectCount.setText(Html.fromHtml(correct));
        correct = String.format("总得分<font color='red'>%s</font>分", t.getScore());
        mTvScore.setText(Html.fromHtml(correct));
        correct = String.format("用时:%s", t.getTimes());
        mTvTime.setText(correct);
        t.getShowAnalysis();
        int isRepeat = t.getIsRepeat();
        // Both buttons start visible. The branch below then hides retry in the questionnaire case,
        // and in the test case shows it only when isRepeat is 1.
        mBtnRetry.setVisibility(View.VISIBLE);
        mBtnShowResult.setVisibility(View.VISIBLE);

        if (from != 3) {
            mBtnRetry.setVisibility(isRepeat == 1 ? View.VISIBLE : View.GONE);
        } else {
            mBtnShowResult.setVisibility(View.VISIBLE);
            mBtnRetry.setVisibility(View.GONE);
            mBtnShowResult.setText("查看你提交的问卷");
            mIvImg.setImageDrawable(getResources().getDrawable(R.mipmap.bg_question));
            mTvQuestion.setText("您已完成本次问卷\n感谢您的参与");
        }

    }

    public void onGetAnswerId() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", mId);
        map.put("from", from);

        mDisposableContainer.add(NetworkManager.getRequest()
                .getQuestionnaireSurvey(map)
                .compose(t())
                .subscribe(this::onMsg,
                        this::onError,
                        this::onComplete));
    }

    /**
     * The survey details give the record id that getAnswer needs, so for non-questionnaire cases
     * the analysis request only starts after this response.
     */
    private void onMsg(NewChoiceVO vo) {
        getAnswer(String.valueOf(vo.getId()));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_show_result:
                if (testResultBean == null) {
                    toast("暂无解析");
                    break;
                }
                testResultBean.setProjName(title);
                testResultBean.setProjDesc(desc);
                // The result reaches TestAnalysisActivity through its static data field, which
                // must be set before start. Mode 3 is passed for questionnaires and 2 otherwise.
                TestAnalysisActivity.data = testResultBean;
                TestAnalysisActivity.start(getActivity(), from != 3 ? 2 : 3);
                break;
            case R.id.btn_retry:
                MyEvaluationActivity.start(getActivity(), mId, from);
                // Finishing keeps this result screen from reappearing behind the new attempt.
                finish();
                break;
        }
    }
}
