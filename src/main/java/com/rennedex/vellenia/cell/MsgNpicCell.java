/*
 * Renders one document row: title, formatted creation date, source text, label tags and a
 * selection icon for edit mode. setData fills the fields from a DocVO and then rebuilds the tags.
 * setIsEditMode shows or hides the selection icon, and setSelected swaps its checked image. The
 * view fields are filled by MsgNpicCell$$ViewBinder and must be bound before any setter runs.
 */
package com.rennedex.vellenia.cell;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseView;
import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.home.wighets.CellTagView;
import com.rennedex.vellenia.utils.PhoneHelper;
import com.rennedex.vellenia.widget.imageutils.Utils;

import java.util.ArrayList;

public class MsgNpicCell extends BaseView {

    ImageView mIvSelected;
    TextView mTvCommonTitle;
    FlexboxLayout mFlTags;
    TextView mTvDate;
    TextView mTvClumn;
    private DocVO mDocVO;

    public MsgNpicCell(Context context) {
        super(context);
    }

    public MsgNpicCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MsgNpicCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(DocVO vo) {
        mDocVO = vo;
        mTvCommonTitle.setText(vo.getTitle());
        mTvDate.setText(Utils.dateFormat(vo.getGmtCreate()));
        mTvClumn.setText(vo.getDocSource());
        // A null or empty source hides the column. The column can still be forced with
        // setClumnVisiable, but the next setData overrides that.
        mTvClumn.setVisibility(TextUtils.isEmpty(vo.getDocSource()) ? View.GONE : View.VISIBLE);
        setupTag(vo);
    }

    public void setClumnVisiable(int visiable) {
        mTvClumn.setVisibility(visiable);
    }

    /**
     * 标签的赋值
     */
    private void setupTag(DocVO vo) {
        // topType "1" adds the "置顶" label, and a docType of 40 adds "音频". A document matching both
        // gets both tags, in that order.
        ArrayList<String> list = new ArrayList<>();
        if ("1".equals(vo.getTopType())) {
            list.add("置顶");
        }
        if (vo.getDocType() == 40) {
            list.add("音频");
        }
        // With no tags the container is emptied but its visibility is not changed.
        if (list.size() == 0) {
            mFlTags.removeAllViews();
            return;
        }
        mFlTags.setVisibility(VISIBLE);
        FlexboxLayout.LayoutParams params =
                new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
        // One LayoutParams object with a 4dp right margin is shared by all tags. Old tags are
        // removed first, so repeated binds do not stack them.
        params.rightMargin = PhoneHelper.dip2px(getContext(), 4);
        mFlTags.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            CellTagView tv = new CellTagView(getContext());
            tv.setLayoutParams(params);
            tv.setText(list.get(i));
            mFlTags.addView(tv);
        }
    }


    public void setIsEditMode(boolean isEditMode) {
        mIvSelected.setVisibility(isEditMode ? VISIBLE : GONE);
    }

    /**
     * This override only swaps the icon and does not call super, so the view's own selected state
     * stays unchanged.
     */
    @Override
    public void setSelected(boolean isSelected) {
        mIvSelected.setImageResource(
                isSelected ? R.mipmap.icon_delete_checked : R.mipmap.icon_delete_unchecked);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_msg_n_pic;
    }
}
