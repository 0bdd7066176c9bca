/*
 * Shows an article row with one large picture. setData fills the title, release date, list picture
 * and source column, then setupTag rebuilds the tag row from the pinned flag and doc type.
 * setShowTag can force the tag row visible, and setClumnVisiable can override the column
 * visibility chosen by setData. All of these need the bound view fields.
 */
package com.rennedex.vellenia.widget.item;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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

/**
 * 文章列表1个大图item
 */
public class CommonText1BigPicItemCell extends BaseView {
    ImageView mIvCommonImg;
    TextView mTvCommonTitle;
    FlexboxLayout mFlTags;
    TextView mTvDate;
    TextView mTvClumn;
    ImageView mIvSelected;
    private DocVO mDocVO;

    public CommonText1BigPicItemCell(Context context) {
        super(context);
    }

    public CommonText1BigPicItemCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonText1BigPicItemCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_text1big_pic_item;
    }


    public void setShowTag() {
        mFlTags.setVisibility(VISIBLE);
    }

    public void setData(DocVO docVO) {
        mDocVO = docVO;
        mTvDate.setText(Utils.dateFormat(docVO.getGmtRelease()));
        mTvCommonTitle.setText(docVO.getTitle());
        // The image comes from the list picture URL rather than the icon URL and is loaded through
        // ImgLoader.loadRoundVideo.
        ImgLoader.loadRoundVideo(docVO.getListPic(), mIvCommonImg);
        mTvClumn.setText(docVO.getDocSource());
        // The source column goes GONE for a null or empty source.
        mTvClumn.setVisibility(TextUtils.isEmpty(docVO.getDocSource()) ? GONE : VISIBLE);
        // 只展示 置顶和音频的 tag
        setupTag(docVO);
    }

    public void setClumnVisiable(int visiable){
        mTvClumn.setVisibility(visiable);
    }



    private void setupTag(DocVO docVO) {
        List<String> list = new ArrayList<>();
        // 置顶 goes first when topType equals the string 1, then 音频 for type 40. A pinned type-40
        // doc therefore shows two tags.
        if ("1".equals(docVO.getTopType())) {
            list.add("置顶");
        }
        if (docVO.getDocType() == 40) {
            list.add("音频");
        }

        // With no tags, the old tag views are removed and the row's visibility stays unchanged.
        if (list.size() == 0) {
            mFlTags.removeAllViews();
            return;
        }

        mFlTags.setVisibility(VISIBLE);
        FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.rightMargin = PhoneHelper.dip2px(getContext(), 4);

        // Clearing before adding keeps repeated setData calls from stacking duplicate tags.
        mFlTags.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            CellTagView tag = new CellTagView(getContext());
            tag.setLayoutParams(lp);
            tag.setText(list.get(i));
            mFlTags.addView(tag);
        }
    }

    public void setIsEditMode(boolean isEdit) {
        mIvSelected.setVisibility(isEdit ? VISIBLE : GONE);
    }

    /**
     * Switches the selection icon between the checked and unchecked images.
     */
    @Override
    public void setSelected(boolean isSelected) {
        mIvSelected.setImageResource(isSelected ? R.mipmap.icon_delete_checked : R.mipmap.icon_delete_unchecked);
    }
}
