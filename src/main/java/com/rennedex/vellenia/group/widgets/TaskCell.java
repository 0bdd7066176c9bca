/*
 * Shows one TaskVo as a list row whose styling depends on the completion label the entry carries.
 */
package com.rennedex.vellenia.group.widgets;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseView;
import com.rennedex.vellenia.group.entities.TaskVo;
import com.rennedex.vellenia.utils.ImgLoader;

public class TaskCell extends BaseView {


    TextView mTvTitle;
    TextView mTvComplete;
    TextView mTvFrom;
    TextView mTvTime;
    ImageView mIvCommonImg;

    /**
     * With only this constructor, the cell must be created in code, since XML inflation needs a
     * constructor that also takes an AttributeSet.
     */
    public TaskCell(Context context) {
        super(context);
    }

    public void setData(TaskVo taskVo) {
        ImgLoader.loadRound(getContext(), taskVo.getListPic(), mIvCommonImg);
        mTvComplete.setText(taskVo.getIsSuccess());
        mTvTitle.setText(taskVo.getTitle());
        mTvFrom.setText(taskVo.getOrgName());
        // getIsSuccess must not be null here; when it equals this literal label, the row uses the
        // shape_oringe_2 badge and a black title, otherwise the shape_gray_2 badge and a gray
        // title.
        if (taskVo.getIsSuccess().equals("去学习")) {
            mTvComplete.setBackground(getResources().getDrawable(R.drawable.shape_oringe_2));
            mTvTitle.setTextColor(Color.BLACK);
            // %s prints a null creation time as the text null instead of throwing.
            mTvTime.setText(String.format("%s", taskVo.getGmtCreate()));
        } else {
            mTvComplete.setBackground(getResources().getDrawable(R.drawable.shape_gray_2));
            mTvTitle.setTextColor(Color.parseColor("#999999"));
            mTvTime.setText(String.format("%s", taskVo.getGmtCreate()));
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_task;
    }
}
