/*
 * Shows the comments of one document and lets the user post new ones through a pop-up input box.
 * The host sets the document id, then calls loadData once the views are bound. loadData builds the
 * document value, creates the input popup and hands the document and refresh layout to the comment
 * view, which does the loading. Taps on the comment text open a fresh popup whose submitted text
 * goes to the comment view. Refresh and load-more gestures are passed straight on to the same
 * comment view.
 */
package com.rennedex.vellenia.partyschool.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.BaseFragment;
import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.widget.CommentView;
import com.rennedex.vellenia.widget.InputPop;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class CourseCommentFragment extends BaseFragment {
    CommentView mCvComment;
    TextView mTvComment;
    LinearLayout mLlBottom;
    SmartRefreshLayout mRefreshLayout;
    private BaseActivity mActivity;
    private DocVO mDocVO;
    private InputPop mInput;
    /**
     * Stays "-1" unless setDocId is called before loadData, which parses it as an integer; a
     * non-numeric id makes Integer.parseInt throw.
     */
    private String docId = "-1";
    public void setDocId(String docId){
        this.docId = docId;
    }

    /**
     * mActivity stays null when the no-argument constructor is used, and that value is what
     * loadData and comment pass to setContext.
     */
    public CourseCommentFragment(BaseActivity activity) {
        mActivity = activity;
    }

    public CourseCommentFragment() {
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * Must run after the views are bound, because it writes to mCvComment straight away. The id
     * goes into the document both as a number and as a string.
     */
    public void loadData() {
        mDocVO = new DocVO();
        mDocVO.setDocId(Integer.parseInt(docId));
        mDocVO.setId(docId);

        // 输入框
        mInput = InputPop.create(getActivity());
        mInput.forceHidekeyboard(true);
        // 评论文字监听
        mInput.setListener(new InputPop.OnTextListener() {
            @Override
            public void onText(String string) {
                // Submitted text from the popup is handed to the comment view, which adds the
                // comment for the document set below.
                mCvComment.addComment(string);
            }
        });

        mCvComment.showHead(false);
        mCvComment.showHeadLine(false);
        mCvComment.setContext(mActivity);
        mCvComment.setDocVO(mDocVO);

        // The comment view gets the refresh layout so it can end the refresh and load-more
        // gestures that are forwarded to it.
        mCvComment.setRefreshLayout(mRefreshLayout);
        mCvComment.loadComments();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.framgent_course_comment;
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected void onKeyboardHeightChanged(int height) {
        super.onKeyboardHeightChanged(height);
        // mInput is null until loadData or comment has run, so a keyboard change before then is
        // ignored. After that, the keyboard height becomes the popup's padding.
        if (mInput != null) {
            mInput.setPadding(height);
        }
    }

    public void comment(View v) {
        //判断是不是禁言
        String text = mTvComment.getText().toString();
        // Does nothing when the label reads "comments not supported yet" or "you have been muted",
        // so the label text alone decides whether posting is allowed.
        if ("暂不支持评论".equals(text) || "您已被禁言".equals(text) )return;

        // A new popup replaces mInput on each tap, so keyboard-height padding always goes to the
        // one most recently shown.
        mInput = InputPop.create(getActivity());
        mInput.forceHidekeyboard(true);
        // 评论文字监听
        mInput.setListener(new InputPop.OnTextListener() {
            @Override
            public void onText(String string) {
                mCvComment.addComment(string);
            }
        });

        mCvComment.setContext(mActivity);
        mCvComment.setDocVO(mDocVO);
        // The popup is shown against the tapped view.
        mInput.show(v);

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Paging of comments is done by the comment view, not by this fragment.
        mCvComment.onRefresh(refreshLayout);

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        mCvComment.onLoadMore(refreshLayout);

    }
}
