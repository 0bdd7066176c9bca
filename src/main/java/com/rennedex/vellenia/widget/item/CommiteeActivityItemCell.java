/*
 * Shows one activity in a list: title, icon, column name, start date with weekday, a sign-up count
 * against its limit with a percentage bar, and a colored status badge. The view fields are filled
 * by the companion binder and setData writes an ActivityVO into them, so binding must come first.
 * setData can be called again to reuse the cell for another activity.
 */
package com.rennedex.vellenia.widget.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseView;
import com.rennedex.vellenia.team.entity.ActivityVO;
import com.rennedex.vellenia.utils.ImgLoader;
import com.rennedex.vellenia.utils.UserUtil;

/**
 * 支部活动cell
 */

public class CommiteeActivityItemCell extends BaseView {
    ImageView mIvCommonImg;
    TextView mTvCommonTitle;
    ProgressBar mPbProgress;
    TextView mTvNowProgress;
    TextView mTvAllProgress;
    TextView mTvStatus;
    TextView mTvClumn;
    TextView mTvDate;
    private ActivityVO mActivityVO;

    public CommiteeActivityItemCell(Context context) {
        super(context);
    }

    public CommiteeActivityItemCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommiteeActivityItemCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(ActivityVO activityVO) {
        mActivityVO = activityVO;
        String title = activityVO.getDoc().getTitle();
        mTvCommonTitle.setText(title);

        int allProgress = activityVO.getSignPerson();
        int nowProgress = activityVO.getLimitPeople();
        // The ratio is taken only for a nonzero limit, which avoids dividing by zero; with a zero
        // limit the bar keeps whatever value it had from the previous binding. Example: 30 signed
        // up against a limit of 120 gives 30 × 100 / 120 = 25.
        if (nowProgress != 0) {
            mPbProgress.setProgress((int) (allProgress * 100f / nowProgress * 1.0f));
        }
        mTvNowProgress.setText("" + allProgress);
        mTvAllProgress.setText("/" + nowProgress);
        mTvClumn.setText(activityVO.getColumnName());


        // The begin time is parsed with the pattern yyyy-MM-dd HH:mm:ss, reformatted as
        // yyyy/MM/dd, and followed by the weekday text from the model.
        mTvDate.setText(UserUtil.translateDateStr(activityVO.getGmtActivityBegin(), "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd") + " " + activityVO.getWeek());
        ImgLoader.loadRound(mContext, activityVO.getDoc().getIconUrl(), mIvCommonImg);
        String status = activityVO.getActivityStatus();
        // Status "1" means not started and "2" means in progress. Any other value falls to the
        // ended look, null included, because the literal is the receiver of equals. The count text
        // takes the same color as the badge.
        if ("1".equals(status)) {
            mTvStatus.setText("未开始");
            mTvStatus.setBackgroundResource(R.drawable.shape_gray_stroke_3);
            mTvStatus.setTextColor(getResources().getColor(R.color.text_gray));
            mTvNowProgress.setTextColor(getResources().getColor(R.color.text_gray));
        } else if ("2".equals(status)) {
            mTvStatus.setText("进行中");
            mTvStatus.setBackgroundResource(R.drawable.shape_red_stroke_3);
            mTvStatus.setTextColor(getResources().getColor(R.color.main_red));
            mTvNowProgress.setTextColor(getResources().getColor(R.color.main_red));
        } else {
            mTvStatus.setText("已结束");
            mTvStatus.setBackgroundResource(R.drawable.shape_gray_stroke_3);
            mTvStatus.setTextColor(getResources().getColor(R.color.text_gray));
            mTvNowProgress.setTextColor(getResources().getColor(R.color.text_gray));

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_activity_item;
    }
}
