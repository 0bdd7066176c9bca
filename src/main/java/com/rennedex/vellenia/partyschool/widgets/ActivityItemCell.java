/*
 * Fills one activity card with a title, date, address, rounded list image and a status badge. Two
 * data sources feed it: DocVO for plain listings, and ActivityListVO, which also controls the type
 * line and the cancel label. The fields are assigned by ActivityItemCell$$ViewBinder before either
 * setData is called.
 */
package com.rennedex.vellenia.partyschool.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseView;
import com.rennedex.vellenia.entities.ActivityListVO;
import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.utils.ImgLoader;
import com.rennedex.vellenia.utils.UserUtil;

public class ActivityItemCell extends BaseView {
    ImageView mIvImg;
    TextView mTvTitle;
    TextView mTvAddress;
    TextView mTvDate;
    ImageView mIvState;
    View mViewBottom;
    TextView mTvType;
    TextView mTvCancel;

    public ActivityItemCell(Context context) {
        super(context);
    }

    public ActivityItemCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActivityItemCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_active_item;
    }

    /**
     * Only touches the date, title, address, image and status views. mTvType and mTvCancel keep
     * whatever visibility and text the layout or an earlier call gave them.
     */
    public void setData(DocVO data) {
        mTvDate.setText(data.getGmtActivityBegin());
        mTvTitle.setText(data.getTitle());
        mTvAddress.setText(data.getActivityMinuteAddress());

        ImgLoader.loadRound(getContext(), data.getListPic(), mIvImg);

        // Status 1 and 2 get their own icons; every other value, such as 0, falls back to the
        // "before" icon.
        if (data.getActivityStatus() == 1) {
            mIvState.setImageResource(R.mipmap.icon_active_proceed);
        } else if (data.getActivityStatus() == 2) {
            mIvState.setImageResource(R.mipmap.icon_active_complete);
        } else {
            mIvState.setImageResource(R.mipmap.icon_active_before);
        }
    }

    /**
     * someOneSign decides whether the cancel label is shown. The text of that label is set on
     * every call, whether or not the label is visible.
     */
    public void setData(ActivityListVO vo, int someOneSign) {
        // Only makes the label visible; for any value other than 2 its visibility is left as it
        // was.
        if (someOneSign == 2) {
            mTvCancel.setVisibility(VISIBLE);
        }

        // Join type 1 selects the first label; any other join type selects the second.
        mTvCancel.setText(vo.getJoinType() == 1 ? "已请假" : "取消报名");

        mTvTitle.setText(vo.getTitle());
        mTvDate.setText(vo.getActBegin());
        mTvAddress.setText(vo.getActivityMinuteAddress());

        ImgLoader.loadRound(getContext(), vo.getImage(), mIvImg);

        // The type line is hidden or shown only by the layout in the DocVO path. This overload
        // always makes it visible, prefixing the hall value with the fixed label.
        mTvType.setVisibility(VISIBLE);
        mTvType.setText("会场类型:" + UserUtil.emptyReplace(vo.getConferenceHall(), "暂无"));


        // Uses the same 1, 2 and fallback status-to-icon mapping as the DocVO overload.
        if (vo.getActivityStatus() == 1) {
            mIvState.setImageResource(R.mipmap.icon_active_proceed);
        } else if (vo.getActivityStatus() == 2) {
            mIvState.setImageResource(R.mipmap.icon_active_complete);
        } else {
            mIvState.setImageResource(R.mipmap.icon_active_before);
        }
    }
}
