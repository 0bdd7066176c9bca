/*
 * Shows one document that is still downloading, with its title, rounded cover, progress bar,
 * speed, bytes done over total, a type tag and an edit-mode selection icon. setData fills every
 * part from a DocDownloadingVO. It then lets setupStatus replace the speed text for paused, queued
 * or failed items, and finally rebuilds the tag. The views come from CachingCell$$ViewBinder and
 * must be bound before setData is called.
 */
package com.rennedex.vellenia.mine.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseView;
import com.rennedex.vellenia.entities.DocDownloadVO;
import com.rennedex.vellenia.entities.DocDownloadingVO;
import com.rennedex.vellenia.home.wighets.CellTagView;
import com.rennedex.vellenia.utils.ImgLoader;
import com.rennedex.vellenia.utils.PhoneHelper;
import com.rennedex.vellenia.widget.ProgressBar;
import com.rennedex.vellenia.widget.imageutils.Utils;

public class CachingCell extends BaseView {

    ImageView mIvSelected;
    ImageView mIvCommonImg;
    TextView mTvCommonTitle;
    FlexboxLayout mFlTags;
    ProgressBar mPbProgress;
    TextView mTvSpeed;
    TextView mTvProgress;
    ConstraintLayout mClContainer;

    public CachingCell(Context context) {
        super(context);
    }

    public CachingCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CachingCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_caching;
    }

    public void setData (DocDownloadingVO data) {
        mTvCommonTitle.setText(data.getDocTitle());
        ImgLoader.loadRound(data.getDocImage(), mIvCommonImg);
        mPbProgress.setProgress(data.getProgress());
        // The speed is run through sizeFormat and given a /S suffix, so it reads as a size per
        // second.
        mTvSpeed.setText(Utils.format("%s/S", Utils.sizeFormat(data.getSpeed())));
        // Both byte counts go through the same sizeFormat, giving the downloaded size over the
        // total size.
        mTvProgress.setText(Utils.format("%s/%s", Utils.sizeFormat(data.getCurrentBytes()), Utils.sizeFormat(data.getTotalBytes())));

        // This must follow the speed line above: for status 2, 3 or 4 it overwrites that text, and
        // for any other status the formatted speed stays.
        setupStatus(data);
        // setupTag takes a DocDownloadVO, so DocDownloadingVO is a subtype of it, and the same
        // 40/30 tag rule applies here as in CachedCell.
        setupTag(data);
    }

    public void setIsEditMode (boolean isEdit) {
        mIvSelected.setVisibility(isEdit ? VISIBLE : GONE);
    }

    public void setIsSelected (boolean selected) {
        mIvSelected.setImageResource(selected ? R.mipmap.icon_delete_checked : R.mipmap.icon_delete_unchecked);
    }

    private void setupStatus (DocDownloadingVO data) {
        // 2: paused, 3: failed, 4: queued
        switch (data.getStatus()) {
            case 2:
                mTvSpeed.setText("下载暂停");
                break;
            case 4:
                mTvSpeed.setText("队列中");
                break;
            case 3:
                mTvSpeed.setText("下载失败");
                break;
        }
    }
    private void setupTag (DocDownloadVO data) {
        // Types other than 40 and 30 return early, after the flexbox is cleared.
        mFlTags.removeAllViews();
        if (data.getDocType() != 40 && data.getDocType() != 30) return;
        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
        params.rightMargin = PhoneHelper.dip2px(getContext(), 4);
        mFlTags.removeAllViews();
        CellTagView tag = new CellTagView(getContext());
        tag.setLayoutParams(params);
        // Type 40 gets the 音频 label, and 30 is the only other type that reaches this line, so it
        // gets 视频.
        tag.setText(data.getDocType() == 40 ? "音频" : "视频");
        mFlTags.addView(tag);
    }
}
