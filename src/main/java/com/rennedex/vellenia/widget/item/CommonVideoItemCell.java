/*
 * Fills one video list cell from a DocVO. setData writes the date, title, cover and column itself,
 * then hands the progress line and the tag row to their helpers. setIsEditMode and setSelected
 * drive the checkbox icon apart from the data, so a list can switch edit mode or selection without
 * binding the document again. Every method here touches the view fields, so they must already be
 * bound before any of them is called.
 */
package com.rennedex.vellenia.widget.item;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseView;
import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.home.wighets.CellTagView;
import com.rennedex.vellenia.utils.ImgLoader;
import com.rennedex.vellenia.utils.PhoneHelper;
import com.rennedex.vellenia.widget.imageutils.Utils;

import java.util.ArrayList;

/**
 * Cell for one video document (docType 30): a big video cover, the title, the source column, the
 * release date, the tags and, when the list asks for it, the user's learning progress. Its
 * ViewBinder assigns the view fields, so they keep these names.
 */
public class CommonVideoItemCell extends BaseView {

    ImageView mIvSelected;
    ImageView mIvCommonImg;
    TextView mTvCommonTitle;
    FlexboxLayout mFlTags;
    TextView mTvDate;
    ConstraintLayout mClContainer;
    TextView mTvClumn;
    TextView mTvProgress;

    private DocVO mDocVO;

    public CommonVideoItemCell(Context context) {
        super(context);
    }

    public CommonVideoItemCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonVideoItemCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(DocVO docVO) {
        mDocVO = docVO;
        mTvDate.setText(Utils.dateFormat(docVO.getGmtRelease()));
        mTvCommonTitle.setText(docVO.getTitle());
        ImgLoader.loadRoundVideo(docVO.getListPic(), mIvCommonImg);
        mTvClumn.setText(docVO.getDocSource());
        // The column text is hidden entirely when the source is null or empty. GONE removes it
        // from the layout, so the row keeps no empty space for it.
        mTvClumn.setVisibility(TextUtils.isEmpty(docVO.getDocSource()) ? GONE : VISIBLE);
        // Progress and tags are rebuilt on every call. This matters because a reused cell may
        // still show the state of the document it held before.
        setupProgress(docVO);
        setupTag(docVO);
    }

    /**
     * Shows "已学习 N%" from the learning record (displayTime of totalTime) when the list turned
     * progress on for this doc and a record exists; hides the text otherwise.
     */
    private void setupProgress(DocVO docVO) {
        DocVO.UserLearningDuration duration = docVO.getUserLearningDuration();
        if (!docVO.isShowProgress() || duration == null) {
            mTvProgress.setVisibility(GONE);
            return;
        }
        // The percentage stays 0 when totalTime is 0 or less, so there is never a division by
        // zero.
        int percent = 0;
        if (duration.getTotalTime() > 0) {
            // Integer division rounds down and min caps the result at 100. For example,
            // displayTime 45 of totalTime 60 gives 4500 / 60 = 75, while 70 of 60 gives 116, which
            // is shown as 100.
            percent = Math.min(100, duration.getDisplayTime() * 100 / duration.getTotalTime());
        }
        mTvProgress.setText("已学习 " + percent + "%");
        mTvProgress.setVisibility(VISIBLE);
    }

    /**
     * The top-type label first, then the video label. The row is cleared first so a reused cell
     * never stacks labels.
     */
    private void setupTag(DocVO docVO) {
        ArrayList<String> tags = new ArrayList<>();
        // topType is compared with the string "1". Any other value, null included, leaves out the
        // pinned label.
        if ("1".equals(docVO.getTopType())) {
            tags.add("置顶");
        }
        tags.add("视频");
        mFlTags.removeAllViews();
        mFlTags.setVisibility(VISIBLE);
        // One LayoutParams instance is shared by every tag view, and each tag gets a 4dp right
        // margin.
        FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(ViewGroup
                .LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.rightMargin = PhoneHelper.dip2px(getContext(), 4);
        for (int i = 0; i < tags.size(); i++) {
            CellTagView tv = new CellTagView(getContext());
            tv.setLayoutParams(lp);
            tv.setText(tags.get(i));
            mFlTags.addView(tv);
        }
    }

    public void setIsEditMode(boolean isEditMode) {
        // GONE rather than INVISIBLE, so outside edit mode the checkbox takes up no space.
        mIvSelected.setVisibility(isEditMode ? VISIBLE : GONE);
    }

    /**
     * Only swaps the checkbox icon. Whether the icon shows at all is set by setIsEditMode.
     */
    @Override
    public void setSelected(boolean selected) {
        mIvSelected.setImageResource(selected ? R.mipmap.icon_delete_checked :
                R.mipmap.icon_delete_unchecked);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_video_item;
    }
}
