package com.rennedex.vellenia.cell;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseView;
import com.rennedex.vellenia.widget.textutillib.model.TopicModel;

/**
 * Left-column topic row, whose look depends on whether it is selected.
 */
public class TopicTreeLeftCell extends BaseView {

    TextView mTvTitle;
    RelativeLayout mRlRoot;

    public TopicTreeLeftCell(Context context) {
        super(context);
    }

    public TopicTreeLeftCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TopicTreeLeftCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_topic_tree_left;
    }

    public void setData(TopicModel data) {
        if (data == null)return;
        // Selected rows get a white background, 16sp bold text and color #BA0800. Others get a
        // transparent background, 12sp plain text and color #30353D. All four are set on every
        // bind so recycled rows reset.
        mRlRoot.setBackgroundColor(Color.parseColor(data.isSelect()?"#FFFFFF":"#00000000"));
        mTvTitle.setTextSize(data.isSelect()?16:12);
        mTvTitle.setTextColor(Color.parseColor(data.isSelect()?"#BA0800":"#30353D"));
        mTvTitle.getPaint().setFakeBoldText(data.isSelect());
        mTvTitle.setText(data.getTopicName());
    }
}
