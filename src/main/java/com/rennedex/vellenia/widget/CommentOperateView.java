/*
 * A comment bar with a divider line, a comment text field and optional test, collect and download
 * icons. The hint and the divider's visibility come from XML attributes that are read in the
 * constructor and applied once. Callers set everything else through setters. Each setter
 * null-checks its view first, so a call made while a view is unbound does nothing.
 */
package com.rennedex.vellenia.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseView;

public class CommentOperateView extends BaseView {

    // BIND VIEW
    View mViewLine;
    TextView mTvComment;
    ImageView mIvTest;
    ImageView mIvCollect;
    ImageView mIvDownload;
    LinearLayout mLlOperations;

    // LOCAL PROPERTIES
    private String hint;
    private boolean showLine;

    /**
     * Both shorter constructors chain to the three-argument one, so the attributes are read on
     * every construction path.
     */
    public CommentOperateView(Context context) {
        this(context, null);
    }

    public CommentOperateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentOperateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.CommentOperateView, defStyleAttr, 0);
        // Values are read by index in the R.styleable.CommentOperateView array. Index 0 is the
        // hint, which is null if unset, and index 1 is the divider flag, which defaults to true so
        // the line shows unless it is turned off.
        hint = a.getString(0);
        showLine = a.getBoolean(1, true);
        // The TypedArray is recycled once both values are copied into fields, because initView
        // only needs the fields.
        a.recycle();
        initView();
    }

    private void initView() {
        setHint(hint);
        showLine(showLine);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_comment_operate;
    }

    public void setHint(String hint) {
        if (mTvComment != null)
            mTvComment.setHint(hint);
    }

    public void showLine(boolean show) {
        if (mViewLine!=null)
            mViewLine.setVisibility(show?View.VISIBLE:View.GONE);
    }

    //收藏按钮
    public void showCollection(boolean show) {
        if (mIvCollect!=null)
            mIvCollect.setVisibility(show?View.VISIBLE:View.GONE);
    }

    public void setCollectionClick(OnClickListener listener){
        if (mIvCollect!=null)
            mIvCollect.setOnClickListener(listener);
    }

    public void setCollectionImageResource(int resId) {
        if (mIvCollect != null)
            mIvCollect.setImageResource(resId);
    }

    //考试按钮
    public void showTest(boolean show){
        if (mIvTest!=null)
            mIvTest.setVisibility(show?View.VISIBLE:View.GONE);
    }

    public void setTestClick(OnClickListener listener){
        if (mIvTest!=null)
            mIvTest.setOnClickListener(listener);
    }

    public void setTestImageResource(int resId) {
        if (mIvTest != null)
            mIvTest.setImageResource(resId);
    }

    /**
     * Despite the name, only the comment text view gets this listener; the icons get theirs from
     * setCollectionClick and setTestClick.
     */
    public void setAllClick(OnClickListener listener){
        if (null != mTvComment)
            mTvComment.setOnClickListener(listener);
    }

    public void setAllClickEnable(boolean clickEnable){
        if (null != mTvComment)
            mTvComment.setEnabled(clickEnable);
    }

    public void setCommentText(String hint) {
        if (mTvComment != null)
            mTvComment.setText(hint);
    }

    /**
     * Returns "" rather than null when the text view is absent, so callers always receive a
     * string.
     */
    public String getCommentText() {
        if (mTvComment != null)
            return mTvComment.getText().toString();
        return "";
    }

    public void setCommentTextGravity(int gravity) {
        if (mTvComment != null) {
            mTvComment.setGravity(gravity);
        }
    }

}
