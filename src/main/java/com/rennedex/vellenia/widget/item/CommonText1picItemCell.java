/*
 * Shows a DocVO as a list cell: title, formatted release date, source label, one rounded picture,
 * a row of text tags and an edit-mode selection icon. The ViewBinder fills the view fields, so
 * every method assumes binding has run. setData fills the views and rebuilds the tags, and the
 * other setters adjust them afterwards.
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

public class CommonText1picItemCell extends BaseView {

    /**
     * Package-private so the ViewBinder can assign them directly.
     */
    ImageView mIvSelected;
    ImageView mIvCommonImg;
    TextView mTvCommonTitle;

    FlexboxLayout mFlTags;
    TextView mTvDate;
    TextView mTvClumn;

    private DocVO mDocVO;

    public CommonText1picItemCell(Context context) {
        super(context);
    }

    public CommonText1picItemCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonText1picItemCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Forces the tag row visible; setupTag never hides it.
     */
    public void setShowTag(){
        mFlTags.setVisibility(VISIBLE);
    }

    public void setData(DocVO docVO) {
        mDocVO = docVO;
        mTvDate.setText(Utils.dateFormat(docVO.getGmtRelease()));
        mTvCommonTitle.setText(docVO.getTitle());
        ImgLoader.loadRound(getContext(), docVO.getListPic(), mIvCommonImg);
        mTvClumn.setText(docVO.getDocSource());
        // TextUtils.isEmpty hides the label for null or "" alike; a later setClumnVisiable call
        // overrides this until the next setData.
        mTvClumn.setVisibility(TextUtils.isEmpty(docVO.getDocSource()) ? GONE : VISIBLE);
        setupTag(docVO);
    }

    public void setClumnVisiable(int visiable){
        mTvClumn.setVisibility(visiable);
    }

    /**
     * Adds 置顶 when topType is "1" (the constant-first equals tolerates null), then 音频 for docType
     * 40 or 视频 for 30; topType "1" with docType 30 yields 置顶 then 视频. With no tags the row is
     * emptied but its visibility is left unchanged.
     */
    private void setupTag(DocVO docVO) {
        ArrayList<String> tags = new ArrayList<>();
        if ("1".equals(docVO.getTopType())) {
            tags.add("置顶");
        }
        if (docVO.getDocType() == 40) {
            tags.add("音频");
        }
        if (docVO.getDocType() == 30) {
            tags.add("视频");
        }
        if (tags.size() == 0) {
            mFlTags.removeAllViews();
            return;
        }
        mFlTags.setVisibility(VISIBLE);
        FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(ViewGroup
                .LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.rightMargin = PhoneHelper.dip2px(getContext(), 4);

        // Clearing first stops a reused cell from stacking old tags; all new CellTagViews share
        // the one lp.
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
        return R.layout.cell_text1pic_item;
    }
}
