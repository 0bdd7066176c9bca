/*
 * Displays one program entry from a single string, with BaseView inflating the layout named by
 * getLayoutId.
 */
package com.rennedex.vellenia.group.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseView;

public class ProgramCell extends BaseView {

    ImageView mIv;
    TextView mTvTitle;
    TextView mTvTime;
    TextView mTvContent;

    public ProgramCell(Context context) {
        super(context);
    }

    public ProgramCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgramCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The same string goes into title, time and content; the image view is not touched here, so it
     * keeps what the layout gives it.
     */
    public void setData(String data) {
        mTvTitle.setText(data);
        mTvTime.setText(data);
        mTvContent.setText(data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_program;
    }
}
