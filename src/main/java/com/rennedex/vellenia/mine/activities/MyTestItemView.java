/*
 * Renders one evaluation list entry. setData writes the project name, the creation time cut down
 * to its day, and a participation label coloured by isRecord into the three TextViews that the
 * generated binder fills. Those fields must therefore be bound before setData is called.
 */
package com.rennedex.vellenia.mine.activities;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseView;
import com.rennedex.vellenia.partyschool.entities.EvaluationListVO;
import com.rennedex.vellenia.utils.UserUtil;

/**
 * One row of the topic Q&A / questionnaire list: the project name, its publish date and whether
 * the user has already taken part (isRecord != 0 opens the result instead of the answer sheet).
 */
public class MyTestItemView extends BaseView {

    TextView mTvTitle;
    TextView mTvTime;
    TextView mTvStatus;

    public MyTestItemView(Context context) {
        super(context);
    }

    public void setData(EvaluationListVO data) {
        mTvTitle.setText(data.getProjName());
        // The creation time is parsed with its full date-and-time pattern and written back with
        // only the year, month and day, so the hours, minutes and seconds are dropped from the
        // list row.
        mTvTime.setText(UserUtil.translateDateStr(data.getGmtCreate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
        // Only 0 shows the red 未参与 label; every other isRecord value, including negatives, shows
        // the grey 已参与 label.
        if (data.getIsRecord() == 0) {
            mTvStatus.setText("未参与");
            mTvStatus.setTextColor(Color.parseColor("#E04C43"));
        } else {
            mTvStatus.setText("已参与");
            mTvStatus.setTextColor(Color.parseColor("#999999"));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_my_test;
    }
}
