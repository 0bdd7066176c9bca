package com.rennedex.vellenia.cell;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseView;
import com.rennedex.vellenia.utils.UserUtil;
import com.rennedex.vellenia.widget.textutillib.model.TopicModel;

public class TopicTreeRightCell extends BaseView {

    TextView mTvTitle;
    TextView mTvSubtitle;

    public TopicTreeRightCell(Context context) {
        super(context);
    }

    public TopicTreeRightCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TopicTreeRightCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_topic_tree_right;
    }

    /**
     * A null data leaves the row showing whatever it showed before.
     */
    public void setData(TopicModel data) {
        if (data == null) return;
        // The title reads #name# and the subtitle reads 动态<count>条. Each value first passes
        // through UserUtil.emptyReplace with "0".
        mTvTitle.setText("#" + UserUtil.emptyReplace(data.getTopicName(), "0") + "#");
        mTvSubtitle.setText("动态" + UserUtil.emptyReplace(data.getItemCount(), "0") + "条");
    }
}
