/*
 * Shows the result of one answered paper and lets the user share it or open the analysis. The
 * paper id comes in the intent's "data" extra. initData reads the id and requests the summary.
 * onSummary stores it, fills the text views, then posts animate, which counts the percent label
 * and ring up to the exceed rate over about half a second. The share icon opens a popup built from
 * the stored summary. A successful share posts a user-action record keyed by the paper id.
 */
package com.rennedex.vellenia.partyschool.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.partyschool.entities.BodyVo;
import com.rennedex.vellenia.partyschool.entities.ShareVO;
import com.rennedex.vellenia.team.entity.TestSummaryVO;
import com.rennedex.vellenia.widget.CustomProgress;
import com.rennedex.vellenia.widget.SharePop;
import com.rennedex.vellenia.widget.imageutils.Utils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class TestSummaryActivity extends BaseActivity implements UMShareListener {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test_summary;
    }

    public static void start(Context context, long id) {
        Intent intent = new Intent(context, TestSummaryActivity.class);
        intent.putExtra("data", id);
        context.startActivity(intent);
    }

    private long mLastPaperId;

    @Override
    protected void initData() {
        super.initData();
        // -1 is used when the extra is missing, and that value is then sent in the request.
        mLastPaperId = getIntent().getLongExtra("data", -1);
        loadData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        setRightIcon(R.mipmap.icon_share);
        mSharePop = new SharePop(this, this);
    }

    CustomProgress mCpPercent;
    TextView mTvPercent;
    TextView mTvValuation;
    TextView mTvLastTotal;
    TextView mTvLastCorrect;
    TextView mTvLastDuration;
    TextView mTvTotalPapers;
    TextView mTvTotalDuration;
    TextView mTvAverageAccurate;

    /**
     * This is the exceed rate from the summary. It sets both the number of animation ticks and the
     * final value shown.
     */
    private int progress = 0;

    private void updateP(long v) {
        // v is the interval's tick count, starting at 0, so during the run the display goes from 0
        // to progress-1.
        mCpPercent.setP((int) v);
        mTvPercent.setText(String.valueOf(v));
    }

    public void showAnalysis() {
        TestAnalyzeActivity.start(this, mLastPaperId);
    }

    private void finishP() {
        mCpPercent.setP(progress);
        mTvPercent.setText(String.valueOf(progress));
    }

    private void animate() {
        // Returns before the division below. A zero rate would divide by zero, and take() rejects
        // a negative count.
        if (progress <= 0) {
            mTvPercent.setText("0");
            return;
        }
        // The period is 500/progress ms in integer division, and take(progress) gives that many
        // ticks. For example, a rate of 80 gives 6 ms ticks, about 480 ms in all.
        Disposable disposable = Observable.interval(500 / progress, TimeUnit.MILLISECONDS)
                .take(progress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    // Sets the exact final value, because the last tick only showed progress-1.
                    finishP();
                })
                .doOnNext(v -> {
                    updateP(v);
                })
                .subscribe();
        // Added to the container along with the activity's other subscriptions.
        mDisposableContainer.add(disposable);

    }

    private void loadData() {
        mDisposableContainer.add(NetworkManager.getRequest()
                .getTestSummary(mLastPaperId)
                .compose(t())
                .subscribe(this::onSummary, this::onError, this::onComplete));
    }

    private TestSummaryVO mSummaryVO;

    private void onSummary(TestSummaryVO vo) {
        mSummaryVO = vo;

        progress = vo.getExceedRate();
        updateData();
        // Posting runs animate on the UI thread after the view's pending work.
        mCpPercent.post(() -> animate());
    }

    private void updateData() {
        mTvValuation.setText(mSummaryVO.getValuation());
        mTvLastTotal.setText(Utils.format("%d题", mSummaryVO.getQuestionsTotalNumber()));
        mTvLastCorrect.setText(Utils.format("%s题", mSummaryVO.getCorrectQuestionsNumber()));
        mTvLastDuration.setText(Utils.format("%d分钟", mSummaryVO.getTimes()));
        mTvTotalPapers.setText(Utils.format("%d次", mSummaryVO.getEvaluationsTotalNumber()));
        mTvTotalDuration.setText(Utils.format("%d分钟", mSummaryVO.getTotalTimes()));
        mTvAverageAccurate.setText(Utils.format("%.2f%%", mSummaryVO.getAverageCorrectRate()));

    }


    private SharePop mSharePop;

    @Override
    protected void onRight(View right) {
        super.onRight(right);
        // mSummaryVO stays null until the first load succeeds, so a tap before then only shows a
        // toast.
        if (mSummaryVO == null) {
            toast("数据加载中，请稍后再试");
            return;
        }
        ShareVO vo = new ShareVO(mSummaryVO);
        mSharePop.setActivity(this);
        mSharePop.setShareVO(vo);
        mSharePop.show(right);
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        // Only a completed share is reported; start, error and cancel do nothing.
        shareStatistics();
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }

    private void shareStatistics() {
        Map<String, String> body = new HashMap<>();
        // The paper id is sent as text together with fixed stype and type codes.
        body.put("idCmsDoc", mLastPaperId + "");
        body.put("stype", "20");
        body.put("type", "1");
        this.mDisposableContainer.add(NetworkManager.getRequest()
                .userAction(body)
                .compose(this.t())
                .subscribe(this::onMark, this::onCustomError, this::onComplete));
    }

    private void onCustomError(Throwable throwable) {

    }

    private void onMark(BodyVo bodyVo) {

    }
}
