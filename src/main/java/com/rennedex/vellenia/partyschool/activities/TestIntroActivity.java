/*
 * Shows a subject paper's details and, when the user starts, fetches its questions and opens
 * TestActivity with them. The paper arrives as JSON in the data extra, is parsed in initData and
 * is displayed in initView. startTest requests the questions, and onQuestions passes the paper id
 * and the question JSON on, then closes this screen.
 */
package com.rennedex.vellenia.partyschool.activities;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.partyschool.entities.PaperVO;
import com.rennedex.vellenia.partyschool.entities.SubjectPaperVO;
import com.rennedex.vellenia.widget.imageutils.Utils;

public class TestIntroActivity extends BaseActivity {
    TextView mTvPaperTitle;
    TextView mTvQuestionCount;
    TextView mTvEndTime;
    TextView mTvPaperIntro;
    private SubjectPaperVO mPaperVO;

    public static void start(Context context, SubjectPaperVO vo) {
        Intent intent = new Intent(context, TestIntroActivity.class);
        intent.putExtra("data", vo.toJson());
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test_intro;
    }

    @Override
    protected void initData() {
        super.initData();
        mPaperVO = SubjectPaperVO.fromJson(getIntent().getStringExtra("data"));
    }


    public void startTest() {
        loadQuestions();
    }

    private void loadQuestions() {
        mDisposableContainer.add(NetworkManager.getRequest()
                .getQuetions(mPaperVO.getId().longValue())
                .compose(t())
                .subscribe(this::onQuestions, this::onError, this::onComplete));
    }

    private void onQuestions(PaperVO vo) {
        // finish removes the intro from the back stack, so leaving the test does not return here.
        TestActivity.start(this, mPaperVO.getId().longValue(), vo.toJson());
        finish();
    }

    @Override
    protected void initView() {
        super.initView();
        mTvPaperTitle.setText(mPaperVO.getPaperName());
        mTvQuestionCount.setText(mPaperVO.getTopicNum());
        // Prefixes the end date with "有效期至" (valid until).
        mTvEndTime.setText(Utils.format("有效期至%s", mPaperVO.getEndDate()));
        mTvPaperIntro.setText(mPaperVO.getNotes());
    }
}
