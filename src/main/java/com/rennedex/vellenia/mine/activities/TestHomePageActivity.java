/*
 * Shows the landing screen for one questionnaire or test before the user starts it. The launch
 * intent carries an id and a from code; initData reads them and requests the item's details, and
 * onMsg fills in the title, question count, score, time limit and answer window. When the item is
 * not yet open, already closed or deleted, a notice popup appears over the root layout and the
 * start button is disabled and greyed; tapping the popup closes the screen. Otherwise the start
 * button hands the same id and from on to MyEvaluationActivity.
 */
package com.rennedex.vellenia.mine.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.partyschool.entities.NewChoiceVO;
import com.rennedex.vellenia.widget.NoticePop;

import java.util.HashMap;

public class TestHomePageActivity extends BaseActivity {

    TextView mTvPaperTitle;
    TextView mTvScore;
    TextView mTvCount;
    TextView mTvTime;
    TextView mTvEndTime;
    Button mBtnStartTest;
    RelativeLayout mLlRoot;
    ImageView mCover;
    /**
     * Holds -1 until initData runs; after that it holds the intent value, or 0 when the intent has
     * none.
     */
    private int from = -1;
    private String id;

    public static void start(Context context, String id, int from) {
        Intent starter = new Intent(context, TestHomePageActivity.class);
        starter.putExtra("id", id);
        starter.putExtra("from", from);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test_home_page;
    }

    @Override
    protected void initData() {
        super.initData();
        // The id and from must be set before loadMsg, because the request map is built from them.
        id = getIntent().getStringExtra("id");
        from = getIntent().getIntExtra("from", 0);
        loadMsg();
    }

    @Override
    protected void initView() {
        super.initView();
        mBtnStartTest.setOnClickListener(v -> {
            MyEvaluationActivity.start(getActivity(), id, from);
            // Finishing here keeps this screen out of the back stack once the test has begun.
            finish();
        });
        mCover.setOnClickListener(v -> finish());
    }

    private void loadMsg() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("from", from);

        // The subscription is kept in mDisposableContainer; onMsg receives the details and
        // onError1 handles failures.
        mDisposableContainer.add(NetworkManager.getRequest()
                .getQuestionnaireSurvey(map)
                .compose(t())
                .subscribe(this::onMsg,
                        this::onError1,
                        this::onComplete));
    }

    private void onError1(Throwable e) {
        String message = e.getMessage();
        if ("数据不存在".equals(message)) {//问卷被删除
            NoticePop pop = NoticePop.create(getActivity(), R.layout.pop_notice);
            pop.setMsg("问卷已经被删除,感谢您的关注");
            pop.show(mLlRoot);
            pop.setCallBack(new NoticePop.CallBack() {
                @Override
                public void click() {
                    finish();
                }
            });
            mBtnStartTest.setEnabled(false);
            mBtnStartTest.setBackground(getDrawable(R.drawable.shape_gray_4));
        }
    }

    private void onMsg(NewChoiceVO vo) {
        mTvPaperTitle.setText(vo.getProjName());
        // Turning the count into a String makes setText show it as text rather than treat a number
        // as a resource id.
        mTvCount.setText(vo.getTitleNumber() + "");
        // Status 0 is the open case: with joinTimeType 20 the start至end range is shown, and any
        // other type is shown as unlimited. Statuses 1 and 2 block the test with a notice; any
        // other status changes nothing here and leaves the button enabled.
        switch (vo.getStatus()) {
            case 0:
                if (vo.getJoinTimeType() == 20) {
                    mTvEndTime.setText(String.format("%s至%s", vo.getJoinTimeStart(), vo.getJoinEndStart()));
                } else {
                    mTvEndTime.setText("不限");
                }
                break;
            case 1:
                NoticePop pop1 = NoticePop.create(getActivity(), R.layout.pop_notice);
                pop1.setMsg("答题时间尚未开始");
                pop1.show(mLlRoot);
                pop1.setCallBack(new NoticePop.CallBack() {
                    @Override
                    public void click() {
                        finish();
                    }
                });
                mBtnStartTest.setEnabled(false);
                mBtnStartTest.setBackground(getDrawable(R.drawable.shape_gray_4));
                break;
            case 2:
                NoticePop pop2 = NoticePop.create(getActivity(), R.layout.pop_notice);
                pop2.setMsg("答题开放时间已经结束");
                pop2.show(mLlRoot);
                pop2.setCallBack(new NoticePop.CallBack() {
                    @Override
                    public void click() {
                        finish();
                    }
                });
                mBtnStartTest.setEnabled(false);
                mBtnStartTest.setBackground(getDrawable(R.drawable.shape_gray_4));
                break;
        }

        // A joinLimit of 0 is shown as unlimited; any other value gets a minutes suffix, so 45
        // becomes 45分钟.
        mTvTime.setText(vo.getJoinLimit() != 0 ? vo.getJoinLimit() + "分钟" : "不限");
        mTvScore.setText(vo.getTotalScore() + "");
    }

}
