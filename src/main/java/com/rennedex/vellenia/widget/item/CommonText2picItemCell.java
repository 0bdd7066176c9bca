/*
 * Shows a DocVO as a list cell: title, formatted release date, source label, up to two rounded
 * pictures, text tags and an edit-mode selection icon. The ViewBinder fills the view fields, so
 * methods assume binding has run. setData fills everything and rebuilds the tags, and the other
 * setters adjust them afterwards.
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

public class CommonText2picItemCell extends BaseView {

    ImageView mIvSelected;
    TextView mTvCommonTitle;
    TextView mTvDate;
    ImageView mIvCommonImg1;
    ImageView mIvCommonImg2;
    ConstraintLayout mClContainer;
    FlexboxLayout mFlTags;
    TextView mTvClumn;

    private DocVO mDocVO;

    public CommonText2picItemCell(Context context) {
        super(context);
    }

    public CommonText2picItemCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonText2picItemCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(DocVO docVO) {
        mDocVO = docVO;
        mTvDate.setText(Utils.dateFormat(docVO.getGmtRelease()));
        mTvCommonTitle.setText(docVO.getTitle());
        mTvClumn.setText(docVO.getDocSource());
        // A null or empty docSource hides the label via TextUtils.isEmpty; a later
        // setClumnVisiable overrides it until the next setData.
        mTvClumn.setVisibility(TextUtils.isEmpty(docVO.getDocSource()) ? GONE : VISIBLE);
        setupTag(docVO);
        // getIconUrls must return a non-null list, since size() is called on it directly. One URL
        // fills the first slot and two fill both in list order; any other count loads nothing and
        // leaves earlier images in place.
        List<String> listPic = docVO.getIconUrls();
        final int size = listPic.size();
        if (size == 1) {
            ImgLoader.loadRound(getContext(), listPic.get(0), mIvCommonImg1);
        } else if (size == 2) {
            ImgLoader.loadRound(getContext(), listPic.get(0), mIvCommonImg1);
            ImgLoader.loadRound(getContext(),listPic.get(1),mIvCommonImg2);
        }

    }

    public void setClumnVisiable(int visiable){
        mTvClumn.setVisibility(visiable);
    }

    /**
     * Adds 置顶 when topType is "1", then 音频 for docType 40; there is no docType 30 case here. With
     * no tags the row is emptied but keeps its visibility.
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
        lp.rightMargin = PhoneHelper.dip2px(getContext(), 4);

        // Clearing first stops a reused cell from stacking old tags; each CellTagView gets the
        // same lp with a dip2px(4) right margin.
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
        return R.layout.cell_text2pic_item;
    }
}
