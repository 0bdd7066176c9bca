/*
 * Shows the comment list for one document and lets a joined user post a comment. start serialises
 * the DocVO to JSON in the intent together with isJoin. initView reads both back, sets up
 * CommentView with this activity's refresh layout and a page size of 15, and loads the first page.
 * Taps on the prompt reach comment, which checks the prompt text and isJoin before opening
 * InputPop, and onText hands submitted text to CommentView.addComment. Refresh and load-more are
 * forwarded to CommentView after the base handling, and keyboard height changes become padding on
 * the input pop.
 */
package com.rennedex.vellenia.group.activities;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.data.UserData;
import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.widget.CommentView;
import com.rennedex.vellenia.widget.CustomNavBar;
import com.rennedex.vellenia.widget.InputPop;
import com.rennedex.vellenia.widget.NoticePop;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 评论列表
 */

public class CommentActivity extends BaseActivity implements InputPop.OnTextListener {

    CustomNavBar mCustomNavBar;
    CommentView mCvComment;
    TextView mTvComment;
    LinearLayout mLlOperations;
    private InputPop mInput;
    private boolean isJoin;


    /**
     * 启动
     *
     * @param activity
     * @param vo
     */
    public static void start(Context activity, DocVO vo, boolean isJoin) {
        // The DocVO travels as a JSON string under "data", so the receiving side must parse it
        // back with Gson.
        Intent intent = new Intent(activity, CommentActivity.class);
        intent.putExtra("data", new Gson().toJson(vo));
        intent.putExtra("isJoin", isJoin);
        activity.startActivity(intent);
    }

    private DocVO docInfoVO;

    /**
     * 展示
     */
    @Override
    protected void initView() {
        super.initView();
        String data = getIntent().getStringExtra("data");
        // Defaults to false when the extra is absent, in which case comment shows the sign-up
        // notice instead of the input.
        isJoin = getIntent().getBooleanExtra("isJoin", false);

        // fromJson yields null when the "data" extra is missing, and then the whole list setup
        // below is skipped.
        docInfoVO = new Gson().fromJson(data, DocVO.class);
        // The input pop and its listener are created before the null check, so comment, onBack and
        // onKeyboardHeightChanged can use mInput even when no document arrived.
        mInput = InputPop.create(this);
        mInput.setListener(this);
        if (docInfoVO != null) {
            mCvComment.setContext(this);
            mCvComment.setLoadSize(15);
            mCvComment.setRefreshLayout(mRefreshLayout);
            mCvComment.setDocVO(docInfoVO);
            mCvComment.loadComments();
            setupOperations();
            mCvComment.setVisibility(View.VISIBLE);
        }

    }

    public void comment(View view) {
        String text = mTvComment.getText().toString();
        // The prompt text doubles as the state flag: when it shows the not-supported label or the
        // muted label set by setupOperations, the tap is ignored.
        if ("暂不支持评论".equals(text) || "您已被禁言".equals(text)) {
            return;
        }
        // A user who has not joined gets a notice pop anchored on the nav bar and no input, and
        // the notice's callback only dismisses it.
        if (!isJoin) {
            NoticePop noticePop = NoticePop.create(getActivity(), R.layout.pop_notice);
            noticePop.setMsg("报名成功后可参与评论。");
            noticePop.show(mCustomNavBar);
            noticePop.setCallBack(new NoticePop.CallBack() {
                @Override
                public void click() {
                    noticePop.dismiss();
                }
            });
            return;
        }
        mInput.show(view);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        mCvComment.onRefresh(refreshLayout);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        mCvComment.onLoadMore(refreshLayout);
    }

    @Override
    protected void onBack(View view) {
        // Back first hides the keyboard and closes an open input; only a back press with no input
        // showing leaves the screen.
        if (mInput.isShowing()) { // 优先前收键盘
            hideKeyboard();
            mInput.dismiss();
        } else {
            super.onBack(view);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    protected void onKeyboardHeightChanged(int height) {
        super.onKeyboardHeightChanged(height);
        // Passes each new keyboard height to the input pop as padding.
        mInput.setPadding(height);
    }

    /**
     * 写评论
     *
     * @param text
     */
    @Override
    public void onText(String text) {
        mCvComment.addComment(text);
    }


    /**
     * 权限
     */
    private void setupOperations() {
        // A value of exactly 1 enables commenting: the prompt shows the write-comment label,
        // becomes enabled and is aligned to the start. Any other value leaves the prompt as the
        // layout defines it.
        if (docInfoVO.getIsComment() == 1) {
            mCvComment.setVisibility(View.VISIBLE);
            mTvComment.setText("写评论");
            mTvComment.setEnabled(true);
            mTvComment.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        }
        // This check runs after the comment flag, so a muted user sees the centred muted label
        // even when comments are enabled, and comment then ignores taps because of that text.
        if (UserData.getInstance().getUser(this).muted()) {
            mTvComment.setText("您已被禁言");
            mTvComment.setGravity(Gravity.CENTER);
        }
    }
}
