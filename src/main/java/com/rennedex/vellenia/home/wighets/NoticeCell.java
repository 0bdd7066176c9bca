/*
 * Renders one notification item: its title, text, creation time, an unread dot and an image.
 * setData fills every view from a single NotificationVO, so it must run after the views are bound.
 */
package com.rennedex.vellenia.home.wighets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseView;
import com.rennedex.vellenia.home.entities.resp.NotificationVO;
import com.rennedex.vellenia.utils.ImgLoader;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 通知项
 */
public class NoticeCell extends BaseView {
    TextView mTvTitle;
    TextView mTvDesc;
    TextView mTvTime;
    CircleImageView mCvNotice;
    ImageView mIvNotice;

    public NoticeCell(Context context) {
        super(context);
    }

    public NoticeCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoticeCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_notice;
    }

    public void setData(NotificationVO vo) {
        mTvTitle.setText(vo.getTitle());
        mTvDesc.setText(vo.getTextContent());
        // Read notifications hide the dot with GONE, which also frees its space in the layout.
        mCvNotice.setVisibility(vo.read() ? GONE : VISIBLE);
        mTvTime.setText(vo.getCreateTime());
        String imgUrl = vo.getImgUrl();
        // A null or empty URL shows the built-in notice icon. Otherwise both a plain load and a
        // rounded load target the same view, one after the other.
        if (!TextUtils.isEmpty(imgUrl)) {
            ImgLoader.load(imgUrl, mIvNotice);
            ImgLoader.loadRound(imgUrl, mIvNotice);
        } else {
            mIvNotice.setImageResource(R.mipmap.icon_notice);
        }
    }
}
