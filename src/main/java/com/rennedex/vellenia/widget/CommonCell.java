/*
 * Shows one document entry by making exactly one of seven child cells visible. setData records the
 * DocVO, counts its icon URLs and reads its big-image flag, then picks a layout from the document
 * type and the icon count. Each layout method sets its cell to VISIBLE and the other six to GONE,
 * and then hands the DocVO to the visible cell. The seven cell fields are filled by the matching
 * view binder, so setData, setIsEditMode and setSelected all depend on binding having happened
 * first.
 */
package com.rennedex.vellenia.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseView;
import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.widget.item.CommonCellCell;
import com.rennedex.vellenia.widget.item.CommonText0picItemCell;
import com.rennedex.vellenia.widget.item.CommonText1BigPicItemCell;
import com.rennedex.vellenia.widget.item.CommonText1picItemCell;
import com.rennedex.vellenia.widget.item.CommonText2picItemCell;
import com.rennedex.vellenia.widget.item.CommonText3picItemCell;
import com.rennedex.vellenia.widget.item.CommonVideoItemCell;

public class CommonCell extends BaseView {
    CommonText0picItemCell mCc0Pic;
    CommonText1picItemCell mCc1Pic;
    CommonText1BigPicItemCell mCc1PicBig;
    CommonText2picItemCell mCc2Pic;
    CommonText3picItemCell mCc3Pic;
    CommonVideoItemCell mCcVideo;
    CommonCellCell mCcCommon;

    /**
     * Last entry shown; each layout method reads it to feed its visible cell.
     */
    private DocVO mDocVO;
    /**
     * Number of icon URLs, which selects among the zero- to three-picture layouts.
     */
    private int iconNum;
    /**
     * Big-image flag; only the exact string "1" selects the large single-picture layout.
     */
    private String isBigImg;


    public CommonCell(Context context) {
        super(context);
    }

    public CommonCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void setData(DocVO mDocVO) {
        setInitilData(mDocVO);
    }

    /**
     * getIconUrls() is dereferenced directly, so the DocVO and its icon list must be non-null.
     */
    private void setInitilData(DocVO mDocVO) {
        this.mDocVO = mDocVO;
        iconNum = mDocVO.getIconUrls().size();
        isBigImg = mDocVO.getIsBigImg();
        // Types 10, 20, 40 and 50 choose by icon count. Type 30 always shows the video cell, and
        // type 60 always shows the one-picture cell whatever its icon count. Any other type falls
        // to the generic cell. Example: type 20 with two icons goes to twoPicView, while type 60
        // with zero icons still goes to onePicView.
        switch (mDocVO.getDocType()) {
            case 10:
            case 20:
            case 40:
            case 50:
                if (iconNum == 0) {
                    nonPicView();
                } else if (iconNum == 1) {
                    // Calling equals on the literal keeps a null flag from throwing, so a null
                    // flag and "0" both take onePicView.
                    if ("1".equals(isBigImg)) {
                        oneBigPicView();
                    } else {
                        onePicView();
                    }
                } else if (iconNum == 2) {
                    twoPicView();
                } else if (iconNum == 3) {
                    threePicView();
                }
                break;
            case 30:
                videoPicView();
                break;
            case 60:
                onePicView();
                break;
            default:
                commonPicView();
                // commonPicView only changes visibility, so the generic cell receives its data
                // here instead.
                mCcCommon.setData(mDocVO);
                break;
        }
    }

    // 0张图片视图
    private void nonPicView() {
        mCc0Pic.setVisibility(VISIBLE);
        mCc1Pic.setVisibility(GONE);
        mCc1PicBig.setVisibility(GONE);
        mCc2Pic.setVisibility(GONE);
        mCc3Pic.setVisibility(GONE);
        mCcVideo.setVisibility(GONE);
        mCcCommon.setVisibility(GONE);

        mCc0Pic.setData(mDocVO);
    }

    // 1张图片视图
    private void onePicView() {
        mCc0Pic.setVisibility(GONE);
        mCc1Pic.setVisibility(VISIBLE);
        mCc1PicBig.setVisibility(GONE);
        mCc2Pic.setVisibility(GONE);
        mCc3Pic.setVisibility(GONE);
        mCcVideo.setVisibility(GONE);
        mCcCommon.setVisibility(GONE);

        mCc1Pic.setData(mDocVO);
    }

    // 1张大图视图
    private void oneBigPicView() {
        mCc0Pic.setVisibility(GONE);
        mCc1Pic.setVisibility(GONE);
        mCc1PicBig.setVisibility(VISIBLE);
        mCc2Pic.setVisibility(GONE);
        mCc3Pic.setVisibility(GONE);
        mCcVideo.setVisibility(GONE);
        mCcCommon.setVisibility(GONE);

        mCc1PicBig.setData(mDocVO);

    }

    // 2张图片视图
    private void twoPicView() {
        mCc0Pic.setVisibility(GONE);
        mCc1Pic.setVisibility(GONE);
        mCc1PicBig.setVisibility(GONE);
        mCc2Pic.setVisibility(VISIBLE);
        mCc3Pic.setVisibility(GONE);
        mCcVideo.setVisibility(GONE);
        mCcCommon.setVisibility(GONE);

        mCc2Pic.setData(mDocVO);
    }

    // 3张图片视图
    private void threePicView() {
        mCc0Pic.setVisibility(GONE);
        mCc1Pic.setVisibility(GONE);
        mCc1PicBig.setVisibility(GONE);
        mCc2Pic.setVisibility(GONE);
        mCc3Pic.setVisibility(VISIBLE);
        mCcVideo.setVisibility(GONE);
        mCcCommon.setVisibility(GONE);

        mCc3Pic.setData(mDocVO);
    }


    // 视频缩略图视图
    private void videoPicView() {
        mCc0Pic.setVisibility(GONE);
        mCc1Pic.setVisibility(GONE);
        mCc1PicBig.setVisibility(GONE);
        mCc2Pic.setVisibility(GONE);
        mCc3Pic.setVisibility(GONE);
        mCcVideo.setVisibility(VISIBLE);
        mCcCommon.setVisibility(GONE);

        mCcVideo.setData(mDocVO);
    }

    private void commonPicView() {
        mCc0Pic.setVisibility(GONE);
        mCc1Pic.setVisibility(GONE);
        mCc1PicBig.setVisibility(GONE);
        mCc2Pic.setVisibility(GONE);
        mCc3Pic.setVisibility(GONE);
        mCcVideo.setVisibility(GONE);
        mCcCommon.setVisibility(VISIBLE);
    }

    /**
     * Forwards the flag to the six typed cells, hidden ones included, so the mode still holds
     * after a later setData switches which cell is visible.
     */
    public void setIsEditMode(boolean isEditMode) {
        mCc0Pic.setIsEditMode(isEditMode);
        mCc1PicBig.setIsEditMode(isEditMode);
        mCc1Pic.setIsEditMode(isEditMode);
        mCc2Pic.setIsEditMode(isEditMode);
        mCc3Pic.setIsEditMode(isEditMode);
        mCcVideo.setIsEditMode(isEditMode);
    }

    @Override
    public void setSelected(boolean isSelected) {
        mCc0Pic.setSelected(isSelected);
        mCc1PicBig.setSelected(isSelected);
        mCc1Pic.setSelected(isSelected);
        mCc2Pic.setSelected(isSelected);
        mCc3Pic.setSelected(isSelected);
        mCcVideo.setSelected(isSelected);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_common_cell;
    }

}
