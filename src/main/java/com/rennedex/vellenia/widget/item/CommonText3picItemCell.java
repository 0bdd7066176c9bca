/*
 * Shows a DocVO as a list cell: title, formatted release date, source label, up to three rounded
 * pictures, text tags and an edit-mode selection icon. The ViewBinder fills the view fields, so
 * methods assume binding has run. setData fills the views from the DocVO and rebuilds the tag row,
 * and the remaining setters adjust visibility or the selection icon afterwards.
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
import java.util.List;

public class CommonText3picItemCell extends BaseView {

    ImageView mIvSelected;
    TextView mTvCommonTitle;
    TextView mTvDate;
    ImageView mIvCommonImg1;
    ImageView mIvCommonImg2;
    ImageView mIvCommonImg3;
    ConstraintLayout mClContainer;
    FlexboxLayout mFlTags;
    TextView mTvClumn;

    private DocVO mDocVO;

    public CommonText3picItemCell(Context context) {
        super(context);
    }

    public CommonText3picItemCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonText3picItemCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(DocVO docVO) {
        mDocVO = docVO;
        mTvDate.setText(Utils.dateFormat(docVO.getGmtRelease()));
        mTvCommonTitle.setText(docVO.getTitle());
        mTvClumn.setText(docVO.getDocSource());
        // A null or empty docSource hides the label; a later setClumnVisiable overrides it until
        // the next setData.
        mTvClumn.setVisibility(TextUtils.isEmpty(docVO.getDocSource()) ? GONE : VISIBLE);
        setupTag(docVO);
        List<String> listPic = docVO.getIconUrls();
        // A null URL list loads no pictures. Sizes 1 to 3 fill that many slots in list order; for
        // example, two URLs fill img1 and img2 and leave img3 as before. A size of 0 or above 3
        // loads nothing.
        if (listPic != null) {
            final int size = listPic.size();
            if (size == 1) {
                ImgLoader.loadRound(getContext(), listPic.get(0), mIvCommonImg1);
            } else if (size == 2) {
                ImgLoader.loadRound(getContext(), listPic.get(0), mIvCommonImg1);
                ImgLoader.loadRound(getContext(), listPic.get(1), mIvCommonImg2);
            } else if (size == 3) {
                ImgLoader.loadRound(getContext(), listPic.get(0), mIvCommonImg1);
                ImgLoader.loadRound(getContext(), listPic.get(1), mIvCommonImg2);
                ImgLoader.loadRound(getContext(), listPic.get(2), mIvCommonImg3);
            }
        }
    }

    public void setClumnVisiable(int visiable){
        mTvClumn.setVisibility(visiable);
    }

    /**
     * Adds 置顶 when topType is "1" (the constant-first equals tolerates null), then 音频 for docType
     * 40; docType 30 adds nothing here. With no tags the row is emptied but keeps its visibility.
     */
    private void setupTag(DocVO docVO) {
        ArrayList<String> tags = new ArrayList<>();
        if ("1".equals(docVO.getTopType())) {
            tags.add("置顶");
        }
        if (docVO.getDocType() == 40) {
            tags.add("音频");
        }
        if (tags.size() == 0) {
            mFlTags.removeAllViews();
            return;
        }
        mFlTags.setVisibility(VISIBLE);
        FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(ViewGroup
                .LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Uses a dip2px(10) right margin between tags, wider than the 4 used by the other two
        // cells.
        lp.rightMargin = PhoneHelper.dip2px(getContext(), 10);

        // Clearing first stops a reused cell from stacking old tags; every CellTagView shares this
        // one lp.
        mFlTags.removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            CellTagView tv = new CellTagView(getContext());
            tv.setLayoutParams(lp);
            tv.setText(tags.get(i));
            mFlTags.addView(tv);
        }
    }

    public void setIsEditMode(boolean isEditMode) {
        mIvSelected.setVisibility(isEditMode ? VISIBLE : GONE);
    }

    /**
     * Changes only the icon, without calling super, so View's own selected state stays as it was.
     */
    @Override
    public void setSelected(boolean selected) {
        mIvSelected.setImageResource(selected ? R.mipmap.icon_delete_checked :
                R.mipmap.icon_delete_unchecked);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_text3pic_item;
    }
}
