/*
 * List cell that displays one activity entry. setData copies the title, the sign-up end date, the
 * sign-up count and a rounded icon from the value object into the views the binder supplies.
 */
package com.rennedex.vellenia.team.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseView;
import com.rennedex.vellenia.team.entity.ActivityVO;
import com.rennedex.vellenia.utils.ImgLoader;
import com.rennedex.vellenia.utils.UserUtil;
import com.rennedex.vellenia.widget.imageutils.Utils;

public class ActivityCell extends BaseView {
    ImageView mIvIcon;
    TextView mTvTitle;
    TextView mTvEndTime;
    TextView mTvJoinNum;

    public ActivityCell(Context context) {
        super(context);
    }

    public ActivityCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActivityCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The views must be bound before this runs; the title and icon come from the nested doc
     * object, so that object must be present.
     */
    public void setData(ActivityVO activityVO) {
        mTvTitle.setText(activityVO.getDoc().getTitle());
        // The sign-up end timestamp is converted from the date-and-time pattern to the date-only
        // pattern, dropping the time of day.
        String endTime = UserUtil.translateDateStr(activityVO.getGmtSignEnd(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        mTvEndTime.setText("截止时间 " + endTime);
        // The sign-up count fills the %d placeholder, so it must be an integer value.
        mTvJoinNum.setText(Utils.format("%d人已报名", activityVO.getSignPerson()));
        ImgLoader.loadRound(getContext(), activityVO.getDoc().getIconUrl(),mIvIcon);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_activity;
    }
}
