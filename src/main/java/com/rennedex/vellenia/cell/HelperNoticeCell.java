/*
 * Shows one helper notification as a list row. setData copies the title, text content, creation
 * time and click label of a NotificationVO into four text views; the avatar views bound alongside
 * them are not changed here.
 */
package com.rennedex.vellenia.cell;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseView;
import com.rennedex.vellenia.home.entities.resp.NotificationVO;

import de.hdodenhof.circleimageview.CircleImageView;

public class HelperNoticeCell extends BaseView {

    @Bind(R.id.tv_time)
    TextView mTvTime;
    @Bind(R.id.iv_avatar)
    CircleImageView mIvAvatar;
    @Bind(R.id.rr_avatar)
    RelativeLayout mRrAvatar;
    @Bind(R.id.tv_desc)
    TextView mTvDesc;
    @Bind(R.id.tv_enter)
    TextView mTvEnter;
    @Bind(R.id.tv_title)
    TextView mTvTitle;

    public HelperNoticeCell(Context context) {
        super(context);
    }

    public HelperNoticeCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HelperNoticeCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_helper_notice;
    }

    /**
     * There is no null check, so data must be non-null. Each call overwrites all four texts, which
     * keeps a reused cell from showing old values.
     */
    public void setData(NotificationVO data) {
        mTvTitle.setText(data.getTitle());
        mTvDesc.setText(data.getTextContent());
        mTvTime.setText(data.getCreateTime());
        mTvEnter.setText(data.getClickText());
    }
}
